// Stand-in for the app's backend, which can't be had: the rewards area of the shop API stand-in (check-in,
// tasks, gifts and their orders, receiver addresses, cash-out binding and applications, records, rank), seeded
// from stubs/shopapi/rewards.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static shopapi.ShopApiServer.ApiError;
import static shopapi.ShopApiServer.GSON;
import static shopapi.ShopApiServer.U;
import static shopapi.ShopApiServer.auth;
import static shopapi.ShopApiServer.now;
import static shopapi.ShopApiServer.page;
import static shopapi.ShopApiServer.route;
import static shopapi.ShopApiServer.str;
import static shopapi.ShopApiServer.users;

/**
 * Coins are the user's ycoins on the server's U. Error codes of this area: -1050 already checked in today,
 * -1040 a cash-out under the minimum and -1041 more coins than the user has (result: the coins needed),
 * -1042 too few coins for the gifts, -7 a task already received; -1, -2, -5, -6 as in ShopApiServer.
 */
class RewardsApi {

    static JsonObject seed;
    /** Per user: the last check-in day (yyyy-MM-dd) and the days checked in a row up to it. */
    static final Map<Long, String> lastCheckin = new HashMap<Long, String>();
    static final Map<Long, Integer> streak = new HashMap<Long, Integer>();
    /** Per user and task type: 0 not received, 1 received, 2 done. */
    static final Map<String, Integer> tasks = new HashMap<String, Integer>();
    static final Map<Long, List<JsonObject>> addresses = new HashMap<Long, List<JsonObject>>();
    /** Per user: cashPhone and account (UserPayExt), plus accountName. */
    static final Map<Long, JsonObject> pay = new HashMap<Long, JsonObject>();
    /** Every exchange, newest last: YcoinPay fields plus uid. */
    static final List<JsonObject> payments = new ArrayList<JsonObject>();
    static long nextAddrId = 1, nextPayId = 1;

