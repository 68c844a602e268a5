// Stand-in for the app's own backend (the shop API at the *.example hosts that the code names), which can't
// be had: a small working replacement with its state in memory, seeded from stubs/shopapi/seed.json.
package shopapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop API stand-in. One instance per JVM listens on 127.0.0.1 at every port the app's URLs use and
 * routes by path alone (the Host header is ignored), so the official and test prefixes reach the same
 * handlers. Answers are the envelope the app reads: {"code":"0","errorMsg":"","result":...}; an error is
 * another code with its errorMsg and an empty result (the app drops a reply without "result").
 * Error codes: -1 bad or missing parameter, -2 uid/token not valid, -3 wrong account or password,
 * -4 phone already registered, -5 wrong or expired auth code, -6 not found, -404 unknown path.
 */
public class ShopApiServer {

    /** A call's handler: returns the result to wrap in the envelope, or a {@link Raw} answer. */
    public interface Api {
        Object call(Req r) throws IOException;
    }

    /** An answer sent as it is, without the envelope (files the server serves back). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Ends a call with an error code and message. */
    public static class ApiError extends RuntimeException {
        final String code;
        /** The result sent with the error ("" unless given). */
        Object result = "";

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String code, String msg, Object result) {
            this(code, msg);
            this.result = result;
        }
    }

    /** One request: query and form fields (URL-encoded or multipart) and uploaded files by part name. */
    public static class Req {
        public final Map<String, String> params = new HashMap<String, String>();
        public final Map<String, byte[]> files = new HashMap<String, byte[]>();
        /** Path after the API prefix, e.g. "user/login.json"; host as the client sent it, with port. */
        public String path, host;

        public String p(String name) {
            return params.get(name);
        }

        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError("-1", "缺少参数 " + name);
            }
            return v.trim();
        }

        public long l(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        }
    }

    /** A user as the app's data.User reads it; phone and password stay on the server. */
    static class U {
        long uid;
        String nickname, babyBirthday, profileImage, email, phone, password, regTime, token, deviceId, city;
        int gender, babyGender, isGuest, coins, ycoins, freezeYcoins, level;
        /** Who invited this user (0: nobody). */
        long inviteUid;
    }

    static final Gson GSON = new Gson();
    static final int[] PORTS = {80, 8080, 8119};
    /** Path prefixes of the URLs: test and official REST, the test web site, the link checkers. */
    static final String[] PREFIXES = {"api/rest/", "rest/", "site/", "tburltest/", "tburl/"};
    static final Pattern PART_NAME = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"");
    static final SecureRandom RND = new SecureRandom();
    static final long CODE_TTL = 10 * 60 * 1000L;

    static final Map<String, Api> ROUTES = new HashMap<String, Api>();
    static final Map<Long, U> users = new LinkedHashMap<Long, U>();
    static final Map<String, String> codes = new HashMap<String, String>();
    static final Map<String, Long> codeTimes = new HashMap<String, Long>();
    static final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** The whole seed file, for the catalogue handlers. */
    static JsonObject seed;
    static long nextUid = 10001;
    static int fileSeq;
    static boolean started;

    /** Loads the seed and binds the ports; a second call in the same JVM does nothing. */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        load();
        userRoutes();
        MessagesApi.routes();
        RewardsApi.routes();
        CommunityApi.routes();
        ShopApi.routes();
        DealsApi.routes();
        HomeApi.routes();
        AccountApi.routes();
        List<HttpServer> servers = new ArrayList<HttpServer>();
        try {
            for (int port : PORTS) {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                s.createContext("/", ShopApiServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "shopapi");
                    t.setDaemon(true);
                    return t;
                }));
                servers.add(s);
            }
        } catch (IOException e) {
            for (HttpServer s : servers) {
                s.stop(0);
            }
            throw e;
        }
        for (HttpServer s : servers) {
            s.start();
        }
        started = true;
    }

    public static synchronized void route(String path, Api api) {
        ROUTES.put(path, api);
    }

    /**
     * The auth code last issued for a phone number (tests read it here). Inside Robolectric's sandbox this
     * class is a second copy, so the call goes on to the copy of the loader above, which runs the server.
     */
    public static String lastCode(String phone) {
        try {
            ClassLoader parent = ShopApiServer.class.getClassLoader().getParent();
            Class<?> c = parent == null ? ShopApiServer.class : Class.forName(ShopApiServer.class.getName(), true, parent);
            if (c != ShopApiServer.class) {
                return (String) c.getMethod("lastCode", String.class).invoke(null, phone);
            }
        } catch (ClassNotFoundException e) {
            // this copy is the one that runs the server
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (ShopApiServer.class) {
            return codes.get(phone);
        }
    }

    static void load() throws IOException {
        seed = read("seed.json");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            U u = GSON.fromJson(e, U.class);
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
        }
    }

    /** A seed file of stubs/shopapi, from the class path or else from that folder. */
    public static JsonObject read(String name) throws IOException {
        InputStream in = ShopApiServer.class.getResourceAsStream(name);
        if (in == null) {
            in = new FileInputStream("stubs/shopapi/" + name);
        }
        try {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    // ---- account endpoints ----

    static void userRoutes() {
        route("guest/reg.json", r -> {
            String deviceId = r.need("deviceId");
            for (U u : users.values()) {
                if (u.isGuest == 1 && deviceId.equals(u.deviceId)) {
                    return view(u, true);
                }
            }
            U u = newUser(deviceId);
            u.isGuest = 1;
            u.nickname = "游客" + u.uid;
            return view(u, true);
        });
        // username is a phone number or an e-mail address
        route("user/login.json", r -> {
            String name = r.need("username"), password = r.need("password");
            U u = null;
            for (U x : users.values()) {
                if (x.isGuest == 0 && (name.equals(x.phone) || (x.email != null && name.equalsIgnoreCase(x.email)))) {
                    u = x;
                }
            }
            if (u == null || !password.equals(u.password)) {
                throw new ApiError("-3", "账号或密码错误");
            }
            if (r.p("deviceId") != null) {
                u.deviceId = r.p("deviceId");
            }
            if (u.token == null) {
                u.token = newToken();
            }
            return view(u, true);
        });
        // one code for registering or resetting the password, valid for ten minutes and used once
        route("authcode/send.json", r -> {
            issueCode(phone(r));
            return "";
        });
        route("user/phone/reg.json", r -> {
            String phone = phone(r), password = password(r);
            if (byPhone(phone) != null) {
                throw new ApiError("-4", "该手机号已注册");
            }
            checkCode(r, phone);
            U u = newUser(r.p("deviceId"));
            u.phone = phone;
            u.password = password;
            u.inviteUid = r.l("inviteUid");
            u.nickname = phone.substring(0, 3) + "****" + phone.substring(7);
            return view(u, true);
        });
        // a new password ends the sessions of the old one
        route("user/phone/password.json", r -> {
            String phone = phone(r), password = password(r);
            U u = byPhone(phone);
            if (u == null) {
                throw new ApiError("-6", "该手机号未注册");
            }
            checkCode(r, phone);
            u.password = password;
            u.token = newToken();
            return view(u, true);
        });
        // queryUid 0 or the caller's own uid gives the caller, with the token
        route("user/profile/view.json", r -> {
            U me = auth(r);
            long q = r.l("queryUid");
            U u = q == 0 ? me : users.get(q);
            if (u == null) {
                throw new ApiError("-6", "用户不存在");
            }
            return view(u, u == me);
        });
        // a field sent empty (or a gender 0) is left as it was: the nickname screen sends only the nickname;
        // a call that changes nothing (such as an empty nickname alone) is refused
        route("user/profile/set.json", r -> {
            U u = auth(r);
            if (!nz(r.p("gender")) && !nz(r.p("babyGender")) && !nz(r.p("babyBirthday")) && !nz(r.p("nickname"))
                    && !nz(r.p("city"))) {
                throw new ApiError("-1", "没有要修改的资料");
            }
            if (nz(r.p("gender"))) {
                u.gender = Integer.parseInt(r.p("gender").trim());
            }
            if (nz(r.p("babyGender"))) {
                u.babyGender = Integer.parseInt(r.p("babyGender").trim());
            }
            if (nz(r.p("babyBirthday"))) {
                u.babyBirthday = r.p("babyBirthday").trim();
            }
            if (nz(r.p("nickname"))) {
                u.nickname = r.p("nickname").trim();
            }
            if (nz(r.p("city"))) {
                u.city = r.p("city").trim();
            }
            return view(u, true);
        });
        // multipart: uid, token and the JPEG in part "newFile"; the result is the new profileImage URL
        route("user/avatar/set.json", r -> {
            U u = auth(r);
            byte[] img = r.files.get("newFile");
            if (img == null || img.length == 0) {
                throw new ApiError("-1", "缺少参数 newFile");
            }
            String name = "upload/avatar/" + u.uid + "_" + (++fileSeq) + ".jpg";
            files.put(name, img);
            u.profileImage = "http://" + r.host + "/" + name;
            return u.profileImage;
        });
        route("upload/", r -> {
            // a size suffix the app adds ("...jpg@480w_480h_1e") asks for the same file
            byte[] b = files.get(r.path.replaceFirst("@[^/]*$", ""));
            if (b == null) {
                throw new ApiError("-404", "not found");
            }
            return new Raw("image/jpeg", b);
        });
    }

    static U newUser(String deviceId) {
        U u = new U();
        u.uid = nextUid++;
        u.deviceId = deviceId;
        u.token = newToken();
        u.regTime = now();
        users.put(u.uid, u);
        return u;
    }

    static String newToken() {
        return String.format("%016x%016x", RND.nextLong(), RND.nextLong());
    }

    /** The caller when uid and token are valid, else null (for what is open to everyone). */
    static U caller(Req r) {
        try {
            return auth(r);
        } catch (ApiError e) {
            return null;
        }
    }

    /** The caller named by uid, when its token is the one the server issued. */
    static U auth(Req r) {
        U u = users.get(r.l("uid"));
        if (u == null || u.token == null || !u.token.equals(r.p("token"))) {
            throw new ApiError("-2", "登录已失效，请重新登录");
        }
        return u;
    }

    static JsonObject view(U u, boolean self) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.remove("phone");
        if (self) {
            o.addProperty("isSelf", 1);
        } else {
            o.remove("token");
        }
        return o;
    }

    static U byPhone(String phone) {
        for (U u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    static String phone(Req r) {
        String phone = r.need("phoneNumber");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("-1", "手机号格式不正确");
        }
        return phone;
    }

    static String password(Req r) {
        String pw = r.need("password");
        if (pw.length() < 6 || pw.length() > 16) {
            throw new ApiError("-1", "密码长度应为6-16位");
        }
        return pw;
    }

    static void issueCode(String phone) {
        codes.put(phone, String.format("%06d", RND.nextInt(1000000)));
        codeTimes.put(phone, System.currentTimeMillis());
    }

    static void checkCode(Req r, String phone) {
        String code = codes.get(phone);
        Long at = codeTimes.get(phone);
        if (code == null || !code.equals(r.need("authcode")) || System.currentTimeMillis() - at > CODE_TTL) {
            throw new ApiError("-5", "验证码错误或已过期");
        }
        codes.remove(phone);
        codeTimes.remove(phone);
    }

    static boolean nz(String v) {
        return v != null && !v.trim().isEmpty() && !v.trim().equals("0");
    }

    /** A field of a JSON object, trimmed; "" when it is missing or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The page a list request asks for with curPage and pagesize. */
    static JsonArray page(List<? extends JsonElement> list, Req r) {
        return page(list, r.l("curPage"), r.l("pagesize"));
    }

    /** Page cur (from 1) of size items; a size of 0 or less gives the whole list. */
    static JsonArray page(List<? extends JsonElement> list, long cur, long size) {
        int n = size > 0 ? (int) size : list.size(), from = (int) Math.max(0, cur - 1) * n;
        JsonArray out = new JsonArray();
        for (int i = from; i < list.size() && i < from + n; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** A seed picture's address on the host the app called (served under home/img/). */
    static String img(Req r, String name) {
        return "http://" + r.host + "/home/img/" + name;
    }

    /** The seed entry's image becomes its one attachment, with the entry's seqId as attId. */
    static JsonObject attach(Req r, JsonObject o) {
        JsonObject att = new JsonObject();
        att.addProperty("attId", o.get("seqId").getAsString());
        att.addProperty("fileUrl", img(r, o.remove("image").getAsString()));
        JsonArray list = new JsonArray();
        list.add(att);
        o.add("attachmentList", list);
        return o;
    }

    // ---- HTTP ----

    static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            Api api = null;
            for (String p = r.path; api == null && p != null; ) {
                api = ROUTES.get(p);
                int i = p.lastIndexOf('/', p.length() - 2);
                p = i < 0 ? null : p.substring(0, i + 1);
            }
            if (api == null) {
                send(ex, 404, envelope("-404", "no such call: " + r.path, ""));
                return;
            }
            Object result;
            try {
                synchronized (ShopApiServer.class) {
                    result = api.call(r);
                }
            } catch (ApiError e) {
                send(ex, "-404".equals(e.code) ? 404 : 200, envelope(e.code, e.getMessage(), e.result));
                return;
            } catch (NumberFormatException e) {
                send(ex, 200, envelope("-1", "参数格式错误", ""));
                return;
            }
            if (result instanceof Raw) {
                send(ex, 200, (Raw) result);
            } else {
                send(ex, 200, envelope("0", "", result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope("-500", String.valueOf(e), ""));
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null || host.isEmpty() ? "127.0.0.1" : host;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                path = path.substring(prefix.length());
                break;
            }
        }
        r.path = path;
        form(r, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(r, out.toByteArray(), type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form(r, new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
        }
        return r;
    }

    static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            r.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Parts are cut on the boundary in ISO-8859-1, which keeps every byte; text parts are UTF-8. */
    static void multipart(Req r, byte[] body, String boundary) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            Matcher m = PART_NAME.matcher(head);
            if (!m.find()) {
                continue;
            }
            byte[] data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(m.group(1), data);
            } else {
                r.params.put(m.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    static Raw envelope(String code, String msg, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errorMsg", msg);
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return new Raw("application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
        ex.getResponseBody().write(raw.body);
        ex.close();
    }
}
