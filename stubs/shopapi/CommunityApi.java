// Stand-in for the app's backend (community part), which can't be had: boards, topics, replies, favourites
// and attachments, kept in memory and seeded from stubs/shopapi/community.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static shopapi.ShopApiServer.caller;
import static shopapi.ShopApiServer.now;
import static shopapi.ShopApiServer.str;

/**
 * Community endpoints. Reading lists, topics and replies needs no account (a valid uid/token only adds the
 * caller's favourite flag); favouring, posting and the "my" lists check the token. Topics and replies are
 * stored as the JSON the app sends, with the server's seqId, author, times and counts; the author's user
 * object is joined in on every answer. A guest may read but not post (-403).
 */
class CommunityApi {

    /**
     * Seeded from community.json; answers return copies, but views, reply times and new entries
     * change these stored objects in place.
     */
    static final List<JsonObject> boards = new ArrayList<JsonObject>();
    static final List<JsonObject> topics = new ArrayList<JsonObject>();
    static final List<JsonObject> posts = new ArrayList<JsonObject>();
    /** "uid:topicId" of every favourite. */
    static final Set<String> favs = new HashSet<String>();
    /**
     * Highest seqId used so far; seeding leaves each at the seed's maximum, so new items continue
     * above it.
     */
    static long topicSeq, postSeq;

