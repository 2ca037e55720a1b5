// Stand-in for the app's own backend (not available here): the REST paths of repository.api.ApiClient, from backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Listens on 127.0.0.1 on a port it picks. The API lives under {@link #apiUrl()}, item files,
 * images and avatars under {@link #storeUrl()}. State (likes, downloads, comments, users) lives
 * in memory for the life of the server.
 */
public final class StandInServer {
    private static final String[] SORTS = {"newest", "most_downloaded", "most_liked"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final List<JsonObject> items = new ArrayList<>();
    private final JsonArray tags;
    private final JsonArray home;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> googleUsers = new HashMap<>();
    private final Map<Long, Set<String>> likes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Long> fcmTokens = new LinkedHashMap<>();
    private long nextId = 1000;

    private StandInServer() throws IOException {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        data.getAsJsonArray("items").forEach(e -> items.add(e.getAsJsonObject()));
        data.getAsJsonArray("users").forEach(e -> users.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject()));
        data.getAsJsonArray("comments").forEach(e -> comments.add(e.getAsJsonObject()));
        tags = data.getAsJsonArray("tags");
        home = data.getAsJsonArray("home");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::serveApi);
        http.createContext("/store/", this::serveStore);
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Base of item files, images and avatars (no trailing slash). */
    public String storeUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/store";
    }

    /** Adds n items under one tag, older than the data file's, item i with i likes: lists longer than a page. */
    public synchronized void addItems(int tagId, int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("uuid", "extra-" + tagId + "-" + i);
            item.addProperty("name", "Extra " + i);
            item.addProperty("created", i);
            item.add("tags", GSON.toJsonTree(new int[]{tagId}));
            item.addProperty("like_num", i);
            item.addProperty("download_num", 0);
            item.add("image_files", new JsonArray());
            items.add(item);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start();
        System.out.println("apiUrl=" + server.apiUrl());
        System.out.println("storeUrl=" + server.storeUrl());
    }

    /** An answer with an error envelope and the same HTTP status. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- API ----

    private void serveApi(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            synchronized (this) {
                envelope.add("data", route(ex));
            }
            envelope.addProperty("message", "ok");
        } catch (Fail f) {
            status = f.status;
            envelope.add("data", null);
            envelope.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            envelope.add("data", null);
            envelope.addProperty("message", "bad request: " + e.getMessage());
        }
        envelope.addProperty("status", status);
        send(ex, status, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        String[] p = path.split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String verb = ex.getRequestMethod() + " ";
        JsonObject user = caller(ex);
        switch (verb + path) {
            case "GET home": return homeSections(user);
            case "GET tags": return tags;
            case "GET items": return page(views(sorted(items, q.get("sort_by")), user), q);
            case "GET items/search": return search(q.get("q"), user);
            case "POST auth/google": return signIn(jsonBody(ex));
            case "POST users/me": return updateProfile(signedIn(user), ex);
            case "POST users/me/fcm-token": return saveFcmToken(jsonBody(ex), user);
            default: break;
        }
        if (verb.equals("GET ") && p.length == 3 && p[0].equals("tags") && p[2].equals("items")) {
            int tagId = Integer.parseInt(p[1]);
            return page(views(sorted(filter(tagId), q.get("sort_by")), user), q);
        }
        if (verb.equals("GET ") && p.length == 3 && p[0].equals("home") && p[2].equals("items")) {
            int index = Integer.parseInt(p[1]);
            if (index < 0 || index >= home.size()) throw new Fail(404, "no home section " + index);
            return views(sectionItems(home.get(index).getAsJsonObject(), Integer.MAX_VALUE), user);
        }
        if (p.length >= 2 && p.length <= 3 && p[0].equals("items")) {
            JsonObject item = item(p[1]);
            switch (verb + (p.length == 3 ? p[2] : "")) {
                case "GET ": return view(item, user);
                case "GET related": return views(related(item), user);
                case "GET comments": return page(GSON.toJsonTree(commentsOf(item)).getAsJsonArray(), q);
                case "POST comments": return postComment(item, signedIn(user), jsonBody(ex));
                case "POST like": return like(item, signedIn(user), true);
                case "POST unlike": return like(item, signedIn(user), false);
                case "POST download": return counted(item, "download_num", 1);
                default: break;
            }
        }
        throw new Fail(404, "no such path: " + ex.getRequestMethod() + " " + path);
    }

    private JsonArray homeSections(JsonObject user) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < home.size(); i++) {
            JsonObject section = home.get(i).getAsJsonObject();
            JsonObject s = new JsonObject();
            s.add("type", section.get("type"));
            s.add("title", section.get("title"));
            if (section.has("data_type")) s.add("data_type", section.get("data_type"));
            if (section.get("type").getAsString().equals("tag_list")) {
                s.add("tagLists", tags);
                out.add(s);
                continue;
            }
            if (!section.has("num")) {
                out.add(s);
                continue;
            }
            s.add("items", views(sectionItems(section, section.get("num").getAsInt()), user));
            if (section.has("tag_id")) {
                s.add("tag_id", section.get("tag_id"));
                s.addProperty("see_all_page_api", "tags/" + section.get("tag_id").getAsInt() + "/items?sort_by=newest");
            } else if (section.get("type").getAsString().equals("banner")) {
                s.addProperty("see_all_list_api", "home/" + i + "/items");
            } else {
                s.addProperty("see_all_page_api", "items?sort_by=" + SORTS[section.get("data_type").getAsInt()]);
            }
            out.add(s);
        }
        return out;
    }

    private List<JsonObject> sectionItems(JsonObject section, int num) {
        List<JsonObject> list = section.has("tag_id")
                ? sorted(filter(section.get("tag_id").getAsInt()), "newest")
                : sorted(items, SORTS[section.has("data_type") ? section.get("data_type").getAsInt() : 0]);
        return list.subList(0, Math.min(num, list.size()));
    }

    private List<JsonObject> filter(int tagId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            for (JsonElement t : item.getAsJsonArray("tags")) if (t.getAsInt() == tagId) out.add(item);
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String sortBy) {
        String key = sortBy == null || sortBy.isEmpty() ? "newest" : sortBy;
        String field;
        switch (key) {
            case "newest": field = "created"; break;
            case "most_downloaded": field = "download_num"; break;
            case "most_liked": field = "like_num"; break;
            default: throw new Fail(400, "unknown sort_by: " + key);
        }
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get(field).getAsLong()).reversed());
        return out;
    }

    /** One page of a list: {items, has_next, next_page}; page counts from 1, num defaults to 20. */
    private static JsonObject page(JsonArray list, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int num = Math.max(1, Integer.parseInt(q.getOrDefault("num", "20")));
        int from = Math.min(list.size(), (page - 1) * num);
        int to = Math.min(list.size(), from + num);
        boolean hasNext = to < list.size();
        JsonObject out = new JsonObject();
        JsonArray slice = new JsonArray();
        for (int i = from; i < to; i++) slice.add(list.get(i));
        out.add("items", slice);
        out.addProperty("has_next", hasNext);
        out.addProperty("next_page", hasNext ? page + 1 : page);
        return out;
    }

    private JsonArray search(String query, JsonObject user) {
        if (query == null) throw new Fail(400, "q is required");
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : sorted(items, "newest")) {
            if (!needle.isEmpty() && item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) hits.add(item);
        }
        return views(hits, user);
    }

    /** Items sharing a tag with the given one, most shared tags first, then newest. */
    private List<JsonObject> related(JsonObject item) {
        Set<Integer> own = new HashSet<>();
        item.getAsJsonArray("tags").forEach(t -> own.add(t.getAsInt()));
        Map<JsonObject, Integer> shared = new HashMap<>();
        for (JsonObject other : sorted(items, "newest")) {
            if (other == item) continue;
            int n = 0;
            for (JsonElement t : other.getAsJsonArray("tags")) if (own.contains(t.getAsInt())) n++;
            if (n > 0) shared.put(other, n);
        }
        List<JsonObject> out = new ArrayList<>(shared.keySet());
        out.sort(Comparator.comparingInt((JsonObject o) -> shared.get(o)).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject o) -> o.get("created").getAsLong()).reversed()));
        return out;
    }

    /** An item by its uuid or its numeric id. */
    private JsonObject item(String key) {
        for (JsonObject item : items) {
            if (item.get("uuid").getAsString().equals(key) || key.equals(String.valueOf(item.get("id")))) return item;
        }
        throw new Fail(404, "item not found: " + key);
    }

    /** An item as the app sees it: without the server's own fields, with counts and the caller's like. */
    private JsonObject view(JsonObject item, JsonObject user) {
        JsonObject out = item.deepCopy();
        out.remove("tags");
        out.remove("created");
        out.addProperty("comment_num", commentsOf(item).size());
        out.addProperty("liked", user != null && likes.getOrDefault(user.get("id").getAsLong(), Set.of())
                .contains(item.get("uuid").getAsString()));
        return out;
    }

    private JsonArray views(List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject item : list) out.add(view(item, user));
        return out;
    }

    // ---- comments, likes, downloads ----

    /** The item's comments, newest first, each with its author's public profile. */
    private List<JsonObject> commentsOf(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (!c.get("item").getAsString().equals(item.get("uuid").getAsString())) continue;
            JsonObject view = new JsonObject();
            view.add("id", c.get("id"));
            view.add("text", c.get("text"));
            view.add("created_at", c.get("created_at"));
            view.add("created_by", users.get(c.get("created_by").getAsLong()).deepCopy());
            out.add(view);
        }
        out.sort(Comparator.comparingDouble((JsonObject o) -> o.get("created_at").getAsDouble()).reversed());
        return out;
    }

    private JsonObject postComment(JsonObject item, JsonObject user, JsonObject body) {
        JsonElement text = body.get("text");
        if (text == null || text.isJsonNull() || text.getAsString().isBlank()) throw new Fail(400, "text is required");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("item", item.get("uuid").getAsString());
        c.addProperty("text", text.getAsString().trim());
        c.addProperty("created_at", System.currentTimeMillis() / 1000.0);
        c.add("created_by", user.get("id"));
        comments.add(c);
        for (JsonObject view : commentsOf(item)) if (view.get("id").equals(c.get("id"))) return view;
        throw new IllegalStateException("comment lost");
    }

    private JsonObject like(JsonObject item, JsonObject user, boolean like) {
        Set<String> liked = likes.computeIfAbsent(user.get("id").getAsLong(), k -> new HashSet<>());
        String uuid = item.get("uuid").getAsString();
        boolean changed = like ? liked.add(uuid) : liked.remove(uuid);
        return counted(item, "like_num", changed ? (like ? 1 : -1) : 0);
    }

    /** Adds delta to a counter of the item and answers {id, uuid} (a BaseModel). */
    private static JsonObject counted(JsonObject item, String counter, int delta) {
        item.addProperty(counter, item.get(counter).getAsInt() + delta);
        JsonObject out = new JsonObject();
        out.add("id", item.get("id"));
        out.add("uuid", item.get("uuid"));
        return out;
    }

    // ---- users ----

    private JsonObject caller(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Long id = accessTokens.get(auth.substring("Bearer ".length()).trim());
        return id == null ? null : users.get(id);
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) throw new Fail(401, "sign-in required");
        return user;
    }

    /**
     * Turns a Google id token into a user: the token's claims (sub, name, picture) when it is a
     * JWT, else the token itself as the subject. The same subject always maps to the same user.
     */
    private JsonObject signIn(JsonObject body) {
        JsonElement token = body.get("id_token");
        if (token == null || token.isJsonNull() || token.getAsString().isBlank()) throw new Fail(400, "id_token is required");
        String idToken = token.getAsString();
        JsonObject claims = new JsonObject();
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(401, "invalid id_token");
            }
        }
        String subject = claims.has("sub") ? claims.get("sub").getAsString() : idToken;
        Long id = googleUsers.get(subject);
        JsonObject user;
        if (id == null) {
            id = nextId++;
            user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("display_name", claims.has("name") ? claims.get("name").getAsString() : "Player " + id);
            user.add("photo_url", claims.get("picture"));
            user.add("avatar_path", null);
            user.add("mc_username", null);
            user.add("mc_realm", null);
            user.add("mc_server", null);
            users.put(id, user);
            googleUsers.put(subject, id);
        } else {
            user = users.get(id);
        }
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, id);
        JsonObject out = user.deepCopy();
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", UUID.randomUUID().toString());
        return out;
    }

    private JsonObject updateProfile(JsonObject user, HttpExchange ex) throws IOException {
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> parts = multipart(ex, fileNames);
        for (String field : new String[]{"mc_username", "mc_realm", "mc_server", "display_name"}) {
            if (parts.containsKey(field)) user.addProperty(field, new String(parts.get(field), StandardCharsets.UTF_8));
        }
        if (parts.containsKey("avatar")) {
            String name = fileNames.getOrDefault("avatar", "avatar.jpg");
            String path = "avatars/" + user.get("id").getAsLong() + "-" + (nextId++) + name.substring(Math.max(0, name.lastIndexOf('.')));
            uploads.put(path, parts.get("avatar"));
            user.addProperty("avatar_path", path);
        }
        return user.deepCopy();
    }

    private JsonObject saveFcmToken(JsonObject body, JsonObject user) {
        JsonElement token = body.get("token");
        if (token == null || token.isJsonNull() || token.getAsString().isBlank()) throw new Fail(400, "token is required");
        fcmTokens.put(token.getAsString(), user == null ? null : user.get("id").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("id", fcmTokens.size());
        out.add("uuid", user == null ? null : user.get("id"));
        return out;
    }

    // ---- files and images ----

    private void serveStore(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/store/".length());
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = uploads.get(path);
            type = "image/jpeg";
            if (bytes == null && isImage(path)) {
                bytes = png(path);
                type = "image/png";
            } else if (bytes == null) {
                JsonObject item = itemWithFile(path);
                bytes = item == null ? null : zip(item, path);
                type = "application/zip";
            }
        }
        if (bytes == null) {
            send(ex, 404, ("not found: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            send(ex, 200, bytes, type);
        }
    }

    private boolean isImage(String path) {
        for (JsonObject item : items) {
            for (JsonElement f : item.getAsJsonArray("image_files")) if (f.getAsString().equals(path)) return true;
        }
        for (JsonObject user : users.values()) {
            JsonElement avatar = user.get("avatar_path");
            if (avatar != null && !avatar.isJsonNull() && avatar.getAsString().equals(path)) return true;
        }
        return false;
    }

    private JsonObject itemWithFile(String path) {
        for (JsonObject item : items) {
            for (JsonElement f : item.getAsJsonArray("file_list")) {
                if (f.getAsJsonObject().get("path").getAsString().equals(path)) return item;
            }
        }
        return null;
    }

    /** A small solid picture whose colour comes from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A world archive holding the item's name. */
    private static byte[] zip(JsonObject item, String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("levelname.txt"));
            zip.write(item.get("name").getAsString().getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(GSON.toJson(Map.of("uuid", item.get("uuid").getAsString(), "file", path)).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    // ---- HTTP helpers ----

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) throw new Fail(400, "JSON body expected");
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body by name; file names go to fileNames. */
    private static Map<String, byte[]> multipart(HttpExchange ex, Map<String, String> fileNames) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "multipart body expected");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] delimiter = ("\r\n--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int head = indexOf(all, headEnd, start);
            int next = head < 0 ? -1 : indexOf(all, delimiter, head + headEnd.length);
            if (next < 0) throw new Fail(400, "broken multipart body");
            String headers = new String(all, start, head - start, StandardCharsets.ISO_8859_1);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(all, head + headEnd.length, next));
                Matcher file = PART_FILE.matcher(headers);
                if (file.find()) fileNames.put(name.group(1), file.group(1));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
