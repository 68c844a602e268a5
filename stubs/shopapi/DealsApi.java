// Stand-in for the app's backend (the shop API at the *.example hosts that the code names), which can't be had:
// the Deals area (special topics and brand sale, flash sales, one-yuan buy, rebate malls, orders), seeded from
// stubs/shopapi/deals.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopapi.ShopApiServer.Api;
import static shopapi.ShopApiServer.ApiError;
import static shopapi.ShopApiServer.ROUTES;
import static shopapi.ShopApiServer.Req;
import static shopapi.ShopApiServer.U;
import static shopapi.ShopApiServer.auth;
import static shopapi.ShopApiServer.page;
import static shopapi.ShopApiServer.read;
import static shopapi.ShopApiServer.route;
import static shopapi.ShopApiServer.users;

/**
 * Error codes beside the server's: -510 sold out, -511 session not running, -512 already bought in this session,
 * -1051 order already shared today.
 */
class DealsApi {

    static JsonObject deals;
    /** Flash-sale sessions are placed relative to the server's start. */
    static long t0;
    /** Flash-sale items bought, as uid + "/" + timeId; shared orders, as uid + "/" + seqId + "/" + day. */
    static final Set<String> kills = new HashSet<String>(), shares = new HashSet<String>();
    static long nextOrder = 1000;

    static void routes() throws IOException {
        deals = read("deals.json");
        t0 = System.currentTimeMillis();
        // the shop area's catalogue answers for the nodes and menus that are not the deals'
        final Api shopDetail = ROUTES.get("openApi/category/detail"), shopMenus = ROUTES.get("openApi/category/secondMenus");
        // a node's children by xid, paged; onlyItems=true keeps goods (xType 3) alone
        route("openApi/category/detail", r -> {
            JsonArray all = deals.getAsJsonObject("nodes").getAsJsonArray(r.need("xid"));
            if (all == null && shopDetail != null) {
                return shopDetail.call(r);
            }
            List<JsonElement> out = new ArrayList<JsonElement>();
            for (JsonElement e : all == null ? new JsonArray() : all) {
                if (!"true".equals(r.p("onlyItems")) || e.getAsJsonObject().get("xType").getAsInt() == 3) {
                    out.add(e);
                }
            }
            return page(out, r);
        });
        route("openApi/category/secondMenus", r -> {
            long xid = Long.parseLong(r.need("xid"));
            List<JsonElement> out = new ArrayList<JsonElement>();
            for (JsonElement e : deals.getAsJsonArray("menus")) {
                if (e.getAsJsonObject().get("parentId").getAsLong() == xid) {
                    out.add(e);
                }
            }
            return out.isEmpty() && shopMenus != null ? shopMenus.call(r) : out;
        });
        // sessions with their state now: seconds to the start or to the end, stock left
        route("openApi/seckill/list.json", r -> {
            auth(r);
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonElement e : deals.getAsJsonArray("seckill")) {
                JsonObject s = e.getAsJsonObject();
                long start = at(s, "start"), end = at(s, "end");
                JsonObject o = new JsonObject();
                o.addProperty("isStart", now >= start && now < end);
                o.addProperty("isEnd", now >= end);
                o.addProperty("startLeftTime", Math.max(0, (start - now) / 1000));
                o.addProperty("endLeftTime", Math.max(0, (end - now) / 1000));
                o.addProperty("startDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start)));
                o.add("itemList", s.get("items"));
                out.add(o);
            }
            return out;
        });
        // one item per user and session while it runs; the stock goes down and the user gets an unpaid order
        route("openApi/seckill/kill.json", r -> {
            U u = users.get(r.l("uid"));
            if (u == null) {
                throw new ApiError("-2", "登录已失效，请重新登录");
            }
            long timeId = Long.parseLong(r.need("timeId")), now = System.currentTimeMillis();
            for (JsonElement e : deals.getAsJsonArray("seckill")) {
                JsonObject s = e.getAsJsonObject();
                for (JsonElement i : s.getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (item.get("timeId").getAsLong() != timeId) {
                        continue;
                    }
                    if (now < at(s, "start") || now >= at(s, "end")) {
                        throw new ApiError("-511", "不在秒杀时间内");
                    }
                    if (item.get("amount").getAsInt() <= 0) {
                        throw new ApiError("-510", "已抢光");
                    }
                    if (!kills.add(u.uid + "/" + timeId)) {
                        throw new ApiError("-512", "您已抢购过该商品");
                    }
                    item.addProperty("amount", item.get("amount").getAsInt() - 1);
                    JsonObject order = new JsonObject();
                    order.addProperty("uid", u.uid);
                    order.addProperty("seqId", nextOrder++);
                    order.addProperty("tbItemId", item.get("tbItemId").getAsString());
                    order.addProperty("tbItemTitle", item.get("title").getAsString());
                    order.addProperty("itemPrice", item.get("umpPrice").getAsString());
                    order.addProperty("itemAmount", 1);
                    order.addProperty("itemCoins", item.get("coins").getAsInt());
                    order.addProperty("orderStatus", "待付款");
                    order.addProperty("orderStatusCode", 0);
                    order.addProperty("paid", false);
                    order.addProperty("sendStatus", 0);
                    deals.getAsJsonArray("orders").add(order);
                    return "抢购成功，请尽快付款";
                }
            }
            throw new ApiError("-6", "秒杀商品不存在");
        });
        // the one-yuan goods of the running session, each with the session's times
        route("openApi/popup/getList.json", r -> {
            auth(r);
            JsonObject one = deals.getAsJsonObject("oneyuan");
            List<JsonElement> out = new ArrayList<JsonElement>();
            for (JsonElement e : one.getAsJsonArray("items")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                for (String k : new String[] {"sessionId", "sessionStartTime", "sessionEndTime"}) {
                    o.add(k, one.get(k));
                }
                out.add(o);
            }
            return page(out, r);
        });
        // the session as one item: its first goods' picture, how many goods and how many take part
        route("openApi/oneyuan/get.json", r -> {
            auth(r);
            JsonObject one = deals.getAsJsonObject("oneyuan");
            JsonObject o = one.getAsJsonArray("items").get(0).getAsJsonObject().deepCopy();
            o.addProperty("popCount", one.getAsJsonArray("items").size());
            o.add("count", one.get("count"));
            return o;
        });
        route("openApi/mall/getCateList", r -> deals.getAsJsonArray("mallCates"));
        route("openApi/mall/getMallList", r -> {
            long cateId = Long.parseLong(r.need("cateId"));
            List<JsonElement> out = new ArrayList<JsonElement>();
            for (JsonElement e : deals.getAsJsonArray("malls")) {
                if (e.getAsJsonObject().get("cateId").getAsLong() == cateId) {
                    out.add(e);
                }
            }
            return out;
        });
        // the mall's page with the user marked, so its orders come back to him
        route("openApi/mall/getMallUrl", r -> {
            U u = auth(r);
            JsonObject mall = find(deals.getAsJsonArray("malls"), "seqId", Long.parseLong(r.need("mallId")));
            return mall.get("detailUrl").getAsString() + "?fromUid=" + u.uid;
        });
        route("openApi/mall/getOrders", r -> {
            U u = auth(r);
            List<JsonElement> out = new ArrayList<JsonElement>();
            for (JsonElement e : deals.getAsJsonArray("mallOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("uid").getAsLong() == u.uid && o.get("status").getAsLong() == r.l("orderStatus")) {
                    out.add(o);
                }
            }
            return page(out, r.l("curPage"), r.l("pageSize"));
        });
        // Taobao orders: type 1 unpaid, type 2 paid and waiting for the rebate
        route("openApi/order/my", r -> orders(r, Long.parseLong(r.need("type")) == 1 ? 0 : 1));
        // Taobao orders whose rebate is paid (the app asks with type 2)
        route("taeorder/list.json", r -> orders(r, 2));
        // the first share of an order in a day earns coins (a rebated order's share comes under the coin path)
        route("coin/daily/shareOrder.json", DealsApi::shareOrder);
        route("share/daily/shareOrder", DealsApi::shareOrder);
    }