    static void routes() throws IOException {
        JsonObject seed = ShopApiServer.read("community.json");
        for (JsonElement e : seed.getAsJsonArray("boards")) {
            boards.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            topics.add(e.getAsJsonObject());
            // Every seeded topic and post needs a seqId; taking the maximum lets the seed list
            // them in any order.
            topicSeq = Math.max(topicSeq, e.getAsJsonObject().get("seqId").getAsLong());
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            posts.add(e.getAsJsonObject());
            postSeq = Math.max(postSeq, e.getAsJsonObject().get("seqId").getAsLong());
        }
        // newest topics, topics by last reply, marrow (recommended) topics; lastId is the key of the last one shown
        ShopApiServer.route("topic/list2.json", r -> topicList(r, "seqId", t -> true));
        // Here lastId is compared with lastReplyTime, a millisecond time, not with an id.
        ShopApiServer.route("topic/list.json", r -> topicList(r, "lastReplyTime", t -> true));
        // Marrow topics page by recommendedTime, so their lastId is a recommendation time.
        ShopApiServer.route("topic/list3.json", r -> topicList(r, "recommendedTime", t -> num(t, "isMarrowTopic") == 1));
        ShopApiServer.route("topic/detail.json", r -> {
            JsonObject t = topic(r.need("topicId"));
            // The stored topic's count goes up before the copy is made, so every detail request
            // counts, repeated ones by the same caller included.
            t.addProperty("viewCount", num(t, "viewCount") + 1);
            return out(t, caller(r));
        });
        ShopApiServer.route("post/list.json", r -> postPage(r, p -> true));
        ShopApiServer.route("post/list/author.json", r -> {
            // Only replies whose uid is the topic author's uid are kept.
            long author = num(topic(r.need("topicId")), "uid");
            return postPage(r, p -> num(p, "uid") == author);
        });
        ShopApiServer.route("topic/fav/add.json", r -> {
            // topic() confirms the topic exists first; the set makes a second add of the same
            // favourite succeed without change.
            favs.add(ShopApiServer.auth(r).uid + ":" + topic(r.need("topicId")).get("topicId").getAsString());
            return "";
        });
        ShopApiServer.route("topic/fav/del.json", r -> {
            ShopApiServer.U u = ShopApiServer.auth(r);
            // The key is built from the request's topicId without a lookup, so an unknown topic
            // and a topic not favoured both give -6.
            if (!favs.remove(u.uid + ":" + r.need("topicId"))) {
                throw new ShopApiServer.ApiError("-6", "未收藏该话题");
            }
            return "";
        });
        ShopApiServer.route("post/create.json", r -> {
            ShopApiServer.U u = poster(r);
            JsonObject p = JsonParser.parseString(r.need("post")).getAsJsonObject();
            JsonObject t = topic(str(p, "topicId"));
            // An empty reply passes when it carries an attachmentList.
            if (str(p, "content").isEmpty() && !p.has("attachmentList")) {
                throw new ShopApiServer.ApiError("-1", "回复内容不能为空");
            }
            // Whatever user object the app sent is dropped; out() joins the author in from uid on
            // every answer.
            p.remove("user");
            // Pre-increment: with a seed maximum of 57 the first new reply gets seqId 58, which is
            // also returned.
            p.addProperty("seqId", ++postSeq);
            p.addProperty("uid", u.uid);
            p.addProperty("postTime", now());
            posts.add(p);
            // Stored in milliseconds, unlike postTime from now(), so the new reply moves the topic
            // up in topic/list.json.
            t.addProperty("lastReplyTime", System.currentTimeMillis());
            return postSeq;
        });
        ShopApiServer.route("topic/create.json", r -> {
            ShopApiServer.U u = poster(r);
            JsonObject t = JsonParser.parseString(r.need("topic")).getAsJsonObject();
            // The app chooses topicId; topic() later returns the first stored topic carrying that
            // id.
            if (str(t, "title").isEmpty() || str(t, "topicId").isEmpty()) {
                throw new ShopApiServer.ApiError("-1", "标题不能为空");
            }
            t.remove("user");
            t.addProperty("seqId", ++topicSeq);
            t.addProperty("uid", u.uid);
            t.addProperty("postTime", now());
            t.addProperty("lastReplyTime", System.currentTimeMillis());
            t.addProperty("viewCount", 0);
            t.addProperty("isTop", 0);
            // A missing or zero boardId files the topic under board 10000.
            if (!t.has("boardId") || num(t, "boardId") == 0) {
                t.addProperty("boardId", 10000);
            }
            topics.add(t);
            return topicSeq;
        });
        ShopApiServer.route("board/detail.json", r -> {
            for (JsonObject b : boards) {
                if (num(b, "boardId") == r.l("boardId")) {
                    // The answer is a copy, so replacing masterUids with masterList leaves the
                    // stored board unchanged.
                    JsonObject o = b.deepCopy();
                    JsonArray masters = new JsonArray();
                    for (JsonElement uid : b.getAsJsonArray("masterUids")) {
                        masters.add(ShopApiServer.view(ShopApiServer.users.get(uid.getAsLong()), false));
                    }
                    o.remove("masterUids");
                    o.add("masterList", masters);
                    // feedCount is counted from the topics at the time of each request.
                    o.addProperty("feedCount", count(topics, t -> num(t, "boardId") == num(b, "boardId")));
                    return o;
                }
            }
            throw new ShopApiServer.ApiError("-6", "版块不存在");
        });
        // otherUid 0 means the caller; sinceSeqId is the seqId of the last one shown (0 for the first page)
        ShopApiServer.route("topic/list/his.json", r -> {
            // An otherUid of 0 means the caller, and only then is a token checked.
            long who = other(r);
            return newestFirst(r, topics, t -> num(t, "uid") == who, caller(r));
        });
        ShopApiServer.route("post/list/mypost.json", r -> {
            long who = other(r);
            // No caller is passed, so replies carry no favourite flag.
            return newestFirst(r, posts, p -> num(p, "uid") == who, null);
        });
        // replies by others to my topics or to my replies
        ShopApiServer.route("post/list/mine.json", r -> {
            // Keeps replies by others that sit under one of my topics or refer to one of my
            // replies; an unknown referPostId finds an empty object whose uid reads as 0.
            long me = ShopApiServer.auth(r).uid;
            return newestFirst(r, posts, p -> num(p, "uid") != me && (num(topic(str(p, "topicId")), "uid") == me
                    || (p.has("referPostId") && num(postById(str(p, "referPostId")), "uid") == me)), null);
        });
    }

