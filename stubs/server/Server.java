// Stands in for every server the app calls: the IC content API (content_json, batch), query-api,
// challenge-api, comment-api, stats-api, the CMS API, the Contentful delivery and preview APIs, the
// push API, user messages with its SSE stream, the payment, rewards, store-verification and
// billing-vendor APIs, AppSync's GraphQL operations, Remote Config's fetch, the Gem catalogue CDN and the image hosts
// (plain PNGs and .ikc pages). One loopback listener; requests are told apart by path.
// Start: stubs/server/run [port]   (default port 8787)
import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final Pattern OID = Pattern.compile("ik-[a-z]+-\\w+");

    static String base;
    static JsonObject objects;            // catalogue objects by oid
    static JsonObject store;              // store.json
    static final Map<String, User> users = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> comments = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> playPurchases = new ConcurrentHashMap<>(); // purchaseToken -> purchase
    static final Map<String, Set<String>> tokenTitles = new ConcurrentHashMap<>();  // device token -> title oids
    static final Map<String, String> tokenUser = new ConcurrentHashMap<>();         // device token -> uid
    static final List<JsonObject> pushOutbox = Collections.synchronizedList(new ArrayList<>());
    static final Set<String> introPassDevices = ConcurrentHashMap.newKeySet();
    static final AtomicLong seq = new AtomicLong(1000);
    static final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();
    static byte[] ikcKey;

    static class User {
        final String uid;
        String displayName;
        int coin, bonusCoin, ink;
        Instant subStart, subUntil, passStart, passUntil;
        String subMethod = "";
        boolean introClaimed, referralClaimed;
        String referralCode;
        final Map<String, JsonObject> purchased = new LinkedHashMap<>();      // chapter oid -> {oid,purchasedType,purchasedDate}
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> inkHistory = new ArrayList<>();
        final Set<String> giftCodes = new HashSet<>();
        final Map<String, String> activityDays = new HashMap<>();
        final Map<String, String> freeClaimWeeks = new HashMap<>();
        final Map<String, JsonObject> challenges = new LinkedHashMap<>();
        final Set<String> pushTokens = new LinkedHashSet<>();
        final Set<String> pushTitles = new LinkedHashSet<>();
        final Map<String, Map<String, JsonObject>> lists = new ConcurrentHashMap<>(); // table -> titleID -> row
        final List<JsonObject> messages = new ArrayList<>();
        final Set<String> readMessages = new HashSet<>();
        final List<BlockingQueue<String>> sse = new CopyOnWriteArrayList<>();
        List<String> audiences;
        User(String uid) { this.uid = uid; this.displayName = "Reader " + uid.substring(0, Math.min(6, uid.length())); }
        boolean isSubscriber() { return subUntil != null && subUntil.isAfter(Instant.now()); }
        boolean passActive() { return passUntil != null && passUntil.isAfter(Instant.now()); }
    }

    // ---------------------------------------------------------------- start

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getenv().getOrDefault("PORT", "8787"));
        base = "http://127.0.0.1:" + port;
        Path dir = Paths.get(System.getProperty("stub.data", dataDir()));
        objects = load(dir.resolve("catalog.json")).getAsJsonObject("objects");
        store = load(dir.resolve("store.json"));
        ikcKey = hex(store.get("ikcKeyHex").getAsString());
        for (JsonElement p : store.getAsJsonObject("pms").getAsJsonArray("promotions")) objects.add(str(p, "oid"), withTitles(p.getAsJsonObject()));
        for (JsonElement p : store.getAsJsonObject("pms").getAsJsonArray("collections")) objects.add(str(p, "oid"), withTitles(p.getAsJsonObject()));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", Server::handle);
        server.start();
        // Started by a test JVM, it goes with it, even one that dies without running its hooks
        ProcessHandle.current().parent().ifPresent(parent -> parent.onExit().thenRun(() -> System.exit(0)));
        System.out.println("stub server listening on " + base);
    }

    static String dataDir() {
        try {
            Path src = Paths.get(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path d = (Files.isDirectory(src) ? src : src.getParent()).resolve("data");
            if (Files.isDirectory(d)) return d.toString();
        } catch (Exception ignored) { }
        return "stubs/server/data";
    }

    /** The day the data's dates were written for; they move on by the days since, so "latest" stays recent. */
    static final LocalDate DATA_DAY = LocalDate.of(2026, 12, 16);
    static final Pattern DATA_DATE = Pattern.compile("\"(\\d{4}-\\d{2}-\\d{2})(T[^\"]*)\"");

    static JsonObject load(Path p) throws IOException {
        String text = Files.readString(p).replace("{BASE}", base);
        long days = ChronoUnit.DAYS.between(DATA_DAY, LocalDate.now(ZoneOffset.UTC));
        text = DATA_DATE.matcher(text).replaceAll(m -> Matcher.quoteReplacement("\"" + LocalDate.parse(m.group(1)).plusDays(days) + m.group(2) + "\""));
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static JsonObject withTitles(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("titles", o.get("titleOIDs"));
        return o;
    }

    // ---------------------------------------------------------------- dispatch

    static class Req {
        HttpExchange ex; String method, path, body; Map<String, List<String>> query; String[] seg;
        String header(String n) { return ex.getRequestHeaders().getFirst(n); }
        String q(String n) { List<String> l = query.get(n); return l == null ? null : l.get(0); }
        JsonElement json() { return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
        JsonObject obj() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    }

    static class Reply extends RuntimeException {
        final int status; final String contentType; final byte[] bytes;
        Reply(int status, String contentType, byte[] bytes) { super(null, null, false, false); this.status = status; this.contentType = contentType; this.bytes = bytes; }
    }

    static void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r.seg = Arrays.stream(r.path.split("/")).filter(s -> !s.isEmpty()).map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new);
            if (r.path.equals("/api/v0/message/update-sse")) { sse(r); return; }
            Object out = route(r);
            if (System.getenv("STUB_LOG") != null && !r.body.isEmpty()) System.out.println("  " + r.body + " -> " + GSON.toJson(out));
            write(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Reply rep) {
            write(ex, rep.status, rep.contentType, rep.bytes);
        } catch (Exception e) {
            e.printStackTrace();
            write(ex, 500, "application/json", GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void write(HttpExchange ex, int status, String type, byte[] bytes) {
        if (System.getenv("STUB_LOG") != null) System.out.println(status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) ex.getResponseBody().write(bytes);
        } catch (IOException ignored) {
        } finally { ex.close(); }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    static Object route(Req r) throws Exception {
        String p = r.path, m = r.method;
        String[] s = r.seg;
        // images
        if (m.equals("GET") && s.length == 3 && s[0].equals("img")) throw image(s[1], s[2]);
        if (m.equals("GET") && s.length == 4 && s[0].equals("ikc")) throw ikc(s[1], s[2], s[3]);
        if (m.equals("GET") && s.length == 2 && s[1].equals("thumbnail.png")) throw image(colourOf(s[0]), "320x180.png");
        // reels' share files (the reel configs' share_video_links): an MP4 file-type box and no media
        if (m.equals("GET") && s.length == 2 && s[0].equals("reels") && s[1].endsWith(".mp4")) throw new Reply(200, "video/mp4", new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
        // Gem catalogue CDN
        if (m.equals("GET") && p.equals("/inkr/index.json")) { JsonObject g = store.getAsJsonObject("gem").deepCopy(); g.addProperty("serverTime", now()); return g; }
        // IC content
        if (m.equals("POST") && p.equals("/v1/content_json")) return contentJson(r, List.of(r.obj()));
        if (m.equals("POST") && p.equals("/v1/content_json/batch")) {
            List<JsonObject> bodies = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray()) bodies.add(e.getAsJsonObject());
            return contentJson(r, bodies);
        }
        // query-api and stats-api
        if (p.startsWith("/v1/user/") && !p.equals("/v1/user/my-info") || p.startsWith("/v1/title/") || p.startsWith("/v1/keyword/") || p.equals("/v1/genre/all") || p.startsWith("/v1/pms/") || p.equals("/v1/popular_theme"))
            return query(r);
        // challenge-api
        if (p.startsWith("/v0/challenge") || p.equals("/v0/gen/user/challenge/daily")) return challenge(r);
        // comment-api
        if (p.startsWith("/v0/comment") || p.startsWith("/v0/title/") || p.startsWith("/v0/thread/") || p.equals("/v0/user/comment")) return comment(r);
        // push API
        if (p.startsWith("/push/v0/")) return push(r);
        // user messages
        if (p.startsWith("/api/v0/message/")) return messages(r);
        // payment APIs
        if (p.startsWith("/v1/user/my-info") || p.equals("/v1/saving-config") || p.startsWith("/v1/transaction/") || p.startsWith("/v2/transaction/")
                || p.equals("/api/v0/ink/history") || p.equals("/v0/customer/portal-url") || p.equals("/ink-referral-service/generateCode"))
            return payment(r);
        // store verification
        if (p.startsWith("/api/v0/playStore/")) return storeVerify(r);
        // rewards and billing vendor
        if (p.startsWith("/v0/giftCode") || p.startsWith("/v0/free-chapters/") || p.startsWith("/v0/referral/") || p.equals("/v0/inkActivity") || p.startsWith("/v0/pass/")
                || p.equals("/api/v0/ink/spend"))
            return rewards(r);
        // the fields of a reader's Firestore documents that the backend writes
        if (p.startsWith("/_firestore/")) return firestoreFields(r);
        // Firebase Remote Config
        if (m.equals("POST") && s.length == 5 && p.startsWith("/v1/projects/") && s[4].equals("firebase:fetch")) return remoteConfig();
        // Contentful delivery and preview
        if (m.equals("GET") && s.length >= 5 && s[0].equals("spaces") && s[2].equals("environments")) return contentful(r);
        // CMS
        if (p.startsWith("/api/v1/title") || p.startsWith("/api/v0/")) return cms(r);
        // AppSync
        if (m.equals("POST") && p.equals("/graphql")) return graphql(r);
        // Play's side of the app's billing stand-in
        if (p.startsWith("/_play/")) return play(r);
        // test harness: only a test's own call may set a Play purchase or send a push
        if (p.startsWith("/_test/")) return test(r);
        throw new Reply(404, "application/json", GSON.toJson(fail(404, "no such endpoint: " + m + " " + p)).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(Object data) { JsonObject o = new JsonObject(); o.addProperty("code", 0); o.add("data", GSON.toJsonTree(data)); return o; }
    static JsonObject fail(int code, String msg) { JsonObject o = new JsonObject(); o.addProperty("code", code); o.addProperty("data", msg); return o; }
    static String now() { return ISO.format(Instant.now()); }
    static String iso(Instant i) { return i == null ? "" : ISO.format(i); }
    static String str(JsonElement e, String k) { if (e == null || !e.isJsonObject()) return null; JsonElement v = e.getAsJsonObject().get(k); return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString(); }
    static int num(JsonElement e, String k, int d) { try { JsonElement v = e.getAsJsonObject().get(k); return v == null || v.isJsonNull() ? d : v.getAsInt(); } catch (Exception x) { return d; } }
    static List<String> strs(JsonElement e) { List<String> l = new ArrayList<>(); if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) l.add(x.getAsString()); return l; }
    static List<String> strs(JsonObject o, String k) { return o == null ? new ArrayList<>() : strs(o.get(k)); }
    static JsonArray arr(Collection<?> c) { return GSON.toJsonTree(c).getAsJsonArray(); }
    static byte[] hex(String h) { byte[] b = new byte[h.length() / 2]; for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16); return b; }
    static Instant parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        try { return Instant.parse(s); } catch (Exception ignored) { }
        try { return OffsetDateTime.parse(s).toInstant(); } catch (Exception ignored) { }
        try { return LocalDate.parse(s.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant(); } catch (Exception ignored) { }
        try { return LocalDateTime.parse(s.replace('\u202f', ' '), DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm:ss a", Locale.US)).toInstant(ZoneOffset.UTC); } catch (Exception ignored) { }
        return null;
    }
    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        parseQuery(body).forEach((k, v) -> m.put(k, v.get(0)));
        return m;
    }
    static Map<String, String> bodyFields(Req r) {
        String ct = Optional.ofNullable(r.header("Content-Type")).orElse("");
        if (ct.contains("json") || r.body.trim().startsWith("{")) {
            Map<String, String> m = new HashMap<>();
            r.obj().entrySet().forEach(en -> m.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
            return m;
        }
        return form(r.body);
    }

    /** The caller, from the Authorization header: a JWT's user_id/sub claim, else the token itself. */
    static User user(Req r, boolean required) {
        String auth = r.header("Authorization");
        if (auth == null || auth.isBlank()) {
            if (required) throw new Reply(401, "application/json", GSON.toJson(fail(401, "Unauthorized")).getBytes(StandardCharsets.UTF_8));
            return null;
        }
        String token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        String uid = token, name = null;
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : new String[]{"user_id", "uid", "sub"}) if (claims.has(k)) { uid = claims.get(k).getAsString(); break; }
                if (claims.has("name")) name = claims.get("name").getAsString();
            } catch (Exception ignored) { }
        }
        uid = uid.replaceAll("[^A-Za-z0-9_]", "_");
        User u = users.computeIfAbsent(uid, User::new);
        if (name != null) u.displayName = name;
        return u;
    }

    static JsonObject obj(String oid) { JsonElement e = objects.get(oid); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    static List<JsonObject> titles() {
        return objects.entrySet().stream().filter(e -> e.getKey().startsWith("ik-title-")).map(e -> e.getValue().getAsJsonObject())
                .filter(t -> !t.has("isAvailable") || t.get("isAvailable").getAsBoolean()).collect(Collectors.toList());
    }
    static List<String> ids(List<JsonObject> l) { return l.stream().map(o -> str(o, "oid")).collect(Collectors.toList()); }

    // ---------------------------------------------------------------- IC content_json

    static JsonObject contentJson(Req r, List<JsonObject> bodies) {
        User u = user(r, false);
        JsonObject out = new JsonObject();
        for (JsonObject b : bodies) emit(strs(b, "oids"), strs(b, "fields"), b.has("includes") && b.get("includes").isJsonObject() ? b.getAsJsonObject("includes") : null, out, u, 0);
        return ok(out);
    }

    static void emit(List<String> oids, List<String> fields, JsonObject includes, JsonObject out, User u, int depth) {
        if (depth > 8) return;
        for (String oid : oids) {
            JsonObject full = resolve(oid, u);
            if (full == null) continue;
            JsonObject proj = out.has(oid) ? out.getAsJsonObject(oid) : new JsonObject();
            if (fields.isEmpty()) full.entrySet().forEach(en -> proj.add(en.getKey(), en.getValue()));
            else {
                proj.add("oid", full.get("oid"));
                for (String f : fields) if (full.has(f)) proj.add(f, full.get(f));
            }
            out.add(oid, proj);
            if (includes != null) for (Map.Entry<String, JsonElement> inc : includes.entrySet()) {
                if (!full.has(inc.getKey()) || !inc.getValue().isJsonObject()) continue;
                JsonObject ib = inc.getValue().getAsJsonObject();
                if (!proj.has(inc.getKey())) proj.add(inc.getKey(), full.get(inc.getKey()));
                List<String> refs = new ArrayList<>();
                collectIds(full.get(inc.getKey()), refs);
                emit(refs, strs(ib, "fields"), ib.has("includes") && ib.get("includes").isJsonObject() ? ib.getAsJsonObject("includes") : null, out, u, depth + 1);
            }
        }
    }

    static void collectIds(JsonElement e, List<String> into) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonPrimitive()) { String s = e.getAsString(); if (OID.matcher(s).matches() && !into.contains(s)) into.add(s); }
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectIds(x, into);
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) collectIds(en.getValue(), into);
    }

    /** A catalogue or stored object with the caller's own fields filled in. */
    static JsonObject resolve(String oid, User u) {
        if (oid.startsWith("ik-comment-")) { JsonObject c = comments.get(oid); return c == null ? null : commentView(c, u); }
        if (oid.startsWith("ik-user-")) return userObject(oid.substring(8));
        if (oid.startsWith("ik-challenge-")) {
            if (u != null && u.challenges.containsKey(oid)) return u.challenges.get(oid).deepCopy();
            for (JsonElement c : store.getAsJsonArray("challenges")) if (oid.equals(str(c, "oid"))) return c.getAsJsonObject().deepCopy();
            return null;
        }
        JsonObject o = obj(oid);
        if (o == null) return null;
        o = o.deepCopy();
        if (oid.startsWith("ik-chapter-")) {
            JsonObject p = u == null ? null : u.purchased.get(oid);
            o.addProperty("isPurchasedByCoin", p != null && "coin".equals(str(p, "purchasedType")));
            o.addProperty("isPurchasedBySub", p != null && "subscription".equals(str(p, "purchasedType")));
            o.addProperty("commentCount", threadComments(str(o, "commentThread")).size());
            List<String> rs = strs(o, "revenueStreams");
            o.addProperty("revenueType", rs.contains("coin") ? rs.contains("subscription") ? "mixed" : "coin-only" : rs.contains("subscription") ? "subscription-only" : "ad");
        } else if (oid.startsWith("ik-thread-")) {
            List<JsonObject> l = threadComments(oid);
            o.addProperty("commentCount", l.size());
            o.add("latestComments", arr(l.stream().limit(3).map(c -> str(c, "oid")).collect(Collectors.toList())));
        } else if (oid.startsWith("ik-title-")) {
            int n = threadComments(str(o, "commentThread")).size();
            int total = n;
            for (String c : strs(o, "chapterList")) { JsonObject ch = obj(c); if (ch != null) total += threadComments(str(ch, "commentThread")).size(); }
            o.addProperty("commentCount", n);
            o.addProperty("commentTotalCount", total);
            int likes = 0, subs = 0;
            for (User x : users.values()) {
                if (active(x, "like").containsKey(oid)) likes++;
                if (active(x, "subscribed").containsKey(oid)) subs++;
            }
            o.addProperty("likeCount", o.get("likeCount").getAsInt() + likes);
            o.addProperty("subscribedCount", o.get("subscribedCount").getAsInt() + subs);
        }
        return o;
    }

    static JsonObject userObject(String uid) {
        User u = users.get(uid);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("oid", "ik-user-" + uid);
        o.addProperty("displayName", u.displayName);
        o.addProperty("name", u.displayName);
        o.addProperty("avatarURL", base + "/img/" + colourOf(uid) + "/128x128.png");
        synchronized (u) { o.add("purchasedChapters", arr(new ArrayList<>(u.purchased.values()))); }
        return o;
    }

    // ---------------------------------------------------------------- query-api, stats-api

    static Object query(Req r) {
        String p = r.path;
        User u = user(r, false);
        switch (p) {
            case "/v1/user/audiences": return ok(audiences(u));
            case "/v1/genre/all": return ok(objects.keySet().stream().filter(k -> k.startsWith("ik-genre-")).collect(Collectors.toList()));
            case "/v1/title/filtered": return ok(ids(filter(r.obj(), u)));
            case "/v1/title/batch_filtered": {
                JsonObject res = new JsonObject();
                for (Map.Entry<String, JsonElement> en : r.obj().entrySet()) res.add(en.getKey(), arr(ids(filter(en.getValue().getAsJsonObject(), u))));
                return ok(res);
            }
            case "/v1/title/search": {
                JsonObject b = r.obj();
                String q = Optional.ofNullable(str(b, "query")).orElse("").toLowerCase(Locale.ROOT).trim();
                JsonObject res = new JsonObject();
                res.add("title", arr(ids(filter(b, u))));
                for (String[] kind : new String[][]{{"keyword", "ik-keyword-"}, {"genre", "ik-genre-"}, {"creator", "ik-creator-"}})
                    res.add(kind[0], arr(byName(kind[1], q)));
                return ok(res);
            }
            case "/v1/keyword/search": {
                String q = Optional.ofNullable(str(r.obj(), "query")).orElse("").toLowerCase(Locale.ROOT).trim();
                return ok(byName("ik-keyword-", q));
            }
            case "/v1/popular_theme": {
                JsonObject b = r.obj();
                String sub = Optional.ofNullable(str(b, "substore")).orElse("home");
                List<String> exAud = strs(b, "exclude_audience");
                boolean exExplicit = b.has("exclude_explicit") && b.get("exclude_explicit").getAsBoolean();
                JsonElement themes = store.getAsJsonObject("popularThemes").get(sub);
                if (themes == null) themes = store.getAsJsonObject("popularThemes").get("home");
                List<String> res = new ArrayList<>();
                for (String g : strs(themes)) {
                    boolean any = titles().stream().anyMatch(t -> strs(t, "keyGenreList").contains(g)
                            && !(exExplicit && t.get("isExplicit").getAsBoolean())
                            && Collections.disjoint(strs(t, "audienceList"), exAud) | strs(t, "audienceList").isEmpty());
                    if (any) res.add(g);
                }
                return ok(res.stream().limit(num(b, "max", res.size())).collect(Collectors.toList()));
            }
        }
        if (p.startsWith("/v1/pms/")) return pms(r, u);
        // recommendations, built from what the caller read, liked, subscribed and saved
        JsonElement body = r.json();
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        Set<String> read = new LinkedHashSet<>();
        if (b.has("recent") && b.get("recent").isJsonObject()) read.addAll(b.getAsJsonObject("recent").keySet());
        if (u != null) read.addAll(active(u, "readingHistory").keySet());
        List<String> filterOut = strs(b, "filterOut");
        Predicate<JsonObject> fresh = t -> !read.contains(str(t, "oid")) && !filterOut.contains(str(t, "oid"));
        switch (p) {
            case "/v1/user/new-titles":
                return ok(ids(titles().stream().filter(fresh).sorted(Comparator.comparing((JsonObject t) -> str(t, "firstChapterFirstPublishedDate")).reversed()).collect(Collectors.toList())));
            case "/v1/user/top-picks":
                return ok(ids(titles().stream().filter(fresh).sorted(Comparator.comparingInt(t -> num(t, "dailyRank", 999))).collect(Collectors.toList())));
            case "/v1/user/based-on/reading-list": {
                Set<String> saved = u == null ? Set.of() : active(u, "readLater").keySet();
                Set<String> genres = saved.stream().map(Server::obj).filter(Objects::nonNull).flatMap(t -> strs(t, "keyGenreList").stream()).collect(Collectors.toSet());
                return ok(ids(titles().stream().filter(fresh).filter(t -> !saved.contains(str(t, "oid")) && !Collections.disjoint(genres, strs(t, "keyGenreList"))).collect(Collectors.toList())));
            }
            case "/v1/user/based-on/read-keywords": return ok(groupBy(read, "keywords", fresh));
            case "/v1/user/based-on/read-genres": return ok(groupBy(read, "keyGenreList", fresh));
            case "/v1/user/based-on/read-titles": return ok(similar(body.isJsonArray() ? strs(body) : new ArrayList<>(read), fresh));
            case "/v1/user/because-you-subscribe": return ok(similar(u == null ? List.of() : new ArrayList<>(active(u, "subscribed").keySet()), fresh));
            case "/v1/user/because-you-like": return ok(similar(u == null ? List.of() : new ArrayList<>(active(u, "like").keySet()), fresh));
        }
        throw notFound(r);
    }

    static Reply notFound(Req r) { return new Reply(404, "application/json", GSON.toJson(fail(404, "no such endpoint: " + r.method + " " + r.path)).getBytes(StandardCharsets.UTF_8)); }

    static List<String> audiences(User u) {
        if (u != null && u.audiences != null) return u.audiences;
        return strs(store.getAsJsonObject("audiences"), "default");
    }

    static List<String> byName(String prefix, String q) {
        if (q.isEmpty()) return new ArrayList<>();
        return objects.entrySet().stream().filter(e -> e.getKey().startsWith(prefix))
                .filter(e -> Optional.ofNullable(str(e.getValue(), "name")).orElse("").toLowerCase(Locale.ROOT).contains(q))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static JsonObject groupBy(Set<String> read, String field, Predicate<JsonObject> fresh) {
        JsonObject res = new JsonObject();
        for (String t : read) {
            JsonObject title = obj(t);
            if (title == null) continue;
            for (String key : strs(title, field)) {
                List<String> l = ids(titles().stream().filter(fresh).filter(x -> strs(x, field).contains(key)).collect(Collectors.toList()));
                if (!l.isEmpty()) res.add(key, arr(l));
            }
        }
        return res;
    }

    static JsonObject similar(List<String> from, Predicate<JsonObject> fresh) {
        JsonObject res = new JsonObject();
        for (String t : from) {
            JsonObject title = obj(t);
            if (title == null) continue;
            List<String> g = strs(title, "keyGenreList");
            List<String> l = ids(titles().stream().filter(x -> !str(x, "oid").equals(t)).filter(fresh)
                    .filter(x -> !Collections.disjoint(g, strs(x, "keyGenreList")) || strs(title, "similarTitles").contains(str(x, "oid"))).collect(Collectors.toList()));
            if (!l.isEmpty()) res.add(t, arr(l));
        }
        return res;
    }

    static final Map<String, String> ORDER_FIELDS = Map.of("firstChapterPublishedDate", "firstChapterFirstPublishedDate",
            "latestChapterPublishedDate", "latestChapterFirstPublishedDate", "likedCount", "likeCount");

    /** The title filter of query-api: every condition the body carries is applied. */
    static List<JsonObject> filter(JsonObject b, User u) {
        Stream<JsonObject> s = titles().stream();
        List<String> l;
        if (!(l = strs(b, "orGenres")).isEmpty()) { List<String> f = l; s = s.filter(t -> !Collections.disjoint(strs(t, "keyGenreList"), f)); }
        if (!(l = strs(b, "andGenres")).isEmpty()) { List<String> f = l; s = s.filter(t -> strs(t, "keyGenreList").containsAll(f)); }
        if (!(l = strs(b, "excludeGenres")).isEmpty()) { List<String> f = l; s = s.filter(t -> Collections.disjoint(strs(t, "keyGenreList"), f)); }
        if (!(l = strs(b, "orKeywords")).isEmpty()) { List<String> f = l; s = s.filter(t -> !Collections.disjoint(strs(t, "keywords"), f)); }
        if (!(l = strs(b, "orTags")).isEmpty()) { List<String> f = l; s = s.filter(t -> !Collections.disjoint(tags(t), f)); }
        if (!(l = strs(b, "andTags")).isEmpty()) { List<String> f = l; s = s.filter(t -> tags(t).containsAll(f)); }
        if (str(b, "releaseStatus") != null) { String rs = str(b, "releaseStatus"); s = s.filter(t -> rs.equals(str(t, "releaseStatus"))); }
        s = s.filter(t -> inRange(b.get("firstChapterPublishedDate"), str(t, "firstChapterFirstPublishedDate")));
        s = s.filter(t -> inRange(b.get("latestChapterPublishedDate"), str(t, "latestChapterFirstPublishedDate")));
        if (b.has("publishChapterDate") && b.get("publishChapterDate").isJsonObject())
            s = s.filter(t -> strs(t, "chapterList").stream().map(Server::obj).filter(Objects::nonNull).anyMatch(c -> inRange(b.get("publishChapterDate"), str(c, "firstPublishedDate"))));
        if (b.has("inRealtimeList") && b.get("inRealtimeList").getAsBoolean()) s = s.filter(t -> num(t, "realTimeReadCount", 0) > 0);
        if (b.has("inComingSoonList") && b.get("inComingSoonList").getAsBoolean()) s = s.filter(t -> !strs(t, "scheduleChapterList").isEmpty());
        String q = Optional.ofNullable(str(b, "query")).orElse("").toLowerCase(Locale.ROOT).trim();
        if (!q.isEmpty()) s = s.filter(t -> searchText(t).contains(q));
        if (!(l = strs(b, "filterOut")).isEmpty()) { List<String> f = l; s = s.filter(t -> !f.contains(str(t, "oid"))); }
        if (!(l = strs(b, "matchMonetizationModel")).isEmpty()) { List<String> f = l; s = s.filter(t -> f.contains(str(t, "monetizationModel"))); }
        if (!(l = strs(b, "orPublishingMonetizationModel")).isEmpty()) { List<String> f = l; s = s.filter(t -> f.contains(str(t, "monetizationModel"))); }
        if (!(l = strs(b, "orMonetizationType")).isEmpty()) { List<String> f = l; s = s.filter(t -> f.contains(str(t, "monetizationType"))); }
        if (!(l = strs(b, "orStyleOrigin")).isEmpty()) { List<String> f = l; s = s.filter(t -> f.contains(str(t, "styleOrigin"))); }
        if (!(l = strs(b, "orAgeRating")).isEmpty()) { List<String> f = l; s = s.filter(t -> f.contains(str(t, "ageRating"))); }
        if (!(l = strs(b, "orAudiences")).isEmpty()) { List<String> f = l; s = s.filter(t -> !Collections.disjoint(strs(t, "audienceList"), f)); }
        if (b.has("excludeExplicit") && !b.get("excludeExplicit").isJsonNull() && b.get("excludeExplicit").getAsBoolean()) s = s.filter(t -> !t.get("isExplicit").getAsBoolean());
        if (b.has("updatedSince") && !b.get("updatedSince").isJsonNull()) {
            Instant since = parseDate(b.get("updatedSince").getAsString());
            if (since != null) s = s.filter(t -> { Instant up = parseDate(str(t, "updatedAt")); return up == null || !up.isBefore(since); });
        }
        List<JsonObject> res = s.collect(Collectors.toList());
        String order = str(b, "order");
        if (order != null) {
            String f = ORDER_FIELDS.getOrDefault(order, order);
            Comparator<JsonObject> c = Comparator.comparing((JsonObject t) -> sortKey(t.get(f)), Comparator.nullsLast(Comparator.naturalOrder()));
            if ("desc".equalsIgnoreCase(str(b, "orderDirection"))) c = Comparator.comparing((JsonObject t) -> sortKey(t.get(f)), Comparator.nullsLast(Comparator.<Comparable>reverseOrder()));
            res.sort(c);
        }
        int limit = num(b, "limit", 0);
        return limit > 0 ? res.stream().limit(limit).collect(Collectors.toList()) : res;
    }

    @SuppressWarnings("rawtypes")
    static Comparable sortKey(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? Double.valueOf(p.getAsDouble()) : p.getAsString().toLowerCase(Locale.ROOT);
    }

    static List<String> tags(JsonObject t) { List<String> l = new ArrayList<>(strs(t, "keyGenreList")); l.addAll(strs(t, "keywords")); return l; }

    static String searchText(JsonObject t) {
        StringBuilder sb = new StringBuilder(Optional.ofNullable(str(t, "name")).orElse(""));
        strs(t, "alias").forEach(a -> sb.append(' ').append(a));
        for (JsonElement c : t.getAsJsonArray("titleCreators")) { JsonObject cr = obj(str(c, "creator")); if (cr != null) sb.append(' ').append(str(cr, "name")); }
        for (String k : strs(t, "keywords")) { JsonObject kw = obj(k); if (kw != null) sb.append(' ').append(str(kw, "name")); }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    static boolean inRange(JsonElement range, String value) {
        if (range == null || !range.isJsonObject()) return true;
        Instant v = parseDate(value);
        if (v == null) return false;
        Instant start = parseDate(str(range, "start")), end = parseDate(str(range, "end"));
        return (start == null || !v.isBefore(start)) && (end == null || !v.isAfter(end));
    }

    static Object pms(Req r, User u) {
        JsonObject b = r.obj();
        String aud = str(b, "userAudienceOID");
        String front = str(b, "storefront");
        boolean promos = r.path.startsWith("/v1/pms/promotions");
        JsonArray all = store.getAsJsonObject("pms").getAsJsonArray(promos ? "promotions" : "collections");
        Instant now = Instant.now();
        List<JsonObject> res = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (aud != null && !aud.isEmpty() && !strs(o, "audiences").contains(aud)) continue;
            if (front != null && o.has("storefront") && !front.equals(str(o, "storefront"))) continue;
            Instant st = parseDate(str(o, "startDate")), en = parseDate(str(o, "endDate"));
            if (promos && ((st != null && now.isBefore(st)) || (en != null && now.isAfter(en)))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("oid", str(o, "oid"));
            v.add("titleOIDs", o.get("titleOIDs"));
            res.add(v);
        }
        if (r.seg.length == 4) {
            String id = r.seg[3];
            return res.stream().filter(o -> id.equals(str(o, "oid"))).findFirst().<Object>map(Server::ok).orElse(fail(404, "not found: " + id));
        }
        return ok(res);
    }

    // ---------------------------------------------------------------- challenge-api

    static Object challenge(Req r) {
        User u = user(r, true);
        if (r.path.equals("/v0/gen/user/challenge/daily")) {
            JsonObject b = r.obj();
            String day = LocalDate.now(ZoneOffset.UTC).toString().replace("-", "");
            JsonObject template = store.getAsJsonArray("challenges").get(0).getAsJsonObject();
            String oid = str(template, "oid") + "d" + day;
            synchronized (u) {
                JsonObject c = u.challenges.get(oid);
                if (c == null) {
                    c = template.deepCopy();
                    c.addProperty("oid", oid);
                    Instant start = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant();
                    c.addProperty("availableStartDate", iso(start));
                    c.addProperty("availableEndDate", iso(start.plus(Duration.ofDays(1))));
                    c.addProperty("createdAt", now());
                    c.addProperty("updatedAt", now());
                    c.add("userTasks", new JsonArray());
                    boolean accept = !b.has("autoAccept") || b.get("autoAccept").getAsBoolean();
                    c.addProperty("userStatus", accept ? "accepted" : "ongoing");
                    if (accept) c.addProperty("userAcceptedAt", now());
                    u.challenges.put(oid, c);
                }
                return ok(c);
            }
        }
        if (r.path.equals("/v0/challenge") && r.method.equals("GET")) {
            Instant s = parseDate(r.q("startDate")), e = parseDate(r.q("endDate"));
            synchronized (u) {
                return ok(u.challenges.values().stream().filter(c -> {
                    Instant cs = parseDate(str(c, "availableStartDate")), ce = parseDate(str(c, "availableEndDate"));
                    return (e == null || cs == null || !cs.isAfter(e)) && (s == null || ce == null || !ce.isBefore(s));
                }).map(c -> str(c, "oid")).collect(Collectors.toList()));
            }
        }
        if (r.path.equals("/v0/challenge/complete-task")) {
            JsonObject b = r.obj();
            String oid = str(b, "challengeOID"), task = str(b, "taskID");
            synchronized (u) {
                JsonObject c = u.challenges.get(oid);
                if (c == null) return fail(404, "Challenge not found");
                if (!inProgress(c)) return fail(2, "Challenge is not in progress");
                boolean known = false;
                for (JsonElement t : c.getAsJsonArray("tasks")) known |= task != null && task.equals(str(t, "key"));
                if (!known) return fail(3, "Task not found");
                completeTask(u, c, task);
                return ok(oid);
            }
        }
        throw notFound(r);
    }

    static boolean inProgress(JsonObject c) { return "accepted".equals(str(c, "userStatus")) || "ongoing".equals(str(c, "userStatus")); }

    // An accepted challenge is ongoing once a task is done, and completed (with its ink) when all are
    static void completeTask(User u, JsonObject c, String task) {
        JsonArray done = c.getAsJsonArray("userTasks");
        if (!strs(done).contains(task)) done.add(task);
        if (done.size() == c.getAsJsonArray("tasks").size()) {
            c.addProperty("userStatus", "completed");
            c.addProperty("userCompletedAt", now());
            int reward = num(c, "inkRewardAmount", 0);
            if (reward > 0) { u.ink += reward; inkEntry(u, reward, "claimInk", "challengeID", str(c, "oid")); }
        } else c.addProperty("userStatus", "ongoing");
        c.addProperty("updatedAt", now());
    }

    // The app reports reads and likes to its lists, not to the challenge API, which learns of them there
    static void challengeAction(User u, String actionType) {
        for (JsonObject c : u.challenges.values()) {
            if (!inProgress(c)) continue;
            for (JsonElement t : c.getAsJsonArray("tasks")) if (actionType.equals(str(t, "actionType"))) completeTask(u, c, str(t, "key"));
        }
    }

    // ---------------------------------------------------------------- comment-api

    static List<JsonObject> threadComments(String thread) {
        if (thread == null) return List.of();
        return comments.values().stream().filter(c -> thread.equals(str(c, "threadOID")) && str(c, "parentCommentOID") == null && !c.has("deletedAt"))
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "createdAt")).reversed()).collect(Collectors.toList());
    }

    static List<JsonObject> replies(String parent) {
        return comments.values().stream().filter(c -> parent.equals(str(c, "parentCommentOID")) && !c.has("deletedAt"))
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "createdAt"))).collect(Collectors.toList());
    }

    static JsonObject commentView(JsonObject c, User u) {
        JsonObject v = c.deepCopy();
        JsonArray likers = v.remove("likers").getAsJsonArray();
        v.addProperty("likeCount", likers.size());
        v.addProperty("isLiked", u != null && strs(likers).contains(u.uid));
        List<JsonObject> rep = replies(str(c, "oid"));
        v.addProperty("replyCount", rep.size());
        v.add("latestReplies", arr(rep.stream().skip(Math.max(0, rep.size() - 2)).map(x -> str(x, "oid")).collect(Collectors.toList())));
        return v;
    }

    static List<String> page(List<JsonObject> list, JsonObject b) {
        List<JsonObject> l = new ArrayList<>(list);
        String orderBy = Optional.ofNullable(str(b, "orderBy")).orElse("createdAt");
        Comparator<JsonObject> cmp = orderBy.toLowerCase(Locale.ROOT).contains("like")
                ? Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("likers").size()) : Comparator.comparing((JsonObject c) -> str(c, "createdAt"));
        boolean inc = b.has("sortIncreasement") && !b.get("sortIncreasement").isJsonNull() && b.get("sortIncreasement").getAsBoolean();
        l.sort(inc ? cmp : cmp.reversed());
        List<String> ids = l.stream().map(c -> str(c, "oid")).collect(Collectors.toList());
        String last = str(b, "lastCommentOID");
        if (last != null && ids.contains(last)) ids = ids.subList(ids.indexOf(last) + 1, ids.size());
        int limit = num(b, "limit", 0);
        return limit > 0 ? ids.stream().limit(limit).collect(Collectors.toList()) : ids;
    }

    static Object comment(Req r) {
        String[] s = r.seg;
        User u = user(r, !r.method.equals("PUT") || r.path.equals("/v0/user/comment") || r.path.endsWith("/like") || r.path.endsWith("/unlike"));
        if (r.method.equals("POST") && r.path.equals("/v0/comment")) {
            JsonObject b = r.obj();
            String thread = str(b, "threadOID"), parent = str(b, "parentCommentOID");
            JsonObject parentC = parent == null ? null : comments.get(parent);
            if (parent != null && (parentC == null || parentC.has("deletedAt"))) return fail(404, "Parent comment not found");
            if (parentC != null) thread = str(parentC, "threadOID");
            if (thread == null || obj(thread) == null) return fail(404, "Thread not found");
            JsonArray payload = b.has("payload") && b.get("payload").isJsonArray() ? b.getAsJsonArray("payload") : new JsonArray();
            if (payload.size() == 0) return fail(400, "Empty comment");
            // Sent as "params", answered as "Params" (what the app's comment decoder reads)
            for (JsonElement e : payload) if (e.isJsonObject() && e.getAsJsonObject().has("params")) e.getAsJsonObject().add("Params", e.getAsJsonObject().remove("params"));
            String oid = "ik-comment-" + seq.incrementAndGet();
            JsonObject c = new JsonObject();
            c.addProperty("oid", oid);
            c.addProperty("threadOID", thread);
            if (parent != null) c.addProperty("parentCommentOID", parent);
            c.addProperty("userOID", "ik-user-" + u.uid);
            c.add("payload", payload);
            c.addProperty("createdAt", now());
            c.addProperty("updatedAt", now());
            c.add("likers", new JsonArray());
            comments.put(oid, c);
            if (parentC != null) {
                String author = str(parentC, "userOID").substring(8);
                User a = users.get(author);
                if (a != null && !a.uid.equals(u.uid)) {
                    JsonObject pl = new JsonObject();
                    pl.addProperty("commentOID", oid);
                    pl.addProperty("parentCommentOID", parent);
                    pl.addProperty("repliedUserID", u.uid);
                    pl.addProperty("threadOID", thread);
                    message(a, "comment_message_replied", pl);
                }
            }
            return ok(oid);
        }
        if (s.length == 3 && s[1].equals("comment") && r.method.equals("DELETE")) {
            JsonObject c = comments.get(s[2]);
            if (c == null || c.has("deletedAt")) return fail(404, "Comment not found");
            if (!str(c, "userOID").equals("ik-user-" + u.uid)) return fail(403, "Not the author");
            c.addProperty("deletedAt", now());
            return ok(s[2]);
        }
        if (s.length == 4 && s[1].equals("comment") && (s[3].equals("like") || s[3].equals("unlike"))) {
            JsonObject c = comments.get(s[2]);
            if (c == null || c.has("deletedAt")) return fail(404, "Comment not found");
            synchronized (c) {
                List<String> likers = strs(c, "likers");
                likers.remove(u.uid);
                if (s[3].equals("like")) likers.add(u.uid);
                c.add("likers", arr(likers));
            }
            return ok(s[2]);
        }
        JsonObject b = r.obj();
        if (s.length == 4 && s[1].equals("comment") && s[3].equals("reply")) return ok(page(replies(s[2]), b));
        if (s.length == 4 && s[1].equals("title") && s[3].equals("comment")) {
            JsonObject t = obj(s[2]);
            if (t == null) return fail(404, "Title not found");
            return ok(page(threadComments(str(t, "commentThread")), b));
        }
        if (s.length == 4 && s[1].equals("thread") && s[3].equals("comment")) return ok(page(threadComments(s[2]), b));
        if (r.path.equals("/v0/user/comment")) {
            String me = "ik-user-" + u.uid;
            return ok(page(comments.values().stream().filter(c -> me.equals(str(c, "userOID")) && !c.has("deletedAt")).collect(Collectors.toList()), b));
        }
        throw notFound(r);
    }

    // ---------------------------------------------------------------- push API

    static Object push(Req r) {
        JsonObject b = r.obj();
        String what = r.path.substring("/push/v0/".length());
        if (what.equals("object/unsubscribe")) {
            String token = str(b, "token");
            if (token == null || !tokenUser.containsKey(token) && !tokenTitles.containsKey(token)) return fail(404, "Unknown token");
            tokenTitles.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).removeAll(strs(b, "oids"));
            return ok(null);
        }
        User u = user(r, true);
        synchronized (u) {
            switch (what) {
                case "user/subscribe": {
                    String token = str(b, "token");
                    if (token == null || token.isEmpty()) return fail(400, "token is required");
                    u.pushTokens.add(token);
                    tokenUser.put(token, u.uid);
                    tokenTitles.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).addAll(u.pushTitles);
                    return ok(null);
                }
                case "user/unsubscribe": {
                    String token = str(b, "token");
                    u.pushTokens.remove(token);
                    tokenUser.remove(token, u.uid);
                    return ok(null);
                }
                case "object/subscribe-by-user":
                    u.pushTitles.addAll(strs(b, "oids"));
                    for (String t : u.pushTokens) tokenTitles.computeIfAbsent(t, k -> ConcurrentHashMap.newKeySet()).addAll(strs(b, "oids"));
                    return ok(null);
                case "object/unsubscribe-by-user":
                    u.pushTitles.removeAll(strs(b, "oids"));
                    for (String t : u.pushTokens) tokenTitles.computeIfAbsent(t, k -> ConcurrentHashMap.newKeySet()).removeAll(strs(b, "oids"));
                    return ok(null);
            }
        }
        throw notFound(r);
    }

    // ---------------------------------------------------------------- user messages and SSE

    static void message(User u, String type, JsonObject payload) {
        JsonObject m = new JsonObject();
        m.addProperty("messageID", "msg-" + seq.incrementAndGet());
        m.addProperty("userID", u.uid);
        m.addProperty("messageType", type);
        m.addProperty("createdAt", now());
        m.addProperty("allowGroup", false);
        m.add("payload", payload);
        synchronized (u) { u.messages.add(m); }
        for (BlockingQueue<String> q : u.sse) q.offer("event: update\ndata: " + str(m, "messageID") + "\n\n");
    }

    static Object messages(Req r) {
        User u = user(r, true);
        if (r.method.equals("PUT") && r.path.equals("/api/v0/message/read")) {
            List<String> ids = strs(r.json());
            synchronized (u) { u.readMessages.addAll(ids); }
            return ok(ids);
        }
        if (r.method.equals("GET") && r.path.startsWith("/api/v0/message/type/")) {
            String type = r.seg[4];
            List<JsonObject> items = new ArrayList<>();
            if (type.equals("promotion_pms")) {
                List<String> aud = audiences(u);
                for (JsonElement e : store.getAsJsonArray("promotionMessages")) {
                    JsonObject pm = obj(str(e.getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("extra"), "pmsMessageID"));
                    if (pm == null || !Collections.disjoint(strs(pm, "audiences"), aud)) items.add(e.getAsJsonObject().deepCopy());
                }
            }
            synchronized (u) { for (JsonObject m : u.messages) if (type.equals(str(m, "messageType"))) items.add(m.deepCopy()); }
            int unread = 0;
            String latest = null;
            for (JsonObject m : items) {
                m.addProperty("userID", u.uid);
                boolean read = u.readMessages.contains(str(m, "messageID"));
                m.addProperty("isRead", read);
                if (!read) unread++;
                if (latest == null || str(m, "createdAt").compareTo(latest) > 0) latest = str(m, "createdAt");
            }
            items.sort(Comparator.comparing((JsonObject m) -> str(m, "createdAt")).reversed());
            JsonObject d = new JsonObject();
            d.add("item", arr(items));
            d.addProperty("count", unread);
            d.addProperty("latestCreatedAt", latest);
            return ok(d);
        }
        throw notFound(r);
    }

    static void sse(Req r) throws IOException {
        User u = user(r, false);
        HttpExchange ex = r.ex;
        if (u == null) { write(ex, 401, "text/plain", "Unauthorized".getBytes()); return; }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        BlockingQueue<String> q = new LinkedBlockingQueue<>();
        u.sse.add(q);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
            while (true) {
                String ev = q.poll(15, TimeUnit.SECONDS);
                os.write((ev == null ? ": ping\n\n" : ev).getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException ignored) {
        } finally {
            u.sse.remove(q);
            ex.close();
        }
    }

    // ---------------------------------------------------------------- payment APIs

    static JsonObject transaction(User u, String type, int coin, int bonus, String method, JsonObject extra, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionID", "tx-" + seq.incrementAndGet());
        t.addProperty("transactionType", type);
        t.addProperty("coinAmount", coin);
        t.addProperty("bonusCoinAmount", bonus);
        t.addProperty("createdAt", now());
        t.addProperty("paymentMethod", method);
        t.add("payload", new JsonObject());
        t.add("extra", extra == null ? new JsonObject() : extra);
        t.addProperty("description", description);
        u.transactions.add(t);
        return t;
    }

    static void inkEntry(User u, int amount, String type, String extraKey, String extraValue) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionID", "ink-" + seq.incrementAndGet());
        t.addProperty("transactionType", type);
        t.addProperty("amount", amount);
        t.addProperty("createdAt", now());
        JsonObject extra = new JsonObject();
        if (extraKey != null) extra.addProperty(extraKey, extraValue);
        t.add("extra", extra);
        u.inkHistory.add(t);
    }

    static void grant(User u, String chapter, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("oid", chapter);
        p.addProperty("purchasedType", type);
        p.addProperty("purchasedDate", now());
        u.purchased.put(chapter, p);
    }

    static boolean hasStream(JsonObject chapter, String stream) { return strs(chapter, "revenueStreams").contains(stream); }

    /** Buys chapters with coins (bonus coins first); all or nothing. */
    static JsonObject buyByCoin(User u, List<String> chapterIds, boolean discount, String type, String description) {
        synchronized (u) {
            int total = 0;
            List<String> todo = new ArrayList<>();
            for (String id : chapterIds) {
                JsonObject c = obj(id);
                if (c == null || !id.startsWith("ik-chapter-")) return fail(404, "Chapter not found: " + id);
                if (u.purchased.containsKey(id)) continue;
                int price = discount ? num(c, "inkrExtraCoinPrice", 0) : (u.isSubscriber() ? num(c, "coinPrice", 0) : num(c, "nonMemberCoinPrice", num(c, "coinPrice", 0)));
                if (!hasStream(c, "coin") || price <= 0) return fail(3, "Chapter is not sold for coins: " + id);
                total += price;
                todo.add(id);
            }
            if (discount && !u.isSubscriber()) return fail(4, "Discount is for INKR Extra members");
            if (todo.isEmpty()) return fail(157, "Already purchased");
            if (u.coin + u.bonusCoin < total) return fail(2, "Not enough coin");
            int fromBonus = Math.min(u.bonusCoin, total);
            u.bonusCoin -= fromBonus;
            u.coin -= total - fromBonus;
            for (String id : todo) grant(u, id, "coin");
            JsonObject extra = new JsonObject();
            extra.add("itemIDs", arr(todo));
            transaction(u, type, -(total - fromBonus), -fromBonus, "coin", extra, description);
            return ok(todo);
        }
    }

    static Object payment(Req r) {
        User u = user(r, !r.path.equals("/v1/saving-config"));
        String p = r.path;
        if (p.equals("/v1/saving-config")) return ok(store.get("savingConfig"));
        if (p.equals("/v1/user/my-info")) {
            synchronized (u) {
                JsonObject d = new JsonObject();
                d.addProperty("coin", u.coin);
                d.addProperty("bonusCoin", u.bonusCoin);
                d.addProperty("isSubscriber", u.isSubscriber());
                d.addProperty("expiredAt", iso(u.subUntil));
                d.addProperty("subscriptionStartedAt", iso(u.subStart));
                d.addProperty("subscriptionPaymentMethod", u.subMethod);
                d.addProperty("subscriptionState", u.subUntil == null ? "nonSubscribed" : u.isSubscriber() ? "active" : "expired");
                d.addProperty("inkrPassExpiredAt", iso(u.passUntil));
                d.addProperty("inkrPassStartedAt", iso(u.passStart));
                d.addProperty("inkrPassState", u.passUntil == null ? "" : u.passActive() ? "active" : "expired");
                d.addProperty("ink", u.ink);
                return ok(d);
            }
        }
        if (p.equals("/v1/transaction/history")) {
            synchronized (u) {
                List<JsonObject> l = new ArrayList<>(u.transactions);
                if (!"ASC".equalsIgnoreCase(r.q("orderDirection"))) Collections.reverse(l);
                int limit = r.q("limit") == null ? l.size() : Integer.parseInt(r.q("limit"));
                JsonObject d = new JsonObject();
                d.add("item", arr(l.stream().limit(limit).collect(Collectors.toList())));
                return ok(d);
            }
        }
        if (p.equals("/api/v0/ink/history")) {
            synchronized (u) { List<JsonObject> l = new ArrayList<>(u.inkHistory); Collections.reverse(l); return ok(l); }
        }
        if (p.equals("/v0/customer/portal-url")) return fail(404, "No Stripe customer for this user");
        if (p.equals("/ink-referral-service/generateCode")) {
            synchronized (u) {
                if (u.referralCode == null) u.referralCode = "REF" + Integer.toString(Math.abs(u.uid.hashCode()), 36).toUpperCase(Locale.ROOT);
                return ok(u.referralCode);
            }
        }
        JsonObject b = r.obj();
        switch (p) {
            case "/v1/transaction/coin-credit":
                return buyByCoin(u, List.of(Optional.ofNullable(str(b, "itemID")).orElse("")), false, "purchase_chapter_by_coin", "purchase chapter by coin");
            case "/v1/transaction/coin-credit-discount":
                return buyByCoin(u, List.of(Optional.ofNullable(str(b, "itemID")).orElse("")), true, "purchase_chapter_by_coin_discount", str(b, "description"));
            case "/v2/transaction/multiple-chapter-coin-credit":
                return buyByCoin(u, strs(b, "itemIDs"), false, "purchase_multiple_chapter_by_coin", str(b, "description"));
            case "/v1/transaction/sub-purchase":
            case "/v1/transaction/multiple-chapter-sub-purchase": {
                List<String> items = b.has("itemIDs") ? strs(b, "itemIDs") : List.of(Optional.ofNullable(str(b, "itemID")).orElse(""));
                synchronized (u) {
                    if (!u.isSubscriber()) return fail(2, "An active INKR Extra membership is required");
                    for (String id : items) {
                        JsonObject c = obj(id);
                        if (c == null || !id.startsWith("ik-chapter-")) return fail(404, "Chapter not found: " + id);
                        if (!hasStream(c, "subscription")) return fail(3, "Chapter is not open to members: " + id);
                    }
                    for (String id : items) if (!u.purchased.containsKey(id)) grant(u, id, "subscription");
                    return ok(items);
                }
            }
        }
        throw notFound(r);
    }

    // ---------------------------------------------------------------- store verification

    static Object storeVerify(Req r) {
        JsonObject b = r.obj();
        String token = str(b, "purchaseToken");
        JsonObject purchase = token == null ? null : playPurchases.get(token);
        if (r.path.equals("/api/v0/playStore/purchase/metadata")) {
            if (purchase == null) return fail(1, "Purchase not found");
            JsonObject d = new JsonObject();
            d.addProperty("isRedeemedByPromoCode", purchase.has("promoCode") && purchase.get("promoCode").getAsBoolean());
            return ok(d);
        }
        if (!r.path.equals("/api/v0/playStore/verifyPurchase")) throw notFound(r);
        User u = user(r, true);
        if (purchase == null) return fail(1, "Purchase not found");
        String product = Optional.ofNullable(str(b, "productID")).orElse(str(b, "subscriptionID"));
        String bought = str(purchase, "productId");
        boolean isSub = store.getAsJsonObject("subscriptionProducts").has(bought);
        if (product == null || !(product.equals(bought) || isSub && product.startsWith("inkr_extra."))) return fail(2, "Purchase does not match the product");
        synchronized (purchase) {
            String owner = str(purchase, "uid");
            if (owner != null && !owner.equals(u.uid)) return fail(3, "Purchase belongs to another account");
            if (owner != null) return ok(0);
            purchase.addProperty("uid", u.uid);
        }
        synchronized (u) {
            JsonObject extra = new JsonObject();
            extra.addProperty("productID", bought);
            if (isSub) {
                int days = store.getAsJsonObject("subscriptionProducts").get(bought).getAsInt();
                Instant from = u.isSubscriber() ? u.subUntil : Instant.now();
                if (!u.isSubscriber()) u.subStart = Instant.now();
                u.subUntil = from.plus(Duration.ofDays(days));
                u.subMethod = "playstore";
                transaction(u, "enroll_subscription", 0, 0, "playstore", extra, "INKR Extra");
            } else {
                JsonElement coins = store.getAsJsonObject("coinProducts").get(bought);
                if (coins == null) return fail(4, "Unknown product");
                u.coin += coins.getAsInt();
                transaction(u, "purchase_coin", coins.getAsInt(), 0, "playstore", extra, bought);
            }
        }
        return ok(0);
    }

    /** Play's side for the app's billing stand-in: the products with their prices, the paid purchases a test registered. */
    static Object play(Req r) {
        JsonObject subs = store.getAsJsonObject("subscriptionProducts");
        switch (r.path) {
            case "/_play/products": {
                JsonArray out = new JsonArray();
                store.getAsJsonObject("playProducts").entrySet().forEach(en -> {
                    JsonObject f = en.getValue().getAsJsonObject(), o = new JsonObject();
                    o.addProperty("productId", en.getKey());
                    o.addProperty("type", subs.has(en.getKey()) ? "subs" : "inapp");
                    o.addProperty("title", str(f, "title"));
                    o.addProperty("priceAmountMicros", Math.round(Double.parseDouble(str(f, "price")) * 1_000_000));
                    o.addProperty("priceCurrencyCode", "USD");
                    if (f.has("billingPeriod")) o.addProperty("billingPeriod", str(f, "billingPeriod"));
                    out.add(o);
                });
                return ok(out);
            }
            case "/_play/purchases": {
                JsonArray out = new JsonArray();
                playPurchases.forEach((token, pu) -> {
                    String product = str(pu, "productId");
                    if (pu.has("consumed") || !(subs.has(product) ? "subs" : "inapp").equals(r.q("type"))) return;
                    JsonObject o = new JsonObject();
                    o.addProperty("productId", product);
                    o.addProperty("purchaseToken", token);
                    o.addProperty("acknowledged", pu.has("uid"));
                    out.add(o);
                });
                return ok(out);
            }
            case "/_play/consume": {
                JsonObject pu = playPurchases.get(Optional.ofNullable(str(r.obj(), "purchaseToken")).orElse(""));
                if (pu == null) return fail(1, "Purchase not found");
                pu.addProperty("consumed", true);
                return ok(true);
            }
        }
        throw notFound(r);
    }

    // ---------------------------------------------------------------- rewards and billing vendor

    static JsonObject contentfulEntry(String id) {
        for (JsonElement e : store.getAsJsonArray("contentful"))
            if (id.equals(str(e.getAsJsonObject().getAsJsonObject("sys"), "id"))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject packageFields(String id) {
        JsonObject e = id == null ? null : contentfulEntry(id);
        if (e == null) for (JsonElement x : store.getAsJsonArray("contentful")) {
            JsonObject f = x.getAsJsonObject().getAsJsonObject("fields");
            if (id != null && id.equals(str(f, "packageName"))) return f;
        }
        return e == null ? null : e.getAsJsonObject("fields");
    }

    static void extendPass(User u, int minutes) {
        Instant from = u.passActive() ? u.passUntil : Instant.now();
        if (!u.passActive()) u.passStart = Instant.now();
        u.passUntil = from.plus(Duration.ofMinutes(minutes));
    }

    static Object rewards(Req r) {
        String p = r.path;
        String[] s = r.seg;
        if (p.equals("/v0/pass/eligibleToClaimIntroductoryPass")) {
            String device = r.header("token");
            if (device == null || device.isEmpty()) return fail(1, "Device check token is required");
            User u = user(r, false);
            return ok(!introPassDevices.contains(device) && (u == null || !u.introClaimed));
        }
        User u = user(r, true);
        synchronized (u) {
            if (s.length == 4 && s[1].equals("giftCode") && s[3].equals("isClaim")) return ok(u.giftCodes.contains(s[2].toUpperCase(Locale.ROOT)));
            if (p.equals("/v0/giftCode/claim")) {
                String code = Optional.ofNullable(str(r.obj(), "code")).orElse("").toUpperCase(Locale.ROOT);
                JsonObject g = store.getAsJsonObject("giftCodes").getAsJsonObject(code);
                if (g == null) return fail(1, "Invalid gift code");
                if (!u.giftCodes.add(code)) return fail(2, "Gift code already claimed");
                u.ink += num(g, "ink", 0);
                inkEntry(u, num(g, "ink", 0), "claimInk", "description", "gift code " + code);
                JsonObject d = new JsonObject();
                d.addProperty("title", str(g, "title"));
                d.addProperty("body", str(g, "body"));
                return ok(d);
            }
            if (p.equals("/v0/free-chapters/claim")) {
                // one free chapter unlock per UTC week
                List<String> chapters = strs(r.obj(), "chapterOIDs");
                LocalDate d = LocalDate.now(ZoneOffset.UTC);
                String week = d.getYear() + "-" + d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                if (chapters.isEmpty()) return fail(1, "No chapter given");
                for (String c : chapters) if (obj(c) == null || !c.startsWith("ik-chapter-")) return fail(404, "Chapter not found: " + c);
                if (chapters.size() > 1 || u.freeClaimWeeks.containsKey(week)) return fail(2, "Weekly free unlock already used");
                u.freeClaimWeeks.put(week, chapters.get(0));
                grant(u, chapters.get(0), "free");
                return ok(chapters);
            }
            if (p.equals("/v0/referral/claim")) {
                JsonObject b = r.obj();
                String code = str(b, "referralCode");
                User referrer = users.values().stream().filter(x -> code != null && code.equals(x.referralCode)).findFirst().orElse(null);
                if (referrer == null) return fail(1, "Invalid referral code");
                if (referrer == u) return fail(2, "Own referral code");
                if (u.referralClaimed) return fail(3, "Referral already claimed");
                u.referralClaimed = true;
                int ink = num(store.getAsJsonObject("referralReward"), "ink", 0);
                u.ink += ink;
                inkEntry(u, ink, "claimInk", "referrerID", referrer.uid);
                return ok(ink);
            }
            if (p.equals("/v0/inkActivity")) {
                String pkg = str(r.obj(), "packageId");
                JsonObject f = packageFields(pkg);
                if (f == null) return fail(1, "Unknown activity");
                String today = LocalDate.now(ZoneOffset.UTC).toString();
                if (today.equals(u.activityDays.get(pkg))) return fail(2, "Reward already claimed today");
                u.activityDays.put(pkg, today);
                int ink = num(f, "coinsEarned", 0);
                u.ink += ink;
                inkEntry(u, ink, "claimInk", "packageDisplayName", str(f, "displayName"));
                return ok(ink);
            }
            if (p.equals("/v0/pass/claimIntroductoryPassWithDeviceCheck")) {
                String device = r.header("token");
                if (device == null || device.isEmpty()) return fail(1, "Device check token is required");
                if (u.introClaimed || introPassDevices.contains(device)) return fail(2, "Not eligible");
                JsonObject f = packageFields("package.introductory_offer_pass");
                u.introClaimed = true;
                introPassDevices.add(device);
                extendPass(u, num(f, "passDurationInMinutes", 10080));
                return ok(iso(u.passUntil));
            }
            if (p.equals("/v0/pass/extendPass30Days") || p.equals("/api/v0/ink/spend")) {
                Map<String, String> b = bodyFields(r);
                JsonObject f = packageFields(b.get("itemID"));
                if (f == null) return fail(1, "Unknown package");
                int cost = num(f, "inkCost", 0);
                if (cost <= 0 && p.equals("/api/v0/ink/spend")) return fail(1, "Package is not sold for ink");
                if (u.ink < cost) return fail(2, "Not enough ink");
                u.ink -= cost;
                inkEntry(u, -cost, "spendInk", "packageDisplayName", str(f, "displayName"));
                if ("inkrPass".equals(str(f, "packageType"))) extendPass(u, num(f, "passDurationInMinutes", 43200));
                else if (num(f, "coinsEarned", 0) > 0) {
                    u.bonusCoin += num(f, "coinsEarned", 0);
                    transaction(u, "purchase_coin_by_ink", 0, num(f, "coinsEarned", 0), "ink", null, str(f, "displayName"));
                }
                return ok(u.ink);
            }
        }
        throw notFound(r);
    }

    /**
     * The fields of a reader's Firestore documents that the backend writes, for the app's Firestore
     * stand-in: the ink balance in IKUserDatas (which the app's own rent transaction may lower) and
     * the week's free unlock in IKUserFreeTitleData. A timestamp goes as {"timestampValue": ISO}.
     */
    static Object firestoreFields(Req r) {
        String[] s = r.seg;
        if (s.length != 3) throw notFound(r);
        User u = users.computeIfAbsent(s[2].replaceAll("[^A-Za-z0-9_]", "_"), User::new);
        JsonObject d = new JsonObject();
        synchronized (u) {
            if (s[1].equals("IKUserDatas")) {
                JsonObject ink = r.method.equals("POST") ? r.obj().getAsJsonObject("ink") : null;
                if (ink != null && ink.has("amount")) u.ink = Math.max(0, Math.min(u.ink, ink.get("amount").getAsInt()));
                JsonObject o = new JsonObject();
                o.addProperty("amount", u.ink);
                // ink lasts 30 days from the last time some was earned
                u.inkHistory.stream().filter(t -> num(t, "amount", 0) > 0).reduce((a, b) -> b)
                        .ifPresent(t -> o.addProperty("expiredDate", iso(Instant.parse(str(t, "createdAt")).plus(Duration.ofDays(30)))));
                d.add("ink", o);
            } else if (s[1].equals("IKUserFreeTitleData")) {
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                String week = today.getYear() + "-" + today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                String claimed = u.freeClaimWeeks.get(week);
                String claimedTitle = claimed == null ? null : str(obj(claimed), "parentTitle");
                JsonObject titles = new JsonObject();
                for (String t : strs(store.getAsJsonObject("weeklyFreeUnlock"), "titles")) titles.addProperty(t, t.equals(claimedTitle));
                JsonObject generated = new JsonObject();
                generated.addProperty("timestampValue", iso(today.with(DayOfWeek.MONDAY).atStartOfDay(ZoneOffset.UTC).toInstant()));
                JsonObject w = new JsonObject();
                w.add("generatedDate", generated);
                w.add("titles", titles);
                d.add("weeklyFreeUnlock", w);
            } else throw notFound(r);
        }
        return ok(d);
    }

    // ---------------------------------------------------------------- Contentful

    static Object contentful(Req r) {
        String[] s = r.seg;
        String space = s[1];
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("contentful")) if (space.equals(str(e.getAsJsonObject().getAsJsonObject("sys"), "space"))) all.add(e.getAsJsonObject());
        if (s.length == 6) {
            for (JsonObject e : all) if (s[5].equals(str(e.getAsJsonObject("sys"), "id"))) return entryView(e);
            throw new Reply(404, "application/json", "{\"sys\":{\"type\":\"Error\",\"id\":\"NotFound\"}}".getBytes(StandardCharsets.UTF_8));
        }
        String type = r.q("content_type");
        List<String> idIn = r.q("sys.id[in]") == null ? null : Arrays.asList(r.q("sys.id[in]").split(","));
        Stream<JsonObject> st = all.stream();
        if (type != null) st = st.filter(e -> type.equals(str(e.getAsJsonObject("sys").getAsJsonObject("contentType").getAsJsonObject("sys"), "id")));
        if (idIn != null) st = st.filter(e -> idIn.contains(str(e.getAsJsonObject("sys"), "id")));
        for (Map.Entry<String, List<String>> q : r.query.entrySet())
            if (q.getKey().startsWith("fields.")) {
                String f = q.getKey().substring(7), v = q.getValue().get(0);
                st = st.filter(e -> { JsonElement x = e.getAsJsonObject("fields").get(f); return x != null && (x.isJsonArray() ? strs(x).contains(v) : v.equals(x.getAsString())); });
            }
        List<JsonObject> items = st.collect(Collectors.toList());
        int limit = r.q("limit") == null ? 100 : Integer.parseInt(r.q("limit"));
        int skip = r.q("skip") == null ? 0 : Integer.parseInt(r.q("skip"));
        List<JsonObject> pageItems = items.stream().skip(skip).limit(limit).map(Server::entryView).collect(Collectors.toList());
        List<String> linked = new ArrayList<>();
        for (JsonObject e : pageItems) collectLinks(e.get("fields"), linked);
        JsonObject res = new JsonObject();
        res.add("sys", JsonParser.parseString("{\"type\":\"Array\"}"));
        res.addProperty("total", items.size());
        res.addProperty("skip", skip);
        res.addProperty("limit", limit);
        res.add("items", arr(pageItems));
        JsonObject inc = new JsonObject();
        List<JsonObject> incEntries = new ArrayList<>();
        for (String id : linked) { JsonObject e = contentfulEntry(id); if (e != null) incEntries.add(entryView(e)); }
        inc.add("Entry", arr(incEntries));
        res.add("includes", inc);
        return res;
    }

    static JsonObject entryView(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonObject sys = v.getAsJsonObject("sys");
        JsonObject sp = new JsonObject();
        JsonObject spSys = new JsonObject();
        spSys.addProperty("type", "Link"); spSys.addProperty("linkType", "Space"); spSys.addProperty("id", str(sys, "space"));
        sp.add("sys", spSys);
        sys.add("space", sp);
        return v;
    }

    static void collectLinks(JsonElement e, List<String> into) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) collectLinks(x, into); return; }
        JsonObject o = e.getAsJsonObject();
        JsonObject sys = o.has("sys") && o.get("sys").isJsonObject() ? o.getAsJsonObject("sys") : null;
        if (sys != null && "Link".equals(str(sys, "type")) && "Entry".equals(str(sys, "linkType"))) { String id = str(sys, "id"); if (!into.contains(id)) into.add(id); return; }
        for (Map.Entry<String, JsonElement> en : o.entrySet()) collectLinks(en.getValue(), into);
    }

    // ---------------------------------------------------------------- Remote Config

    /** Remote Config's fetch: store.json's remoteConfig, each value as the string the SDK hands out. */
    static Object remoteConfig() {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.getAsJsonObject("remoteConfig").entrySet())
            entries.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : GSON.toJson(e.getValue()));
        JsonObject o = new JsonObject();
        o.add("entries", entries);
        o.addProperty("state", "UPDATE");
        return o;
    }

    // ---------------------------------------------------------------- CMS

    static String tail(String oid) { return oid.substring(oid.lastIndexOf('-') + 1); }

    static Object cms(Req r) {
        user(r, true);
        String[] s = r.seg;
        String p = r.path;
        if (p.equals("/api/v1/title")) {
            List<String> fields = r.query.getOrDefault("fields", List.of());
            List<JsonObject> res = new ArrayList<>();
            for (JsonObject t : titles()) {
                JsonObject o = new JsonObject();
                o.addProperty("tid", tail(str(t, "oid")));
                o.addProperty("name", str(t, "name"));
                o.addProperty("thumbnailURL", str(t, "thumbnailURL"));
                o.addProperty("updatedAt", str(t, "updatedAt"));
                o.addProperty("createdAt", str(t, "publishedDate"));
                o.addProperty("readingStyle", str(t, "readingStyle"));
                o.addProperty("readingDirection", str(t, "readingDirection"));
                o.addProperty("releaseStatus", str(t, "releaseStatus"));
                if (!fields.isEmpty()) o.keySet().removeIf(k -> !k.equals("tid") && !k.equals("name") && !fields.contains(k));
                res.add(o);
            }
            return ok(res);
        }
        if (s.length == 5 && s[2].equals("title") && s[4].equals("detail")) {
            JsonObject t = obj("ik-title-" + s[3]);
            if (t == null) return fail(404, "Title not found");
            JsonObject info = new JsonObject();
            info.addProperty("tid", s[3]);
            info.addProperty("name", str(t, "name"));
            JsonObject sum = new JsonObject();
            sum.addProperty("type", "text");
            sum.add("values", t.get("summary"));
            info.add("summary", sum);
            info.addProperty("thumbnailURL", str(t, "thumbnailURL"));
            info.addProperty("thumbnailAvgColor", str(t, "thumbnailAvgColor"));
            info.addProperty("bannerURL", str(t, "bannerURL"));
            info.addProperty("bannerAvgColor", str(t, "bannerAvgColor"));
            info.add("artworkList", t.get("artworks"));
            JsonObject d = new JsonObject();
            d.add("info", info);
            d.add("keyGenreList", arr(strs(t, "keyGenreList").stream().map(Server::tail).collect(Collectors.toList())));
            JsonArray credits = new JsonArray();
            int order = 1;
            for (JsonElement c : t.getAsJsonArray("titleCreators")) {
                JsonObject cr = new JsonObject();
                cr.addProperty("creator", tail(str(c, "creator")));
                cr.addProperty("order", order++);
                cr.add("role", arr(List.of(str(c, "role"))));
                credits.add(cr);
            }
            d.add("creditList", credits);
            for (String k : new String[]{"readingStyle", "readingDirection", "releaseStatus", "updatedAt", "enableSafeArea", "enableSmartZoom"}) d.add(k, t.get(k));
            d.add("alias", t.get("alias"));
            d.addProperty("publisher", 1);
            return ok(d);
        }
        if (s.length == 5 && s[2].equals("title") && s[4].equals("chapter")) {
            JsonObject t = obj("ik-title-" + s[3]);
            if (t == null) return fail(404, "Title not found");
            List<JsonObject> res = new ArrayList<>();
            for (String cid : strs(t, "chapterList")) {
                JsonObject c = obj(cid);
                JsonObject o = new JsonObject();
                o.addProperty("cid", tail(cid));
                o.addProperty("tid", s[3]);
                o.addProperty("oid", cid);
                o.addProperty("name", str(c, "name"));
                o.addProperty("thumbnailURL", str(c, "thumbnailURL"));
                o.addProperty("thumbnailAvgColor", str(c, "thumbnailAvgColor"));
                o.add("order", c.get("order"));
                o.add("totalPage", c.get("totalPage"));
                o.addProperty("updatedAt", str(c, "updatedAt"));
                res.add(o);
            }
            return ok(listOf(res));
        }
        if (s.length == 5 && s[2].equals("chapter") && s[4].equals("page")) {
            JsonObject c = obj("ik-chapter-" + s[3]);
            if (c == null) return fail(404, "Chapter not found");
            List<JsonObject> res = new ArrayList<>();
            int order = 1;
            for (JsonElement e : c.getAsJsonArray("chapterPages")) {
                JsonObject pg = obj(str(e, "page"));
                String[] parts = str(e, "url").split("/");
                JsonObject o = new JsonObject();
                o.addProperty("pid", tail(str(pg, "oid")));
                o.addProperty("oid", str(pg, "oid"));
                o.addProperty("imageURL", base + "/img/" + parts[parts.length - 2] + "/" + parts[parts.length - 1] + ".png");
                o.add("width", pg.get("width"));
                o.add("height", pg.get("height"));
                o.addProperty("order", order++);
                o.addProperty("type", str(pg, "type"));
                o.addProperty("imageAvgColor", str(pg, "avgColor"));
                o.addProperty("imageTextColor", str(pg, "textColor"));
                res.add(o);
            }
            return ok(listOf(res));
        }
        if (p.equals("/api/v0/author") || p.equals("/api/v0/genre")) {
            boolean authors = p.endsWith("author");
            List<JsonObject> res = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : objects.entrySet()) {
                if (!e.getKey().startsWith(authors ? "ik-creator-" : "ik-genre-")) continue;
                JsonObject x = e.getValue().getAsJsonObject(), o = new JsonObject();
                o.addProperty(authors ? "aid" : "gid", tail(e.getKey()));
                o.addProperty("oid", e.getKey());
                o.addProperty("name", str(x, "name"));
                if (authors) o.addProperty("avatar", str(x, "avatarURL"));
                o.addProperty("updatedAt", str(x, "updatedAt"));
                res.add(o);
            }
            return ok(listOf(res));
        }
        if (p.startsWith("/api/v0/publisher")) {
            List<JsonObject> pubs = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("cmsPublishers")) pubs.add(e.getAsJsonObject());
            if (s.length == 4) return pubs.stream().filter(x -> s[3].equals(str(x, "pubId"))).findFirst().<Object>map(Server::ok).orElse(fail(404, "Publisher not found"));
            return ok(listOf(pubs));
        }
        if (p.equals("/api/v0/meta") && r.method.equals("PUT")) {
            JsonObject res = new JsonObject();
            for (String id : strs(r.json())) { JsonObject o = obj(id); if (o != null) res.add(id, o); }
            return ok(res);
        }
        if (p.equals("/api/v0/page/focus-area")) {
            List<JsonObject> res = new ArrayList<>();
            for (String pid : r.query.getOrDefault("pids", List.of())) {
                JsonObject pg = obj(pid.startsWith("ik-") ? pid : "ik-page-" + pid);
                if (pg != null && pg.has("focusArea")) res.add(pg.getAsJsonObject("focusArea"));
            }
            return ok(res);
        }
        throw notFound(r);
    }

    static JsonObject listOf(List<JsonObject> l) { JsonObject o = new JsonObject(); o.addProperty("totalCount", l.size()); o.add("results", arr(l)); return o; }

    // ---------------------------------------------------------------- AppSync GraphQL

    static final Pattern ROOT_FIELD = Pattern.compile("\\{\\s*(\\w+)\\s*[({]");

    static Map<String, JsonObject> active(User u, String table) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        u.lists.getOrDefault(table, Map.of()).forEach((k, v) -> { if (!v.has("deleted") || !v.get("deleted").getAsBoolean()) m.put(k, v); });
        return m;
    }

    static Object graphql(Req r) {
        User u = user(r, true);
        JsonObject b = r.obj();
        String q = Optional.ofNullable(str(b, "query")).orElse("");
        JsonObject vars = b.has("variables") && b.get("variables").isJsonObject() ? b.getAsJsonObject("variables") : new JsonObject();
        Matcher m = ROOT_FIELD.matcher(q);
        if (!m.find()) return gqlError("No operation");
        String field = m.group(1);
        Matcher op = Pattern.compile("^(add|delete|list|put|update)(Likes?|Dislikes?|ReadLaters?|Subscribeds?|ReadingHistor(?:y|ies))$").matcher(field);
        if (!op.matches()) return gqlError("Unsupported operation " + field);
        String verb = op.group(1), noun = op.group(2);
        String table = noun.startsWith("Like") ? "like" : noun.startsWith("Dislike") ? "dislike" : noun.startsWith("ReadLater") ? "readLater"
                : noun.startsWith("Subscribed") ? "subscribed" : "readingHistory";
        String typename = table.equals("subscribed") ? "IKCSubscribed" : table.equals("readingHistory") ? "IKCReadingHistory" : "IKCTitleListTable";
        JsonElement result;
        synchronized (u) {
            Map<String, JsonObject> rows = u.lists.computeIfAbsent(table, k -> new LinkedHashMap<>());
            switch (verb) {
                case "add": case "put": case "update": {
                    JsonArray inputs = vars.has("inputs") ? vars.getAsJsonArray("inputs") : new JsonArray();
                    if (vars.has("input")) inputs.add(vars.get("input"));
                    JsonArray out = new JsonArray();
                    for (JsonElement in : inputs) {
                        if (!in.isJsonObject() || str(in, "titleID") == null) continue;
                        String t = str(in, "titleID");
                        JsonObject row = rows.containsKey(t) && !verb.equals("add") ? rows.get(t) : new JsonObject();
                        if (verb.equals("update") && !rows.containsKey(t)) return gqlError("No " + table + " row for " + t);
                        row.addProperty("__typename", typename);
                        row.addProperty("userID", u.uid);
                        for (Map.Entry<String, JsonElement> en : in.getAsJsonObject().entrySet()) row.add(en.getKey(), en.getValue());
                        if (!table.equals("readingHistory")) { row.addProperty("deleted", false); if (!row.has("addedAt")) row.addProperty("addedAt", now()); }
                        row.addProperty("updatedAt", now());
                        rows.put(t, row);
                        out.add(row.deepCopy());
                        if (table.equals("readingHistory")) challengeAction(u, "read_any_chapter");
                        if (table.equals("like")) challengeAction(u, "like_a_title");
                    }
                    result = vars.has("input") && !vars.has("inputs") ? (out.size() > 0 ? out.get(0) : JsonNull.INSTANCE) : out;
                    break;
                }
                case "delete": {
                    JsonArray out = new JsonArray();
                    for (String t : strs(vars, "titleIDs")) {
                        JsonObject row = rows.get(t);
                        if (row == null) continue;
                        row.addProperty("deleted", true);
                        row.addProperty("updatedAt", now());
                        out.add(row.deepCopy());
                    }
                    result = out;
                    break;
                }
                default: {
                    Instant since = parseDate(str(vars, "lastSync"));
                    List<JsonObject> all = rows.values().stream().filter(x -> since == null || !parseDate(str(x, "updatedAt")).isBefore(since))
                            .sorted(Comparator.comparing((JsonObject x) -> str(x, "updatedAt"))).collect(Collectors.toList());
                    int from = str(vars, "nextToken") == null ? 0 : Integer.parseInt(str(vars, "nextToken"));
                    int limit = num(vars, "limit", 100);
                    JsonObject conn = new JsonObject();
                    conn.addProperty("__typename", typename + "Connection");
                    conn.add("items", arr(all.stream().skip(from).limit(limit).collect(Collectors.toList())));
                    conn.addProperty("nextToken", from + limit < all.size() ? String.valueOf(from + limit) : null);
                    result = conn;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add(field, result);
        JsonObject res = new JsonObject();
        res.add("data", data);
        return res;
    }

    static JsonObject gqlError(String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("message", msg);
        JsonObject res = new JsonObject();
        res.add("data", JsonNull.INSTANCE);
        res.add("errors", arr(List.of(e)));
        return res;
    }

    // ---------------------------------------------------------------- test harness

    static Object test(Req r) {
        JsonObject b = r.obj();
        switch (r.path) {
            case "/_test/play-purchase": {
                String token = str(b, "purchaseToken"), product = str(b, "productId");
                if (token == null || product == null) return fail(400, "purchaseToken and productId are required");
                if (!store.getAsJsonObject("coinProducts").has(product) && !store.getAsJsonObject("subscriptionProducts").has(product)) return fail(404, "Unknown product");
                JsonObject pu = new JsonObject();
                pu.addProperty("productId", product);
                pu.addProperty("promoCode", b.has("promoCode") && b.get("promoCode").getAsBoolean());
                playPurchases.putIfAbsent(token, pu);
                return ok(token);
            }
            case "/_test/push": {
                String title = str(b, "titleOID");
                List<String> sent = new ArrayList<>();
                tokenTitles.forEach((token, ts) -> { if (title != null && ts.contains(title)) sent.add(token); });
                JsonObject msg = b.deepCopy();
                msg.add("tokens", arr(sent));
                msg.addProperty("sentAt", now());
                pushOutbox.add(msg);
                for (String token : sent) {
                    User u = users.get(tokenUser.get(token));
                    if (u != null) message(u, "new_chapter", b.deepCopy());
                }
                return ok(sent);
            }
            case "/_test/state": {
                JsonObject res = new JsonObject();
                JsonObject us = new JsonObject();
                users.forEach((id, u) -> {
                    synchronized (u) {
                        JsonObject o = new JsonObject();
                        o.addProperty("coin", u.coin); o.addProperty("bonusCoin", u.bonusCoin); o.addProperty("ink", u.ink);
                        o.addProperty("subscriber", u.isSubscriber()); o.addProperty("passActive", u.passActive());
                        o.add("purchased", arr(new ArrayList<>(u.purchased.keySet())));
                        o.add("pushTokens", arr(u.pushTokens)); o.add("pushTitles", arr(u.pushTitles));
                        JsonObject lists = new JsonObject();
                        u.lists.forEach((t, rows) -> lists.add(t, arr(new ArrayList<>(rows.values()))));
                        o.add("lists", lists);
                        o.add("messages", arr(u.messages));
                        o.add("readMessages", arr(u.readMessages));
                        us.add(id, o);
                    }
                });
                res.add("users", us);
                res.add("pushOutbox", arr(pushOutbox));
                res.addProperty("comments", comments.size());
                return ok(res);
            }
        }
        throw notFound(r);
    }

    // ---------------------------------------------------------------- images

    static String colourOf(String s) { return String.format("%06x", (s.hashCode() & 0x7f7f7f) + 0x404040 & 0xffffff); }

    static Reply image(String colour, String size) throws IOException {
        Matcher m = Pattern.compile("(\\d+)x(\\d+)\\.png").matcher(size);
        if (!m.matches() || !colour.matches("[0-9a-fA-F]{6}")) return new Reply(404, "text/plain", "no such image".getBytes());
        return new Reply(200, "image/png", png(colour, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
    }

    static byte[] png(String colour, int w, int h) throws IOException {
        w = Math.max(1, Math.min(w, 4096)); h = Math.max(1, Math.min(h, 8192));
        String key = colour + w + "x" + h;
        byte[] cached = imageCache.get(key);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        byte[] out = bo.toByteArray();
        imageCache.put(key, out);
        return out;
    }

    /** A page image in the .ikc form the app reads: 4 header bytes, a 16-byte IV, then the PNG under AES/CBC. */
    static Reply ikc(String colour, String size, String file) throws Exception {
        Matcher sm = Pattern.compile("(\\d+)x(\\d+)").matcher(size);
        Matcher fm = Pattern.compile("(m|w(\\d+))(?:cy(\\d+)-(\\d+))?\\.ikc").matcher(file);
        if (!sm.matches() || !fm.matches() || !colour.matches("[0-9a-fA-F]{6}")) return new Reply(404, "text/plain", "no such page".getBytes());
        int w0 = Integer.parseInt(sm.group(1)), h0 = Integer.parseInt(sm.group(2));
        int w = fm.group(2) == null ? Math.min(800, w0) : Integer.parseInt(fm.group(2));
        int h = fm.group(3) != null ? Integer.parseInt(fm.group(3)) : Math.round((float) h0 * w / w0);
        byte[] plain = png(colour, w, h);
        byte[] padded = Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ikcKey, "AES"), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(padded);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bo.write(new byte[]{'I', 'K', 'C', '1'});
        bo.write(iv);
        bo.write(enc);
        return new Reply(200, "application/octet-stream", bo.toByteArray());
    }
}