    static Object shareOrder(Req r) {
        U u = auth(r);
        JsonObject order = find(deals.getAsJsonArray("orders"), "seqId", Long.parseLong(r.need("seqId")));
        if (order.get("uid").getAsLong() != u.uid) {
            throw new ApiError("-6", "订单不存在");
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!shares.add(u.uid + "/" + order.get("seqId").getAsLong() + "/" + day)) {
            throw new ApiError("-1051", "今天已分享过该订单");
        }
        int coins = 10;
        u.coins += coins;
        Map<String, Object> log = new HashMap<String, Object>();
        log.put("seqId", order.get("seqId").getAsLong());
        log.put("shareDate", day);
        log.put("coins", coins);
        log.put("currentCoins", u.coins);
        log.put("uid", u.uid);
        Map<String, Object> out = new HashMap<String, Object>();
        out.put("shareOrderLog", log);
        return out;
    }

    /** state 0 unpaid, 1 paid without rebate, 2 rebated */
    static Object orders(Req r, int state) {
        U u = auth(r);
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonElement e : deals.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            int s = !o.get("paid").getAsBoolean() ? 0 : o.get("sendStatus").getAsInt() == 1 ? 2 : 1;
            if (o.get("uid").getAsLong() == u.uid && s == state) {
                out.add(o);
            }
        }
        return page(out, r);
    }

    static long at(JsonObject session, String key) {
        return t0 + session.get(key).getAsLong() * 60000L;
    }

    static JsonObject find(JsonArray list, String key, long value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsLong() == value) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("-6", "不存在");
    }
}
