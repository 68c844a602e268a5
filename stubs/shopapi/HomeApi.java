// Stand-in for the app's own backend (see ShopApiServer): the calls of start-up, the main screen, the background
// service and the home feed, seeded from stubs/shopapi/home.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Raw;

import static shopapi.ShopApiServer.route;

class HomeApi {

    static JsonObject home;

    static void routes() throws IOException {
        home = ShopApiServer.read("home.json");
        byte[] png = Base64.getDecoder().decode(home.getAsJsonObject("images").get("png").getAsString());
        // every picture the seed names is the same small PNG
        route("home/img/", r -> new Raw("image/png", png));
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
            JsonObject o = best.deepCopy();
            JsonObject att = new JsonObject();
            att.addProperty("attId", String.valueOf(o.get("seqId")));
            att.addProperty("fileUrl", img(r, o.remove("image").getAsString()));
            JsonArray list = new JsonArray();
            list.add(att);
            o.add("attachmentList", list);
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
    }

    static String img(ShopApiServer.Req r, String name) {
        return "http://" + r.host + "/home/img/" + name;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
