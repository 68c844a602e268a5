// Stand-in for the app's backend (shop area), which can't be had: menu tree, goods lists, search, hot
// words and favourites over the catalogue in stubs/shopapi/shop.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Goods are xType 3 rows of the app's CateItem; a goods' cateId is its second-level menu. Each user's
 * favourites are tbItemIds in the order they were added (newest first in myFavorites.json).
 */
class ShopApi {

    /** Most favourites a user may keep; one more answers -601. */
    static final int FAV_LIMIT = 100;
    static final Pattern ITEM_ID = Pattern.compile("[?&](?:id|itemId)=(\\d+)");

    static JsonArray menus, goods, hotWords;
    static final Map<Long, Set<String>> favs = new HashMap<Long, Set<String>>();

    static void routes() throws IOException {
        JsonObject shop = ShopApiServer.read("shop.json");
        menus = shop.getAsJsonArray("menus");
        goods = shop.getAsJsonArray("goods");
        hotWords = shop.getAsJsonArray("hotWords");
        ShopApiServer.route("openApi/category/menus", r -> children(0));
        ShopApiServer.route("openApi/category/secondMenus", r -> children(Long.parseLong(r.need("xid"))));
        // goods of a menu and of the menus under it, paged when curPage is sent
        ShopApiServer.route("openApi/category/detail", r -> {
            long xid = Long.parseLong(r.need("xid"));
            ShopApiServer.U me = ShopApiServer.caller(r);
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonElement e : goods) {
                long cate = e.getAsJsonObject().get("cateId").getAsLong();
                if (cate == xid || parentOf(cate) == xid) {
                    list.add(view(e.getAsJsonObject(), me));
                }
            }
            return ShopApiServer.page(list, r);
        });
        ShopApiServer.route("hotWords/list.json", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement w : hotWords) {
                JsonObject o = new JsonObject();
                o.add("word", w);
                out.add(o);
            }
            return out;
        });
        ShopApiServer.route("item/search.json", ShopApi::search);
        // itemId: a tbItemId, or the item page link a web page intercepted (HtmlActivity sends it whole)
        ShopApiServer.route("openApi/item/pageItemDetail.json", r -> {
            Matcher m = ITEM_ID.matcher(r.need("itemId"));
            JsonObject g = find(m.find() ? m.group(1) : r.need("itemId"));
            if (g == null) {
                throw new ShopApiServer.ApiError("-6", "商品不存在");
            }
            return view(g, ShopApiServer.caller(r));
        });
        ShopApiServer.route("openApi/item/favorites.json", r -> {
            Set<String> mine = favsOf(ShopApiServer.auth(r).uid);
            String id = r.need("tbItemId");
            if (find(id) == null) {
                throw new ShopApiServer.ApiError("-6", "商品不存在");
            }
            if (!mine.contains(id) && mine.size() >= FAV_LIMIT) {
                throw new ShopApiServer.ApiError("-601", "收藏已达上限");
            }
            mine.add(id);
            return "";
        });
        ShopApiServer.route("openApi/item/delFavorites.json", r -> {
            favsOf(ShopApiServer.auth(r).uid).remove(r.need("tbItemId"));
            return "";
        });
        ShopApiServer.route("openApi/item/delAllFavorites.json", r -> {
            favsOf(ShopApiServer.auth(r).uid).clear();
            return "";
        });
        ShopApiServer.route("openApi/item/myFavorites.json", r -> {
            ShopApiServer.U me = ShopApiServer.auth(r);
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (String id : favsOf(me.uid)) {
                list.add(0, view(find(id), me));
            }
            return ShopApiServer.page(list, r);
        });
    }

    /**
     * keywords (sent back on later pages) or else the Base64 url: the text typed or pasted. A Taobao item
     * link is looked up by its id and searched by that goods' title. The reply carries "keywords" beside
     * the envelope, as the app reads it.
     */
    static ShopApiServer.Raw search(ShopApiServer.Req r) {
        String kw = r.p("keywords") == null ? "" : r.p("keywords").trim();
        JsonObject o = new JsonObject();
        try {
            if (kw.isEmpty()) {
                kw = new String(Base64.getDecoder().decode(r.p("url") == null ? "" : r.p("url").trim()),
                        StandardCharsets.UTF_8).trim();
                Matcher m = ITEM_ID.matcher(kw);
                if (kw.startsWith("http") || m.find()) {
                    JsonObject g = m.find(0) ? find(m.group(1)) : null;
                    if (g == null) {
                        throw new ShopApiServer.ApiError("-6", "没有找到该商品");
                    }
                    kw = g.get("title").getAsString();
                }
            }
            if (kw.isEmpty()) {
                throw new ShopApiServer.ApiError("-1", "请输入关键词或商品链接");
            }
            double from = r.p("startPrice") == null ? -1 : Double.parseDouble(r.p("startPrice"));
            double to = r.p("endPrice") == null ? -1 : Double.parseDouble(r.p("endPrice"));
            boolean mall = "true".equals(r.p("isMall"));
            ShopApiServer.U me = ShopApiServer.caller(r);
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                double price = price(g);
                if (matches(g, kw) && (!mall || g.get("isMall").getAsBoolean()) && (from < 0 || price >= from)
                        && (to < 0 || price <= to)) {
                    list.add(view(g, me));
                }
            }
            String order = r.p("order") == null ? "" : r.p("order");
            Comparator<JsonObject> c = null;
            if (order.equals("price_asc") || order.equals("price_desc")) {
                c = Comparator.comparingDouble(ShopApi::price);
            } else if (order.equals("commissionNum_desc")) {
                c = Comparator.comparingDouble(g -> Double.parseDouble(g.get("monthlySales").getAsString()));
            } else if (order.equals("commissionRate_desc")) {
                c = Comparator.comparingDouble(g -> g.get("coins").getAsInt() / price(g));
            }
            if (c != null) {
                list.sort(order.endsWith("_desc") ? c.reversed() : c);
            }
            o.addProperty("code", "0");
            o.addProperty("errorMsg", "");
            o.add("result", ShopApiServer.page(list, r));
        } catch (ShopApiServer.ApiError e) {
            o.addProperty("code", e.code);
            o.addProperty("errorMsg", e.getMessage());
            o.addProperty("result", "");
        }
        o.addProperty("keywords", kw);
        return new ShopApiServer.Raw("application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Every word of kw is in the title, the seller or the goods' menu name. */
    static boolean matches(JsonObject g, String kw) {
        String text = g.get("title").getAsString() + " " + g.get("sellerNick").getAsString() + " "
                + menuName(g.get("cateId").getAsLong());
        for (String w : kw.split("\\s+")) {
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    static JsonArray children(long parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menus) {
            if (e.getAsJsonObject().get("parentId").getAsLong() == parent) {
                out.add(e);
            }
        }
        return out;
    }

    static long parentOf(long cateId) {
        for (JsonElement e : menus) {
            if (e.getAsJsonObject().get("cateId").getAsLong() == cateId) {
                return e.getAsJsonObject().get("parentId").getAsLong();
            }
        }
        return -1;
    }

    static String menuName(long cateId) {
        for (JsonElement e : menus) {
            if (e.getAsJsonObject().get("cateId").getAsLong() == cateId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    static JsonObject find(String tbItemId) {
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("tbItemId").getAsString().equals(tbItemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static double price(JsonObject g) {
        return Double.parseDouble(g.get("price").getAsString());
    }

    static Set<String> favsOf(long uid) {
        Set<String> s = favs.get(uid);
        if (s == null) {
            favs.put(uid, s = new LinkedHashSet<String>());
        }
        return s;
    }

    /** A goods as the app's CateItem reads it: xType 3, its picture, fav for the caller, fav count. */
    static JsonObject view(JsonObject g, ShopApiServer.U me) {
        JsonObject o = g.deepCopy();
        String id = g.get("tbItemId").getAsString();
        o.addProperty("xType", 3);
        o.addProperty("umpPrice", g.get("price").getAsString());
        o.addProperty("isTk", 1);
        o.addProperty("taobaoPid", "mm_shop_" + id);
        o.addProperty("pic", "http://img.shop.example/g/" + id + ".png");
        JsonArray pics = new JsonArray();
        pics.add(o.get("pic"));
        o.add("pics", pics);
        o.addProperty("clickUrl", "http://item.taobao.com/item.htm?id=" + id);
        o.addProperty("fav", me != null && favsOf(me.uid).contains(id));
        int count = 0;
        for (Set<String> s : favs.values()) {
            count += s.contains(id) ? 1 : 0;
        }
        o.addProperty("favorites", count);
        return o;
    }
}
