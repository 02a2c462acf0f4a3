/*
 * Stand-in for the app's server (not part of the app): a small in-memory replacement on the JDK's
 * com.sun.net.httpserver and Gson. It answers every StandardService endpoint and the maps lookups
 * (geocode, directions) the app makes, from the seed data in resources/flowerserver/*.json, on a
 * free loopback port; it also serves the uploaded avatars, the news pictures (one placeholder,
 * news.jpg) and the news pages the app's browser opens. Start it with DeliveryServer.start() and point the app at url() through the
 * system property flower_delivery.server_url.
 */
package flowerserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The server: every answer under _api is HTTP 200 with {status, message, data}, status 200 and
 * message "OK" on success, else another status with the HttpMessage code as message. Requests are
 * handled one at a time on the server's thread, so the state needs no locking.
 */
public final class DeliveryServer {
    private static final Set<String> ENDED = Set.of("done", "paid", "client_cancel", "admin_cancel");
    private static final Set<String> CANCELLABLE = Set.of("new", "assignee", "assigned", "pending");
    private static final double NEARBY_METRES = 5000, DRIVER_STEP_METRES = 150, SPEED_METRES_PER_S = 25 / 3.6;
    private static final int DEFAULT_LIMIT = 20;
    private static final Pattern SESSION = Pattern.compile("FLOWER_SESSION=([0-9a-f]+)");
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    /** Place field → Google address component type. */
    private static final String NEWS_PAGE = "_api/webview/news_detail/";
    private static final String[][] COMPONENTS = {{"street", "route"}, {"ward", "sublocality"},
            {"district", "administrative_area_level_2"}, {"province", "administrative_area_level_1"}};
    /** Digits 0-9 as 7 rows of 5 pixels (bit 4 = left column), for the captcha. */
    private static final int[][] DIGITS = {
            {0x0E, 0x11, 0x13, 0x15, 0x19, 0x11, 0x0E}, {0x04, 0x0C, 0x04, 0x04, 0x04, 0x04, 0x0E},
            {0x0E, 0x11, 0x01, 0x02, 0x04, 0x08, 0x1F}, {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E},
            {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, {0x1F, 0x10, 0x1E, 0x01, 0x01, 0x11, 0x0E},
            {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08},
            {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonArray services = seed("services").getAsJsonArray();
    private final JsonElement settings = seed("settings");
    private final List<JsonObject> drivers = objects(seed("drivers")), news = objects(seed("news")), places = objects(seed("places"));
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** username → user id, "social_type:social_id" → user id, user id → password hash, token → user id, session → captcha. */
    private final Map<String, String> usernames = new HashMap<>(), socials = new HashMap<>(), passwords = new HashMap<>(),
            tokens = new HashMap<>(), captchas = new HashMap<>();
    private final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    private final Set<String> busyDrivers = new HashSet<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final byte[] newsPicture = resource("news.jpg");
    private final List<String> log = new CopyOnWriteArrayList<>();
    private int userSeq, orderSeq, noteSeq, uploadSeq;

    private DeliveryServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh state on a free loopback port. */
    public static DeliveryServer start() {
        try {
            DeliveryServer server = new DeliveryServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** What the server logged, e.g. the mail forgot_password sends. */
    public List<String> log() {
        return log;
    }

    private void handle(HttpExchange ex) throws IOException {
        // Repeated slashes count as one. A target starting with "//" parses as a host, so the
        // path is taken from the target's text.
        URI uri = URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/"));
        String path = uri.getPath().replaceAll("/+", "/").substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] upload = uploads.get(path);
        if (upload != null) {
            send(ex, 200, "application/octet-stream", upload);
            return;
        }
        if (news.stream().anyMatch(item -> path.equals(str(item, "img_src")))) {
            send(ex, 200, "image/jpeg", newsPicture);
            return;
        }
        if (path.startsWith(NEWS_PAGE)) {
            JsonObject item = news.stream().filter(n -> path.equals(NEWS_PAGE + id(n))).findFirst().orElse(null);
            send(ex, item == null ? 404 : 200, "text/html; charset=utf-8", newsPage(item).getBytes(UTF_8));
            return;
        }
        JsonObject answer;
        int code = 200;
        try {
            answer = path.startsWith("maps/api/") ? maps(path, query(uri))
                    : envelope(200, "OK", api(ex, ex.getRequestMethod() + " " + path, body));
        } catch (Fail fail) {
            answer = envelope(fail.status, fail.getMessage(), null);
            code = fail.http;
        } catch (RuntimeException e) {
            log("bad request " + path + ": " + e);
            answer = envelope(400, "BAD_REQUEST", null);
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
    }

    private JsonElement api(HttpExchange ex, String route, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject b = type.startsWith("multipart/") ? null : gson.fromJson(new String(body, UTF_8), JsonObject.class);
        if (b == null) b = new JsonObject();
        String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject me = users.get(tokens.get(token));
        switch (route) {
            case "GET _api/user/get_captcha": return captcha(ex);
            case "POST _api/user/register": return register(b, session(ex));
            case "POST _api/user/login": return login(b);
            case "POST _api/user/login_social": return loginSocial(b);
            case "POST _api/user/check_login": return checkLogin(b);
            case "GET _api/user/get_profile_user": return userJson(need(me), token);
            case "PUT _api/user/update_profile": return updateProfile(need(me), b, token);
            case "POST _api/user/upload_avatar": return uploadAvatar(need(me), type, body);
            case "POST _api/user/change_password": return changePassword(need(me), b);
            case "POST _api/user/logout":
                need(me);
                tokens.remove(token);
                return null;
            case "POST _api/user/forgot_password": return forgotPassword(b);
            case "POST _api/common/get_setting": return settings;
            case "GET _api/record/get_record_list": return services;
            case "POST _api/order/calc_price_by_distance": return priced(b);
            case "POST _api/order/booking_order": return book(need(me), b);
            case "GET _api/order/get_order_doing":
                return history(need(me)).stream().filter(o -> !ENDED.contains(str(o, "status"))).findFirst().orElse(null);
            case "POST _api/order/get_history_order_list": return page(history(need(me)), b);
            case "POST _api/order/get_history_order_detail": return find(history(need(me)), str(b, "order_id"));
            case "PUT _api/order/cancel_booking": return cancel(need(me), str(b, "order_id"));
            case "POST _api/user/get_nearby_executors_geolocation": return nearby(b);
            case "POST _api/news/get_news_list": return page(news, b);
            case "POST _api/notification/get_notification_list": return notifications(need(me), b);
            case "POST _api/notification/read_notifications": return readNotifications(need(me), b);
            default:
        }
        String executorRoute = "GET _api/user/get_executor_geolocation/";
        if (route.startsWith(executorRoute)) return executorStep(route.substring(executorRoute.length()));
        throw new Fail(404, "NOT_FOUND", 404);
    }

    // Users

    private JsonElement captcha(HttpExchange ex) {
        String session = session(ex);
        if (session == null) {
            session = hex(16);
            ex.getResponseHeaders().add("Set-Cookie", "FLOWER_SESSION=" + session + "; Path=/");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) code.append(random.nextInt(10));
        captchas.put(session, code.toString());
        log("captcha " + code + " for session " + session);
        return new JsonPrimitive(Base64.getEncoder().encodeToString(png(code.toString())));
    }

    private JsonElement register(JsonObject b, String session) {
        String code = captchas.get(session);
        if (code == null || !code.equals(str(b, "captcha"))) throw new Fail(400, "WRONG_CAPTCHA");
        String username = str(b, "username");
        if (usernames.containsKey(username)) throw new Fail(409, "USER_IS_EXISTED");
        if (findBy("email", str(b, "email")) != null) throw new Fail(409, "EMAIL_IS_EXISTED");
        if (findBy("phone", str(b, "phone")) != null) throw new Fail(409, "PHONE_IS_EXISTED");
        JsonObject user = newUser(b, "fullname", "email", "phone", "address");
        usernames.put(username, id(user));
        passwords.put(id(user), str(b, "password"));
        return signIn(user);
    }

    /** The password arrives hashed, as it was at registration. */
    private JsonElement login(JsonObject b) {
        String id = usernames.get(str(b, "username"));
        if (id == null || !Objects.equals(passwords.get(id), str(b, "password"))) {
            throw new Fail(401, "INVALID_USERNAME_OR_PASSWORD");
        }
        return signIn(users.get(id));
    }

    private JsonElement loginSocial(JsonObject b) {
        String key = str(b, "social_type") + ":" + str(b, "social_id");
        if (!socials.containsKey(key)) {
            socials.put(key, id(newUser(b, "fullname", "email", "gender", "birthday", "social_img_src")));
        }
        return signIn(users.get(socials.get(key)));
    }

    /** The body's jwt is the stored "Bearer <token>". */
    private JsonElement checkLogin(JsonObject b) {
        String token = bearer(str(b, "jwt"));
        return userJson(need(users.get(tokens.get(token))), token);
    }

    private JsonElement updateProfile(JsonObject me, JsonObject b, String token) {
        JsonObject other = findBy("email", str(b, "email"));
        if (other != null && other != me) throw new Fail(409, "EMAIL_IS_EXISTED");
        copy(b, me, "fullname", "email", "phone", "address");
        return userJson(me, token);
    }

    /** Keeps the parts "file" and "crop_file" under avatar/<user id>/; GET on a path returns the file. */
    private JsonElement uploadAvatar(JsonObject me, String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = PART.matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find()) continue;
            String path = "avatar/" + id(me) + "/" + ++uploadSeq + "_" + m.group(2);
            uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
            if (m.group(1).equals("file")) me.addProperty("img_src", path);
            if (m.group(1).equals("crop_file")) me.addProperty("crop_img_src", path);
        }
        JsonObject avatar = new JsonObject();
        copy(me, avatar, "img_src", "crop_img_src");
        return avatar;
    }

    private JsonElement changePassword(JsonObject me, JsonObject b) {
        if (!Objects.equals(passwords.get(id(me)), str(b, "current_password"))) {
            throw new Fail(400, "INVALID_CURRENT_PASSWORD");
        }
        passwords.put(id(me), str(b, "new_password"));
        return null;
    }

    /** Sets a new random password; the log stands in for the mail that carries it. */
    private JsonElement forgotPassword(JsonObject b) {
        JsonObject user = findBy("email", str(b, "email"));
        if (user == null) throw new Fail(404, "USER_IS_NOT_EXISTED");
        String password = hex(4);
        passwords.put(id(user), sha256(password));
        log("mail to " + str(user, "email") + ": your new password is " + password);
        return null;
    }

    private JsonObject newUser(JsonObject b, String... keys) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(++userSeq));
        copy(b, user, keys);
        users.put(id(user), user);
        return user;
    }

    private JsonElement signIn(JsonObject user) {
        String token = hex(24);
        tokens.put(token, id(user));
        return userJson(user, token);
    }

    private static JsonObject userJson(JsonObject user, String token) {
        JsonObject json = user.deepCopy();
        json.addProperty("jwt", token);
        return json;
    }

    private JsonObject findBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject user : users.values()) {
            if (value.equalsIgnoreCase(str(user, key))) return user;
        }
        return null;
    }

    private static JsonObject need(JsonObject me) {
        if (me == null) throw new Fail(401, "NOT_LOGIN");
        return me;
    }

    private static String bearer(String value) {
        if (value == null || value.isEmpty()) return null;
        return value.startsWith("Bearer ") ? value.substring(7) : value;
    }

    private static String session(HttpExchange ex) {
        Matcher m = SESSION.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        return m.find() ? m.group(1) : null;
    }

    // Orders and drivers

    /** The sent order with total_price = base price + price per km × distance (km) of its record. */
    private JsonObject priced(JsonObject b) {
        JsonObject service = find(services, str(b.get("order_record"), "id"));
        double price = service.get("base_price").getAsDouble()
                + service.get("price_per_km").getAsDouble() * Double.parseDouble(str(b, "distance"));
        JsonObject order = b.deepCopy();
        order.addProperty("total_price", String.valueOf(Math.round(price)));
        JsonObject record = new JsonObject();
        copy(service, record, "id", "order_item_id", "title");
        order.add("order_record", record);
        return order;
    }

    /** Books the order and assigns the free driver nearest to the pickup. */
    private JsonElement book(JsonObject me, JsonObject b) {
        JsonObject order = priced(b);
        String ref = String.format("FD%06d", ++orderSeq);
        order.addProperty("id", String.valueOf(orderSeq));
        order.addProperty("ref", ref);
        order.addProperty("status", "new");
        order.addProperty("create_time_mi", String.valueOf(System.currentTimeMillis()));
        order.addProperty("user_id", id(me));
        orders.add(order);
        notify(me, "Order booked", "Order " + ref + " is waiting for a driver.");
        double[] pickup = coordinates(order.get("order_geolocation_start"));
        drivers.stream().filter(d -> !busyDrivers.contains(id(d)))
                .min(Comparator.comparingDouble(d -> metres(pickup, coordinates(d)))).ifPresent(driver -> {
                    busyDrivers.add(id(driver));
                    JsonObject executor = driver.deepCopy();
                    executor.remove("coordinates");
                    order.add("executor", executor);
                    order.addProperty("status", "assigned");
                    notify(me, "Driver assigned", str(driver, "fullname") + " (" + str(driver, "license_plate")
                            + ") is coming for order " + ref + ".");
                });
        return order;
    }

    private JsonElement cancel(JsonObject me, String orderId) {
        JsonObject order = find(history(me), orderId);
        if (!CANCELLABLE.contains(str(order, "status"))) throw new Fail(403, "FORBIDDEN");
        order.addProperty("status", "client_cancel");
        if (order.has("executor")) busyDrivers.remove(id(order.get("executor")));
        notify(me, "Order cancelled", "Order " + str(order, "ref") + " was cancelled.");
        return null;
    }

    /** The user's orders, newest first. */
    private List<JsonObject> history(JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (id(me).equals(str(order, "user_id"))) mine.add(0, order);
        }
        return mine;
    }

    private JsonElement nearby(JsonObject b) {
        double[] here = coordinates(b.get("current_geolocation"));
        JsonArray found = new JsonArray();
        for (JsonObject driver : drivers) {
            if (!busyDrivers.contains(id(driver)) && metres(here, coordinates(driver)) <= NEARBY_METRES) {
                found.add(position(driver));
            }
        }
        return found;
    }

    /** The driver of a running order moves one step toward its pickup at each call. */
    private JsonElement executorStep(String driverId) {
        JsonObject driver = find(drivers, driverId);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.has("executor") && driverId.equals(id(order.get("executor"))) && !ENDED.contains(str(order, "status"))) {
                double[] at = coordinates(driver), to = coordinates(order.get("order_geolocation_start"));
                double f = Math.min(1, DRIVER_STEP_METRES / Math.max(1, metres(at, to)));
                driver.add("coordinates", latLng(at[0] + f * (to[0] - at[0]), at[1] + f * (to[1] - at[1])));
                break;
            }
        }
        return position(driver);
    }

    private static JsonObject position(JsonObject driver) {
        JsonObject geolocation = new JsonObject();
        geolocation.add("coordinates", driver.get("coordinates"));
        JsonObject item = new JsonObject();
        item.addProperty("id", id(driver));
        item.add("geolocation", geolocation);
        return item;
    }

    // News and notifications

    private static JsonArray page(List<JsonObject> list, JsonObject b) {
        int offset = num(b, "offset", 0), limit = num(b, "limit", DEFAULT_LIMIT);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(list.get(i));
        return page;
    }

    /** The page of a news item: its title and date (UTC), or a not-found page. */
    private static String newsPage(JsonObject item) {
        String body = item == null ? "<p>No such news.</p>" : "<h1>" + str(item, "title") + "</h1><p>"
                + Instant.ofEpochMilli(Long.parseLong(str(item, "create_time_mi"))).atOffset(ZoneOffset.UTC).toLocalDate() + "</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    private void notify(JsonObject user, String title, String content) {
        JsonObject note = new JsonObject();
        note.addProperty("id", String.valueOf(++noteSeq));
        note.addProperty("title", title);
        note.addProperty("content", content);
        note.addProperty("create_time_mi", String.valueOf(System.currentTimeMillis()));
        note.addProperty("is_read", false);
        inbox(user).add(note);
    }

    private List<JsonObject> inbox(JsonObject user) {
        return inboxes.computeIfAbsent(id(user), k -> new ArrayList<>());
    }

    /** Newest first, those older than last_id when given, with the count of all unread. */
    private JsonElement notifications(JsonObject me, JsonObject b) {
        List<JsonObject> inbox = inbox(me);
        int lastId = num(b, "last_id", Integer.MAX_VALUE), limit = num(b, "limit", DEFAULT_LIMIT), unread = 0;
        JsonArray list = new JsonArray();
        for (int i = inbox.size() - 1; i >= 0; i--) {
            JsonObject note = inbox.get(i);
            if (!note.get("is_read").getAsBoolean()) unread++;
            if (Integer.parseInt(id(note)) < lastId && list.size() < limit) list.add(note);
        }
        JsonObject data = new JsonObject();
        data.add("data_list", list);
        data.addProperty("total_unread", unread);
        return data;
    }

    private JsonElement readNotifications(JsonObject me, JsonObject b) {
        Set<String> ids = new HashSet<>();
        for (JsonElement id : b.getAsJsonArray("notification_ids")) ids.add(id.getAsString());
        for (JsonObject note : inbox(me)) {
            if (ids.contains(id(note))) note.addProperty("is_read", true);
        }
        return null;
    }

    // Maps: Google-style geocode and directions over the seed places

    private JsonObject maps(String path, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        // Reverse geocoding gives one result, the seed place nearest to latlng however far away it
        // is, where Google's geocoder can return several. A missing or malformed latlng throws
        // here and ends as the 400 BAD_REQUEST envelope, not a Google status.
        if (path.equals("maps/api/geocode/json")) {
            String[] latLng = query.get("latlng").split(",");
            double[] at = {Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])};
            JsonObject place = places.stream().min(Comparator.comparingDouble(p -> metres(at, coordinates(p)))).get();
            JsonArray components = new JsonArray();
            for (String[] c : COMPONENTS) {
                JsonObject component = new JsonObject();
                component.addProperty("long_name", str(place, c[0]));
                component.addProperty("short_name", str(place, c[0]));
                // Each component gets exactly one type, and short_name always equals long_name.
                // Google's components often list several types, such as political beside the area
                // level.
                component.add("types", single(new JsonPrimitive(c[1])));
                components.add(component);
            }
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", str(place, "address"));
            result.add("address_components", components);
            answer.addProperty("status", "OK");
            answer.add("results", single(result));
        } else if (path.equals("maps/api/directions/json")) {
            JsonObject from = place(query.get("origin")), to = place(query.get("destination"));
            // An origin or destination that names no seed place gives ZERO_RESULTS. Google answers
            // NOT_FOUND when a location cannot be geocoded and keeps ZERO_RESULTS for when no
            // route is found.
            answer.addProperty("status", from == null || to == null ? "ZERO_RESULTS" : "OK");
            answer.add("routes", from == null || to == null ? new JsonArray() : single(route(from, to)));
        } else {
            throw new Fail(404, "NOT_FOUND", 404);
        }
        return answer;
    }

    /** A place named by its name or address, or by text that contains its name or street. */
    private JsonObject place(String text) {
        if (text == null) return null;
        String t = text.trim().toLowerCase(Locale.ROOT);
        for (JsonObject p : places) {
            if (t.equals(str(p, "name").toLowerCase(Locale.ROOT)) || t.equals(str(p, "address").toLowerCase(Locale.ROOT))) return p;
        }
        for (JsonObject p : places) {
            if (t.contains(str(p, "name").toLowerCase(Locale.ROOT)) || t.contains(str(p, "street").toLowerCase(Locale.ROOT))) return p;
        }
        return null;
    }

    /** One leg along the straight segment, split into 10 pieces, at a steady city speed. */
    private static JsonObject route(JsonObject from, JsonObject to) {
        double[] a = coordinates(from), z = coordinates(to);
        long metres = Math.round(metres(a, z)), seconds = Math.round(metres / SPEED_METRES_PER_S);
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        StringBuilder points = new StringBuilder();
        long[] last = {0, 0};
        for (int i = 0; i <= 10; i++) {
            encode(points, last, a[0] + i / 10.0 * (z[0] - a[0]), a[1] + i / 10.0 * (z[1] - a[1]));
        }
        // The leg has no steps array and the route no bounds or summary, unlike Google's
        // Directions answers, whose legs list their steps.
        JsonObject leg = new JsonObject();
        leg.add("distance", measure(metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0), metres));
        leg.add("duration", measure(minutes + (minutes == 1 ? " min" : " mins"), seconds));
        leg.addProperty("start_address", str(from, "address"));
        leg.addProperty("end_address", str(to, "address"));
        leg.add("start_location", location(a));
        leg.add("end_location", location(z));
        JsonObject overview = new JsonObject();
        overview.addProperty("points", points.toString());
        JsonObject route = new JsonObject();
        route.add("legs", single(leg));
        route.add("overview_polyline", overview);
        return route;
    }

    /** Google's encoded polyline: each coordinate as the 1e5 delta from the previous point. */
    private static void encode(StringBuilder out, long[] last, double lat, double lng) {
        long[] e5 = {Math.round(lat * 1e5), Math.round(lng * 1e5)};
        for (int k = 0; k < 2; k++) {
            long v = e5[k] - last[k];
            last[k] = e5[k];
            v = v < 0 ? ~(v << 1) : v << 1;
            for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
            out.append((char) (v + 63));
        }
    }

    private static JsonObject measure(String text, long value) {
        JsonObject measure = new JsonObject();
        measure.addProperty("text", text);
        measure.addProperty("value", value);
        return measure;
    }

    private static JsonObject location(double[] latLng) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", latLng[0]);
        location.addProperty("lng", latLng[1]);
        return location;
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // Captcha image

    /** The code in the pixel digits above, scaled, each shifted and coloured at random, with noise. */
    private byte[] png(String code) {
        int scale = 4, width = (code.length() * 6 + 2) * scale, height = 11 * scale;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, width, height, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            int left = (1 + i * 6) * scale, top = (1 + random.nextInt(3)) * scale, ink = random.nextInt(0x800000);
            for (int r = 0; r < 7; r++) {
                for (int c = 0; c < 5; c++) {
                    if ((rows[r] >> (4 - c) & 1) == 1) fill(image, left + c * scale, top + r * scale, scale, scale, ink);
                }
            }
        }
        for (int n = 0; n < width * height / 40; n++) {
            image.setRGB(random.nextInt(width), random.nextInt(height), random.nextInt(0x1000000));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void fill(BufferedImage image, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) image.setRGB(i, j, rgb);
        }
    }

    // Helpers

    private static byte[] resource(String name) {
        try (InputStream in = DeliveryServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonElement seed(String name) {
        try (Reader in = new InputStreamReader(DeliveryServer.class.getResourceAsStream(name + ".json"), UTF_8)) {
            return gson.fromJson(in, JsonObject.class).get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement e : list) {
            if (Objects.equals(id(e), id)) return e.getAsJsonObject();
        }
        throw new Fail(404, "NOT_FOUND");
    }

    private static JsonArray single(JsonElement e) {
        JsonArray array = new JsonArray();
        array.add(e);
        return array;
    }

    private static JsonArray latLng(double lat, double lng) {
        JsonArray array = new JsonArray();
        array.add(lat);
        array.add(lng);
        return array;
    }

    private static double[] coordinates(JsonElement o) {
        JsonArray c = o.getAsJsonObject().getAsJsonArray("coordinates");
        return new double[]{c.get(0).getAsDouble(), c.get(1).getAsDouble()};
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) to.add(key, from.get(key));
        }
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String id(JsonElement o) {
        return str(o, "id");
    }

    private static int num(JsonObject o, String key, int otherwise) {
        return o.has(key) ? o.get(key).getAsInt() : otherwise;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        String raw = uri.getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return query;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** As the app hashes passwords: lowercase hex SHA-256 of the UTF-8 text. */
    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[DeliveryServer] " + line);
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A failed request: status and HttpMessage code for the envelope, and the HTTP code. */
    private static final class Fail extends RuntimeException {
        final int status, http;

        Fail(int status, String message) {
            this(status, message, 200);
        }

        Fail(int status, String message, int http) {
            super(message, null, false, false);
            this.status = status;
            this.http = http;
        }
    }
}
