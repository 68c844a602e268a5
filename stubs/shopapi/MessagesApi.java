// Stand-in for the app's own backend (see ShopApiServer): system messages and attachment uploads,
// seeded from stubs/shopapi/messages.json.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class MessagesApi {

    static final int PAGE_SIZE = 20;
    /** The seed's messages, ascending by seqId; uid 0 goes to every user. */
    static final List<JsonObject> messages = new ArrayList<JsonObject>();

    static void routes() throws IOException {
        for (JsonElement e : ShopApiServer.read("messages.json").getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("messageId", "m" + m.get("seqId").getAsLong());
            messages.add(m);
        }
        // the caller's messages, newest first: seqId below maxSeqId and above minSeqId when given (0 = no
        // bound); pagesize 0 means 20, curPage counts from 1 within that range
        ShopApiServer.route("message/list.json", r -> {
            ShopApiServer.U u = ShopApiServer.auth(r);
            long min = r.l("minSeqId"), max = r.l("maxSeqId");
            int size = r.l("pagesize") > 0 ? (int) r.l("pagesize") : PAGE_SIZE;
            long skip = Math.max(0, r.l("curPage") - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = messages.size() - 1; i >= 0 && page.size() < size; i--) {
                JsonObject m = messages.get(i);
                long seq = m.get("seqId").getAsLong(), to = m.get("uid").getAsLong();
                if ((to == 0 || to == u.uid) && (max == 0 || seq < max) && seq > min && skip-- <= 0) {
                    page.add(m);
                }
            }
            return page;
        });
        // multipart: uid, token and the file in part "newFile"; the file is served back under upload/
        ShopApiServer.route("attachment/upload.json", r -> {
            ShopApiServer.U u = ShopApiServer.auth(r);
            byte[] data = r.files.get("newFile");
            if (data == null || data.length == 0) {
                throw new ShopApiServer.ApiError("-1", "缺少参数 newFile");
            }
            String id = u.uid + "_" + (++ShopApiServer.fileSeq);
            String name = id + extension(data);
            ShopApiServer.files.put("upload/attachment/" + name, data);
            JsonObject o = new JsonObject();
            o.addProperty("attId", id);
            o.addProperty("fileUrl", "http://" + r.host + "/upload/attachment/" + name);
            o.addProperty("fileName", name);
            o.addProperty("attSize", data.length);
            return o;
        });
    }

    /** The file's type by its first bytes. */
    static String extension(byte[] b) {
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return ".gif";
        }
        if (b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        return ".jpg";
    }
}