    static JsonArray topicList(ShopApiServer.Req r, String key, Predicate<JsonObject> kind) {
        long board = r.l("boardId"), last = r.l("lastId");
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject t : topics) {
            // lastId 0 is the first page; after that only topics whose key lies strictly below the
            // last one shown are kept.
            if (kind.test(t) && num(t, "boardId") == board && (last == 0 || num(t, key) < last)) {
                list.add(t);
            }
        }
        // pinned topics lead the first page
        list.sort(Comparator.comparingLong((JsonObject t) -> last == 0 ? -num(t, "isTop") : 0)
                .thenComparingLong(t -> -num(t, key)));
        // The sort lifts isTop topics only on the first page, then orders by key descending; since
        // the filter already skipped shown items, page 1 is always taken: with key seqId, lastId
        // 120 and size 20, the twenty highest seqIds below 120.
        return out(ShopApiServer.page(list, 1, size(r)), caller(r));
    }

    /** page counts from 1; replies in floor order */
    static JsonArray postPage(ShopApiServer.Req r, Predicate<JsonObject> which) {
        // An unknown topicId throws -6 before any reply is read.
        String topicId = topic(r.need("topicId")).get("topicId").getAsString();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject p : posts) {
            if (topicId.equals(str(p, "topicId")) && which.test(p)) {
                list.add(p);
            }
        }
        // Ascending seqId is floor order.
        list.sort(Comparator.comparingLong(p -> num(p, "seqId")));
        // Unlike the topic lists, replies page by number, from 1.
        return out(ShopApiServer.page(list, r.l("page"), size(r)), null);
    }

    static JsonArray newestFirst(ShopApiServer.Req r, List<JsonObject> all, Predicate<JsonObject> which, ShopApiServer.U me) {
        long since = r.l("sinceSeqId");
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : all) {
            // sinceSeqId 0 is the first page; later pages keep seqIds strictly below it.
            if (which.test(o) && (since == 0 || num(o, "seqId") < since)) {
                list.add(o);
            }
        }
        // Newest first by descending seqId.
        list.sort(Comparator.comparingLong(o -> -num(o, "seqId")));
        return out(ShopApiServer.page(list, 1, size(r)), me);
    }

    /** Each item of a page as out() below gives it. */
    static JsonArray out(JsonArray page, ShopApiServer.U me) {
        JsonArray a = new JsonArray();
        for (JsonElement e : page) {
            // Each item is copied and joined through out(JsonObject, U).
            a.add(out(e.getAsJsonObject(), me));
        }
        return a;
    }

    /** A copy with the author joined in; a topic also gets its reply count and the caller's favourite flag. */
    static JsonObject out(JsonObject o, ShopApiServer.U me) {
        // Joined fields go on a deep copy so the stored item keeps only its own fields.
        JsonObject c = o.deepCopy();
        c.add("user", ShopApiServer.view(ShopApiServer.users.get(num(o, "uid")), false));
        // An object with a title is treated as a topic, any other as a reply.
        if (o.has("title")) {
            String id = str(o, "topicId");
            // The reply count is a scan of all replies on every answer.
            c.addProperty("commentCount", count(posts, p -> id.equals(str(p, "topicId"))));
            // With no caller, isFav is 0.
            c.addProperty("isFav", me != null && favs.contains(me.uid + ":" + id) ? 1 : 0);
        } else {
            // A reply shows its topic's title and author nickname; topic() throws -6 when that
            // topic is not found.
            JsonObject t = topic(str(o, "topicId"));
            c.addProperty("topicContent", str(t, "title"));
            c.addProperty("topicNickname", ShopApiServer.users.get(num(t, "uid")).nickname);
        }
        return c;
    }

    static JsonObject topic(String id) {
        for (JsonObject t : topics) {
            // Every stored topic needs a topicId; the first match wins.
            if (t.get("topicId").getAsString().equals(id)) {
                return t;
            }
        }
        throw new ShopApiServer.ApiError("-6", "话题不存在");
    }

    static JsonObject postById(String id) {
        for (JsonObject p : posts) {
            // postId is matched as the string the app sent, since the server assigns none.
            if (str(p, "postId").equals(id)) {
                return p;
            }
        }
        // An empty object instead of an error, so num() reads its uid as 0.
        return new JsonObject();
    }

    static ShopApiServer.U poster(ShopApiServer.Req r) {
        ShopApiServer.U u = ShopApiServer.auth(r);
        // A guest account (isGuest 1) may read but not post.
        if (u.isGuest == 1) {
            throw new ShopApiServer.ApiError("-403", "请先登录");
        }
        return u;
    }

    static long other(ShopApiServer.Req r) {
        long who = r.l("otherUid");
        return who != 0 ? who : ShopApiServer.auth(r).uid;
    }

    static int size(ShopApiServer.Req r) {
        long s = r.l("pageSize");
        // A pageSize of 0 or below falls back to 20.
        return s <= 0 ? 20 : (int) s;
    }

    static int count(List<JsonObject> list, Predicate<JsonObject> which) {
        int n = 0;
        for (JsonObject o : list) {
            // Adds 1 for each item the predicate accepts.
            n += which.test(o) ? 1 : 0;
        }
        return n;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing or JSON-null key reads as 0, so topics without isTop or boardId count as 0; a
        // value that is not a number throws.
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
