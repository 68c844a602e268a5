// Stand-in for the app's backend, which can't be had: the third-party logins of the shop API stand-in.
package shopapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static shopapi.ShopApiServer.str;

/**
 * QQ, Weibo and Taobao logins: the first login with an outside account makes a user from that account's
 * profile, later logins find the same user. Either way the user gets a token and is answered as by
 * user/login.json.
 */
class AccountApi {

    /** "qq:" + openid, "weibo:" + Weibo uid, "taobao:" + Taobao user id → uid */
    static final Map<String, Long> outside = new HashMap<String, Long>();

    /** rebate income credited so far, by uid */
    static final Map<Long, Integer> rebateTotals = new HashMap<Long, Integer>();

    /** the newest release */
    static JsonObject version;

    static void routes() throws IOException {
        JsonObject seed = ShopApiServer.read("account.json");
        version = seed.getAsJsonObject("version");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("rebateTotals").entrySet()) {
            rebateTotals.put(Long.parseLong(e.getKey()), e.getValue().getAsInt());
        }
        // jsonContent is the QQ user info: nickname, gender "男"/"女", figureurl_qq_2
        ShopApiServer.route("user/login/qq.json", r -> {
            JsonObject info = json(r.need("jsonContent"));
            return login("qq:" + r.need("openid"), r.p("deviceId"), str(info, "nickname"),
                    str(info, "figureurl_qq_2"), "男".equals(str(info, "gender")) ? 1 : "女".equals(str(info, "gender")) ? 2 : 0);
        });
        // jsonContent is the Weibo user: idstr, screen_name, gender "m"/"f", avatar_large
        ShopApiServer.route("user/login/weibo.json", r -> {
            JsonObject user = json(r.need("jsonContent"));
            String id = str(user, "idstr");
            if (id.isEmpty()) {
                throw new ShopApiServer.ApiError("-1", "缺少参数 idstr");
            }
            return login("weibo:" + id, r.p("deviceId"), str(user, "screen_name"), str(user, "avatar_large"),
                    "m".equals(str(user, "gender")) ? 1 : "f".equals(str(user, "gender")) ? 2 : 0);
        });
        ShopApiServer.route("user/login/taobao.json", r ->
                login("taobao:" + r.need("taoUserId"), r.p("deviceId"), r.p("nick"), r.p("avatarUrl"), 0));
        // the person centre: coins frozen until their orders settle (shop API, uid only), and rebate income
        personCentreRoutes();
        // the settings' update check reads the release file without the envelope
        ShopApiServer.route("fanliVersion.json", r -> new ShopApiServer.Raw("application/json;charset=UTF-8",
                version.toString().getBytes(StandardCharsets.UTF_8)));
        // the release's file at the address the release names
        byte[] apk = Base64.getDecoder().decode(seed.get("apk").getAsString());
        ShopApiServer.route("download/", r -> {
            if (!version.get("filepath").getAsString().endsWith("/" + r.path)) {
                throw new ShopApiServer.ApiError("-404", "not found");
            }
            return new ShopApiServer.Raw("application/vnd.android.package-archive", apk);
        });
    }

    static void personCentreRoutes() {
        ShopApiServer.route("openApi/order/mytotal", r -> {
            ShopApiServer.U u = ShopApiServer.users.get(r.l("uid"));
            if (u == null) {
                throw new ShopApiServer.ApiError("-6", "用户不存在");
            }
            return u.freezeYcoins;
        });
        ShopApiServer.route("ycoin/myHistoryTotal.json", r -> {
            Integer total = rebateTotals.get(ShopApiServer.auth(r).uid);
            return total == null ? 0 : total;
        });
    }

    static JsonObject login(String key, String deviceId, String nickname, String avatar, int gender) {
        Long uid = outside.get(key);
        ShopApiServer.U u = uid == null ? null : ShopApiServer.users.get(uid);
        if (u == null) {
            u = ShopApiServer.newUser(deviceId);
            u.nickname = nickname;
            u.profileImage = avatar;
            u.gender = gender;
            outside.put(key, u.uid);
        }
        if (deviceId != null) {
            u.deviceId = deviceId;
        }
        if (u.token == null) {
            u.token = ShopApiServer.newToken();
        }
        return ShopApiServer.view(u, true);
    }

    static JsonObject json(String s) {
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ShopApiServer.ApiError("-1", "参数格式错误 jsonContent");
        }
    }
}