    static void routes() throws IOException {
        seed = ShopApiServer.read("rewards.json");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            U u = GSON.fromJson(e, U.class);
            users.put(u.uid, u);
            ShopApiServer.nextUid = Math.max(ShopApiServer.nextUid, u.uid + 1);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pay").entrySet()) {
            pay.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonObject().deepCopy());
        }
        route("coin/daily/fanCheckin.json", r -> {
            U u = auth(r);
            String today = day(0);
            if (today.equals(lastCheckin.get(u.uid))) {
                throw new ApiError("-1050", "今天已经签到过了");
            }
            int n = day(-1).equals(lastCheckin.get(u.uid)) ? streak.get(u.uid) + 1 : 1;
            lastCheckin.put(u.uid, today);
            streak.put(u.uid, n);
            int coins = ladder(n);
            u.ycoins += coins;
            JsonObject log = checkinLog(u);
            log.addProperty("coins", coins);
            return log;
        });
        route("coin/daily/fanCheckinInfo.json", r -> checkinLog(auth(r)));
        // category 1: the task hub's entries; 0: the offer walls
        route("dig/list.json", r -> {
            auth(r);
            List<JsonElement> list = new ArrayList<JsonElement>();
            for (JsonElement e : seed.getAsJsonArray("digs")) {
                if (e.getAsJsonObject().get("category").getAsLong() == r.l("category")) {
                    list.add(e);
                }
            }
            return page(list, r);
        });
        route("openApi/task/status.json", r -> task(auth(r), r.need("tType")));
        route("openApi/task/get.json", r -> {
            U u = auth(r);
            String key = u.uid + ":" + r.need("tType");
            if (tasks.containsKey(key) && tasks.get(key) != 0) {
                throw new ApiError("-7", "任务已领取");
            }
            tasks.put(key, 1);
            return task(u, r.need("tType"));
        });
        route("gift/list.json", r -> page(list(seed.getAsJsonArray("gifts")), r));
        route("gift/mobile.json", r -> page(list(seed.getAsJsonArray("mobile")), r));
        route("receiverAddress/list/get.json", r -> {
            List<JsonObject> list = addresses.get(auth(r).uid);
            return list == null ? new JsonArray() : GSON.toJsonTree(list);
        });
        // jsonContent is the app's ReceiverAddress; a known addrId is changed, any other is a new address
        route("receiverAddress/address/set.json", r -> {
            U u = auth(r);
            JsonObject a = JsonParser.parseString(r.need("jsonContent")).getAsJsonObject();
            if (str(a, "name").isEmpty() || !str(a, "phone").matches("1\\d{10}") || !str(a, "zip").matches("\\d{6}")
                    || str(a, "address").isEmpty()) {
                throw new ApiError("-1", "收货地址不完整");
            }
            a.addProperty("uid", u.uid);
            List<JsonObject> list = addresses.get(u.uid);
            if (list == null) {
                addresses.put(u.uid, list = new ArrayList<JsonObject>());
            }
            long id = a.has("addrId") ? a.get("addrId").getAsLong() : 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("addrId").getAsLong() == id) {
                    list.set(i, a);
                    return String.valueOf(id);
                }
            }
            a.addProperty("addrId", id = nextAddrId++);
            list.add(a);
            return String.valueOf(id);
        });
        // gifts by the user's own address, or a phone top-up (addrId empty, receiverName the amount)
        route("gift/order/add.json", r -> {
            U u = auth(r);
            String addrId = r.p("addrId") == null ? "" : r.p("addrId").trim();
            List<JsonObject> gifts = new ArrayList<JsonObject>();
            for (String id : r.need("giftIdStr").split(",")) {
                JsonObject g = gift(addrId.isEmpty() ? "mobile" : "gifts", Long.parseLong(id.trim()));
                if (g == null) {
                    throw new ApiError("-6", "礼品不存在");
                }
                gifts.add(g);
            }
            if (!r.need("phoneNumber").matches("1\\d{10}")) {
                throw new ApiError("-1", "手机号格式不正确");
            }
            if (!addrId.isEmpty() && address(u, Long.parseLong(addrId)) == null) {
                throw new ApiError("-6", "收货地址不存在");
            }
            int total = 0;
            for (JsonObject g : gifts) {
                total += g.get("ycoinPrice").getAsInt();
            }
            if (u.ycoins < total) {
                throw new ApiError("-1042", "金币不足");
            }
            u.ycoins -= total;
            for (JsonObject g : gifts) {
                JsonObject p = payment(u, -3, g.get("ycoinPrice").getAsInt(), g.get("ycoinPrice").getAsInt());
                p.addProperty("giftDesc", g.get("giftDesc").getAsString());
                if (g.has("imgUrl")) {
                    p.addProperty("imgUrl", g.get("imgUrl").getAsString());
                }
            }
            return String.valueOf(u.ycoins);
        });
        route("user/pay/get.json", r -> pay(auth(r)));
        route("authcode/pay/phone/sendcode.json", r -> {
            auth(r);
            ShopApiServer.issueCode(ShopApiServer.phone(r));
            return "";
        });
        route("user/pay/phone/bind.json", r -> {
            U u = auth(r);
            String phone = ShopApiServer.phone(r);
            ShopApiServer.checkCode(r, phone);
            pay(u).addProperty("cashPhone", phone);
            return pay(u);
        });
        route("user/pay/account/bind.json", r -> {
            U u = auth(r);
            if (!pay(u).has("cashPhone")) {
                throw new ApiError("-1", "请先绑定手机号");
            }
            pay(u).addProperty("account", r.need("account"));
            pay(u).addProperty("accountName", r.need("accountName"));
            return pay(u);
        });
        route("ycoin/apply.json", r -> {
            U u = auth(r);
            int amount = Integer.parseInt(r.need("amount")), min = seed.get("cashMin").getAsInt();
            if (!pay(u).has("account")) {
                throw new ApiError("-1", "请先绑定支付宝");
            }
            if (amount < min) {
                throw new ApiError("-1040", "提现金币不能少于" + min, String.valueOf(min));
            }
            if (u.ycoins < amount) {
                throw new ApiError("-1041", "金币不足", String.valueOf(amount));
            }
            u.ycoins -= amount;
            payment(u, -1, amount, amount).addProperty("giftDesc", "提现到支付宝 " + pay(u).get("account").getAsString());
            return String.valueOf(u.ycoins);
        });
        ShopApiServer.Api applyList = r -> {
            U u = auth(r);
            List<JsonElement> list = new ArrayList<JsonElement>();
            for (JsonObject p : payments) {
                if (p.get("uid").getAsLong() == u.uid && (r.p("payType") == null || r.l("payType") == p.get("payType").getAsLong())) {
                    list.add(0, p);
                }
            }
            return page(list, r);
        };
        route("ycoin/applyList.json", applyList);
        route("ycoin/applyList1.json", applyList);
        // the 20 users with most coins, most first
        route("user/tongji/allYcoinsList.json", r -> {
            U me = auth(r);
            List<U> all = new ArrayList<U>(users.values());
            Collections.sort(all, (a, b) -> b.ycoins - a.ycoins);
            JsonArray out = new JsonArray();
            for (U u : all.subList(0, Math.min(20, all.size()))) {
                JsonObject o = ShopApiServer.view(u, u == me);
                o.addProperty("ycoinsNum", u.ycoins);
                out.add(o);
            }
            return out;
        });
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static int ladder(int n) {
        JsonArray a = seed.getAsJsonArray("checkinCoins");
        return a.get(Math.min(n, a.size()) - 1).getAsInt();
    }

    /** The check-in state as data.CheckinLog reads it; a row is broken when yesterday was missed. */
    static JsonObject checkinLog(U u) {
        String last = lastCheckin.get(u.uid);
        boolean today = day(0).equals(last);
        int n = today || day(-1).equals(last) ? streak.get(u.uid) : 0;
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("checkinDate", last);
        o.addProperty("hasCheckin", today);
        o.addProperty("currentCoins", u.ycoins);
        o.addProperty("maxCheckinNum", n);
        o.addProperty("nextCoins", ladder(n + 1));
        return o;
    }

    static JsonObject task(U u, String type) {
        Integer s = tasks.get(u.uid + ":" + type);
        JsonObject o = new JsonObject();
        o.addProperty("tStatus", s == null ? 0 : s);
        return o;
    }

    static JsonObject pay(U u) {
        JsonObject p = pay.get(u.uid);
        if (p == null) {
            pay.put(u.uid, p = new JsonObject());
        }
        return p;
    }

    static JsonObject gift(String kind, long id) {
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("giftId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject address(U u, long id) {
        for (JsonObject a : addresses.containsKey(u.uid) ? addresses.get(u.uid) : new ArrayList<JsonObject>()) {
            if (a.get("addrId").getAsLong() == id) {
                return a;
            }
        }
        return null;
    }

    static JsonObject payment(U u, int type, int amount, int coins) {
        JsonObject p = new JsonObject();
        p.addProperty("payId", nextPayId++);
        p.addProperty("uid", u.uid);
        p.addProperty("createTime", now());
        p.addProperty("payType", type);
        p.addProperty("payAmount", amount);
        p.addProperty("ycoinPrice", coins);
        p.addProperty("payStatus", 0);
        payments.add(p);
        return p;
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<JsonElement>();
        a.forEach(l::add);
        return l;
    }
}
