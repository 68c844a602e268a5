// Stand-in for the app's own backend (see ShopApiServer): the calls of start-up, the main screen, the background
// service and the home feed, seeded from stubs/shopapi/home.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Raw;

import static shopapi.ShopApiServer.attach;
import static shopapi.ShopApiServer.img;
import static shopapi.ShopApiServer.now;
import static shopapi.ShopApiServer.route;

class HomeApi {

    static JsonObject home;
    /** Devices uploaded by each uid (the Base64 JSON the app sends, decoded); Taobao user id to the uid it is bound to. */
    static final Map<Long, JsonArray> devices = new HashMap<Long, JsonArray>();
    static final Map<String, Long> taoBinds = new HashMap<String, Long>();

    static void routes() throws IOException {
        home = ShopApiServer.read("home.json");
        byte[] png = Base64.getDecoder().decode(home.getAsJsonObject("images").get("png").getAsString());
        // every picture the seed names is the same small PNG; a name the seed has not is not found
        Set<String> names = new HashSet<String>();
        for (String k : new String[] {"welcomePictures", "popups", "focus", "viewPictures"}) {
            home.getAsJsonArray(k).forEach(e -> names.add("home/img/" + e.getAsJsonObject().get("image").getAsString()));
        }
        route("home/img/", r -> {
            if (!names.contains(r.path)) {
                throw new ApiError("-404", "not found");
            }
            return new Raw("image/png", png);
        });
        // the picture of this app key and screen type that started last (the app drops it once it has ended)
        route("admin/welcomePicture/get.json", r -> {
            String appKey = r.need("appKey"), type = r.need("type"), now = now();
            JsonObject best = null;
            for (JsonElement e : home.getAsJsonArray("welcomePictures")) {
                JsonObject p = e.getAsJsonObject();
                if (appKey.equals(p.get("appKey").getAsString()) && type.equals(p.get("type").getAsString())
                        && p.get("startDate").getAsString().compareTo(now) <= 0
                        && (best == null || p.get("startDate").getAsString().compareTo(best.get("startDate").getAsString()) > 0)) {
                    best = p;
                }
            }
            if (best == null) {
                throw new ApiError("-6", "没有开机图片");
            }
            JsonObject o = attach(r, best.deepCopy());
            o.add("channel", o.remove("appKey"));
            return o;
        });
        // unread counts of the caller: items for it or for everyone (uid 0) above the max seqId the app has seen
        route("answer/util/count.json", r -> {
            long uid = ShopApiServer.auth(r).uid;
            JsonObject o = new JsonObject();
            String[][] kinds = { { "message", "messageCount", "messageMaxSeqId" }, { "post", "postCount", "postMaxSeqId" },
                    { "fanli", "fanliCount", null }, { "cash", "cashCount", null }, { "mall", "mallFanliCount", null } };
            for (String[] k : kinds) {
                int n = 0;
                for (JsonElement e : home.getAsJsonArray("unread")) {
                    JsonObject u = e.getAsJsonObject();
                    long to = u.get("uid").getAsLong();
                    if (k[0].equals(u.get("kind").getAsString()) && (to == 0 || to == uid)
                            && (k[2] == null || u.get("seqId").getAsLong() > r.l(k[2]))) {
                        n++;
                    }
                }
                o.addProperty(k[1], n);
            }
            return o;
        });
        // the app's settings: open to guests too, the placeholder guest has no token yet
        route("admin/sys/config.json", r -> home.get("config"));
        // notices not yet ended, newest first; pagesize 0 asks for all
        route("notice/list.json", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement e : home.getAsJsonArray("notices")) {
                if (e.getAsJsonObject().get("endDate").getAsString().compareTo(now()) > 0) {
                    out.add(e.getAsJsonObject());
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> o.get("seqId").getAsLong()).reversed());
            return r.l("pagesize") > 0 && out.size() > r.l("pagesize") ? out.subList(0, (int) r.l("pagesize")) : out;
        });
        // the goods shown in today's popup: the one whose dates hold now
        route("openApi/popup/get.json", r -> {
            ShopApiServer.auth(r);
            for (JsonElement e : home.getAsJsonArray("popups")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("startDate").getAsString().compareTo(now()) <= 0 && p.get("endDate").getAsString().compareTo(now()) > 0) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("imgUrl", img(r, o.remove("image").getAsString()));
                    return o;
                }
            }
            throw new ApiError("-6", "今天没有弹窗");
        });
        // the caller's phone: context is its JSON in Base64
        route("admin/device.json", r -> {
            long uid = ShopApiServer.auth(r).uid;
            JsonObject d = JsonParser.parseString(new String(Base64.getDecoder().decode(r.need("context")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (!d.has("os") || !d.has("resolution")) {
                throw new ApiError("-1", "设备信息不完整");
            }
            devices.computeIfAbsent(uid, k -> new JsonArray()).add(d);
            return "";
        });
        // share links: {uid} and {token} are left for the app to fill
        route("user/share/url/get.json", r -> {
            ShopApiServer.auth(r);
            return home.get("shareUrls");
        });
        // who invited the caller (the inviteUid sent when registering); "" when nobody did
        route("user/inviteUid/get.json", r -> {
            long inviter = ShopApiServer.auth(r).inviteUid;
            return inviter == 0 ? "" : String.valueOf(inviter);
        });
        // binds the Taobao account signed in on the phone to the caller; one Taobao account per user
        route("user/fanliTaoBind.json", r -> {
            long uid = ShopApiServer.auth(r).uid;
            String tao = r.need("taoUserId");
            Long owner = taoBinds.get(tao);
            if (owner != null && owner != uid) {
                throw new ApiError("-7", "该淘宝账号已绑定其他账号");
            }
            taoBinds.put(tao, uid);
            return "";
        });
        // focus pictures of the home page (xid 0) or of another page
        route("openApi/category/focus", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("focus")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.remove("xid").getAsLong() == r.l("xid")) {
                    o.addProperty("pic", img(r, o.remove("image").getAsString()));
                    out.add(o);
                }
            }
            return out;
        });
        // the pictures of one view type in their order, each with its image as an attachment
        route("viewPicture/list.json", r -> {
            long type = Long.parseLong(r.need("viewType"));
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement e : home.getAsJsonArray("viewPictures")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.get("viewType").getAsLong() == type) {
                    out.add(attach(r, o));
                }
            }
            out.sort(Comparator.comparingInt((JsonObject o) -> o.get("sortBy").getAsInt()));
            return out;
        });
    }
}
