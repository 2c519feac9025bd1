/*
 * Stand-in for the app's REST backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * serves the endpoints the app's web-service classes call. It keeps users, tokens, check-ins,
 * bookings, posts, orders, stays and kids-club registrations in memory and reads its content
 * (application info, hotels, navigation, activities, interests, offers, directory, brand info,
 * conventions, forms) from data.json beside it. Keys are snake_case, as the app's Gson reads them.
 * Payments always answer refused.
 *
 * Start: mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendServer [-Dbackend.port=PORT]
 * (exec.args would also reach the build's own exec step), or java ... backend.BackendServer [PORT].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    public static final Path DATA_FILE = Paths.get("stubs", "backend", "data.json");

    /** An answer other than success: a status word the app knows, an HTTP code and a message. */
    static class Fail extends RuntimeException {
        final String status;
        final int code;
        /** What the answer carries beside status and message, e.g. the form with its fields' errors. */
        final JsonObject answer = new JsonObject();

        Fail(String status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: method, matched path groups, query and form parameters (repeated keys kept). */
    static class Req {
        String method;
        List<String> groups = new ArrayList<>();
        Map<String, List<String>> params = new LinkedHashMap<>();
        List<String[]> pairs = new ArrayList<>();

        void add(String key, String value) {
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            pairs.add(new String[]{key, value});
        }

        String param(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String required(String key) {
            String value = param(key);
            if (value == null || value.isEmpty()) {
                throw new Fail("error", 422, "Missing parameter " + key);
            }
            return value;
        }

        String group(int i) {
            return groups.get(i);
        }
    }

    interface Handler {
        JsonObject handle(Req req);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private final JsonObject data;
    private final JsonObject appInfoOverrides = new JsonObject();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> stays = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public BackendServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        defineRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer backend = new BackendServer(DATA_FILE);
        backend.start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port() + "/");
    }

    /** Listens on 127.0.0.1; port 0 takes a free port, read it back with port(). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.createContext("/login/", this::loginPage);
        server.setExecutor(Executors.newFixedThreadPool(2));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Overrides one field of the application info, e.g. "show_brand_info", "autocheckin". */
    public synchronized void setApplicationInfo(String key, JsonElement value) {
        appInfoOverrides.add(key, value);
    }

    // ---- HTTP plumbing ----

    private void exchange(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            parseForm(exchange.getRequestURI().getRawQuery(), req);
            readBody(exchange, req);
            answer = route(req, path);
            // The data file's links name the default address; they point at this server's own.
            answer = JsonParser.parseString(answer.toString().replace("http://127.0.0.1:" + DEFAULT_PORT + "/", "http://127.0.0.1:" + port() + "/")).getAsJsonObject();
            String etag = etag(answer);
            exchange.getResponseHeaders().set("ETag", etag);
            if ("GET".equals(req.method) && etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                answer = new JsonObject();
                answer.addProperty("status", "not_modified");
            }
        } catch (Fail fail) {
            code = fail.code;
            answer = fail.answer;
            answer.addProperty("status", fail.status);
            answer.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.addProperty("message", "Bad request: " + e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject route(Req req, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(req.method)) {
                    for (int i = 1; i <= matcher.groupCount(); i++) {
                        req.groups.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
                    }
                    JsonObject answer = route.handler.handle(req);
                    if (!answer.has("status")) {
                        answer.addProperty("status", "success");
                    }
                    return answer;
                }
            }
        }
        throw new Fail("error", pathKnown ? 405 : 404, "No endpoint " + req.method + " /" + path);
    }

    private static void parseForm(String raw, Req into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.add(key, value);
        }
    }

    private static void readBody(HttpExchange exchange, Req into) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String body = bytes.toString(StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && start >= 0) {
                    String value = name.group(3) != null ? name.group(3)
                            : new String(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    into.add(name.group(1), value);
                }
            }
        } else {
            parseForm(new String(bytes.toByteArray(), StandardCharsets.UTF_8), into);
        }
    }

    private static String etag(JsonObject answer) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(answer.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder("\"");
            for (byte b : hash) {
                text.append(String.format("%02x", b));
            }
            return text.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern.replace("{}", "([^/]+)")), handler));
    }

    // ---- helpers on state and content ----

    private JsonObject user(String token) {
        JsonObject user = users.get(token);
        if (user == null) {
            throw new Fail("invalid_user", 401, "Unknown user token");
        }
        return user;
    }

    private JsonObject checkedHotel(String token) {
        JsonObject user = user(token);
        if (!user.has("venue_id")) {
            throw new Fail("error", 409, "You are not checked in at a hotel");
        }
        return findById(allHotels(), user.get("venue_id").getAsString(), "Hotel");
    }

    private JsonArray allHotels() {
        JsonArray all = new JsonArray();
        for (JsonElement group : data.getAsJsonArray("venue_groups")) {
            all.addAll(group.getAsJsonObject().getAsJsonArray("venues"));
        }
        return all;
    }

    private JsonArray content(String key) {
        return data.getAsJsonArray(key).deepCopy();
    }

    private static JsonObject findById(JsonArray list, String id, String what) {
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("id") && object.get("id").getAsString().equals(id)
                    || object.has("slug") && object.get("slug").getAsString().equals(id)) {
                return object.deepCopy();
            }
        }
        throw new Fail("error", 404, what + " " + id + " not found");
    }

    private JsonArray activitiesOfCheckedHotel(String token) {
        JsonObject hotel = checkedHotel(token);
        String venueId = hotel.get("id").getAsString();
        ZoneId zone = ZoneId.of(hotel.get("timezone").getAsString());
        JsonArray result = new JsonArray();
        for (JsonElement element : content("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (!activity.has("venue_id") || activity.get("venue_id").getAsString().equals(venueId)) {
                datedOnDay(activity, zone, "start");
                datedOnDay(activity, zone, "end");
                result.add(activity);
            }
        }
        return result;
    }

    /** The programme runs relative to today: "day" days from now at the time of day given as key_time. */
    private static void datedOnDay(JsonObject activity, ZoneId zone, String key) {
        JsonElement time = activity.remove(key + "_time");
        if (time != null) {
            LocalDate day = LocalDate.now(zone).plusDays(activity.get("day").getAsInt());
            activity.addProperty(key, day.atTime(LocalTime.parse(time.getAsString())).atZone(zone).toOffsetDateTime().toString());
        }
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /** The user as the app reads it: the checked hotel's login providers, logged or not, and the account of a logged one. */
    private JsonObject userAnswer(JsonObject user) {
        JsonObject answer = with("user", user.deepCopy());
        JsonObject copy = answer.getAsJsonObject("user");
        copy.remove("venue_id");
        copy.remove("logins");
        JsonArray providers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("login_providers")) {
            JsonObject provider = element.getAsJsonObject();
            if (user.has("venue_id") && provider.get("venue_id").getAsString().equals(user.get("venue_id").getAsString())) {
                String slug = provider.get("slug").getAsString();
                JsonObject listed = new JsonObject();
                listed.addProperty("slug", slug);
                listed.addProperty("login_url", "http://127.0.0.1:" + port() + "/login/" + slug + "/" + user.get("token").getAsString());
                listed.addProperty("logged", user.getAsJsonObject("logins").has(slug));
                providers.add(listed);
                if (user.getAsJsonObject("logins").has(slug)) {
                    copy.add("account", user.getAsJsonObject("logins").get(slug).deepCopy());
                }
            }
        }
        copy.add("login_providers", providers);
        return answer;
    }

    /**
     * A login provider's sign-in page, which is not rebuilt: a plain form for e-mail and password at
     * /login/<slug>/<token>. Sending it leads to .../success when they match one of the provider's
     * accounts in data.json, which logs the user in with it, else to .../error: the addresses the
     * app's login page waits for.
     */
    private void loginPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if ("POST".equals(exchange.getRequestMethod()) && parts.length == 4) {
            Req req = new Req();
            readBody(exchange, req);
            exchange.getResponseHeaders().set("Location", path + (logIn(parts[2], parts[3], req.param("email"), req.param("password")) ? "/success" : "/error"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String html = parts.length > 4 ? parts[4]
                : "<form method=\"post\">E-mail <input name=\"email\"> Password <input name=\"password\" type=\"password\"> <button>Log in</button></form>";
        byte[] body = ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized boolean logIn(String slug, String token, String email, String password) {
        JsonObject user = users.get(token);
        for (JsonElement element : data.getAsJsonArray("login_providers")) {
            JsonObject provider = element.getAsJsonObject();
            if (user == null || !provider.get("slug").getAsString().equals(slug)) {
                continue;
            }
            for (JsonElement entry : provider.getAsJsonArray("accounts")) {
                JsonObject account = entry.getAsJsonObject();
                if (account.get("email").getAsString().equals(email) && account.get("password").getAsString().equals(password)) {
                    JsonObject names = new JsonObject();
                    names.add("first_name", account.get("first_name"));
                    names.add("last_name", account.get("last_name"));
                    user.getAsJsonObject("logins").add(slug, names);
                    return true;
                }
            }
        }
        return false;
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Every parameter whose key starts with prefix, e.g. "availability[fields][", by inner name. */
    private static JsonObject fieldValues(Req req, String prefix) {
        JsonObject values = new JsonObject();
        req.params.forEach((key, list) -> {
            if (key.startsWith(prefix)) {
                String name = key.substring(prefix.length()).replace("[]", "").replace("]", "");
                if (key.endsWith("[]")) {
                    JsonArray array = new JsonArray();
                    list.forEach(array::add);
                    values.add(name, array);
                } else {
                    values.addProperty(name, list.get(0));
                }
            }
        });
        return values;
    }

    /** A form from data.json with the values the user sent filled in as each field's value. */
    private JsonArray filledFields(String formKey, JsonObject values) {
        JsonArray fields = data.getAsJsonObject("forms").getAsJsonArray(formKey).deepCopy();
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            String key = field.get("key").getAsString();
            if (values.has(key)) {
                field.add("value", values.get(key));
            }
        }
        return fields;
    }

    /** Fails with the fields' errors when a required field of the form has no value. */
    private JsonArray validated(String formKey, JsonObject values) {
        JsonArray fields = filledFields(formKey, values);
        List<String> missing = new ArrayList<>();
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            if (field.has("required") && field.get("required").getAsBoolean()
                    && (!field.has("value") || field.get("value").toString().equals("\"\""))) {
                missing.add(field.get("label").getAsString());
                JsonArray errors = new JsonArray();
                errors.add("Please fill in " + field.get("label").getAsString());
                field.add("errors", errors);
            }
        }
        if (!missing.isEmpty()) {
            Fail fail = new Fail("error", 422, "Please fill in: " + String.join(", ", missing));
            fail.answer.add("fields", fields);
            throw fail;
        }
        return fields;
    }

    private JsonObject bookingOf(String token, String code) {
        JsonObject booking = bookings.get(code);
        if (booking == null || !booking.get("user_token").getAsString().equals(token)) {
            throw new Fail("error", 404, "Booking " + code + " not found");
        }
        return booking;
    }

    /** The booking's state as the app keys it and as it shows it. */
    private static void setState(JsonObject booking, String state) {
        booking.addProperty("state", state);
        booking.addProperty("state_for_display", Character.toUpperCase(state.charAt(0)) + state.substring(1));
    }

    private static JsonObject publicCopy(JsonObject stored) {
        JsonObject copy = stored.deepCopy();
        copy.remove("user_token");
        return copy;
    }

    /** The reservation of this number, tied to the user as a booked stay (a search or a guest-journey link). */
    private JsonObject bindStay(String token, String number) {
        JsonObject reservation = findById(content("reservations"), number, "Reservation");
        reservation.addProperty("user_token", token);
        reservation.addProperty("state", "booked");
        stays.put(reservation.get("id").getAsString(), reservation);
        return reservation;
    }

    private JsonObject stayOf(String token, String id) {
        JsonObject stay = stays.get(id);
        if (stay == null || !stay.get("user_token").getAsString().equals(token)) {
            throw new Fail("error", 404, "Stay " + id + " not found");
        }
        return stay;
    }

    private JsonObject currentStay(String token) {
        for (JsonObject stay : stays.values()) {
            if (stay.get("user_token").getAsString().equals(token)) {
                return stay;
            }
        }
        throw new Fail("error", 404, "No reservation found for this user");
    }

    private JsonObject texts(String key) {
        return data.getAsJsonObject("texts").getAsJsonObject(key).deepCopy();
    }

    // ---- endpoints ----

    private void defineRoutes() {
        // Application info; tests override single fields with setApplicationInfo.
        on("GET", "v3/apps", req -> {
            JsonObject info = data.getAsJsonObject("application_info").deepCopy();
            appInfoOverrides.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            return info;
        });

        // Users
        on("POST", "v3/users/new", req -> {
            JsonObject user = new JsonObject();
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("gcm_registration_id", req.param("gcm_registration_id"));
            user.add("stays", new JsonArray());
            user.add("logins", new JsonObject());
            user.add("pinboard_profile", new JsonObject());
            users.put(user.get("token").getAsString(), user);
            return userAnswer(user);
        });
        on("GET", "users/{}/activate/{}/{}", req -> {
            JsonObject user = user(req.group(0));
            user.addProperty("latitude", Double.parseDouble(req.group(1)));
            user.addProperty("longitude", Double.parseDouble(req.group(2)));
            user.addProperty("push_notifications_enabled", Boolean.parseBoolean(req.param("push_notifications_enabled")));
            if (req.param("gcm_registration_id") != null) {
                user.addProperty("gcm_registration_id", req.param("gcm_registration_id"));
            }
            return userAnswer(user);
        });
        on("GET", "v3/users/{}/show", req -> userAnswer(user(req.group(0))));
        on("DELETE", "v3/users/{}/logins/{}", req -> {
            JsonObject user = user(req.group(0));
            user.getAsJsonObject("logins").remove(req.group(1));
            return userAnswer(user);
        });
        on("PUT", "users/{}/update", req -> {
            JsonObject user = user(req.group(0));
            JsonObject profile = user.getAsJsonObject("pinboard_profile");
            profile.addProperty("name", req.required("user[name]"));
            profile.addProperty("email", req.param("user[email]"));
            if (req.param("user[image]") != null) {
                profile.addProperty("image_url", "http://127.0.0.1:" + port() + "/images/" + req.param("user[image]"));
            }
            return with("pinboard_profile", profile.deepCopy());
        });
        on("GET", "users/{}/pc_caddie_login", req -> {
            JsonObject user = user(req.group(0));
            JsonObject account = new JsonObject();
            account.addProperty("email", req.required("email"));
            account.addProperty("password", req.required("password"));
            if (!content("pc_caddie_accounts").contains(account)) {
                throw new Fail("error", 401, "PC CADDIE does not know this e-mail and password");
            }
            String token = UUID.randomUUID().toString();
            user.addProperty("pc_caddie_token", token);
            JsonObject answer = new JsonObject();
            answer.addProperty("init_vector", UUID.randomUUID().toString().substring(0, 16));
            answer.addProperty("token", token);
            return answer;
        });
        on("GET", "users/{}/external_url", req -> {
            JsonObject user = user(req.group(0));
            if (!user.has("pc_caddie_token") || !user.get("pc_caddie_token").getAsString().equals(req.param("options[token]"))) {
                throw new Fail("error", 403, "Please log in to PC CADDIE first");
            }
            return with("external_url", new JsonPrimitive("http://127.0.0.1:" + port() + "/external/" + req.required("ext_id")));
        });

        // Hotels
        on("GET", "v3/venues/{}/{}", req -> with("venue_groups", content("venue_groups")));
        on("POST", "v3/users/{}/checkin", req -> {
            JsonObject user = user(req.group(0));
            JsonObject hotel = findById(allHotels(), req.required("property_id"), "Hotel");
            user.addProperty("venue_id", hotel.get("id").getAsString());
            return with("venue", hotel);
        });
        on("GET", "v3/users/{}/venue", req -> with("venue", checkedHotel(req.group(0))));
        Handler checkout = req -> {
            JsonObject hotel = checkedHotel(req.group(0));
            user(req.group(0)).remove("venue_id");
            return with("venue", hotel);
        };
        on("DELETE", "users/{}/checkout", checkout);
        on("DELETE", "users/{}/checkin", checkout);
        on("GET", "v3/feed/{}/{}/weather", req -> {
            JsonObject hotel = findById(allHotels(), req.group(1), "Hotel");
            return hotel.has("weather") ? hotel.getAsJsonObject("weather") : with("forecast", new JsonArray());
        });
        on("GET", "v3/estimote/beacons/{}", req -> with("beacon_zones", findById(allHotels(), req.group(0), "Hotel").get("beacon_zones")));

        // Content of the checked hotel
        on("GET", "v3/users/{}/navigations", req -> {
            checkedHotel(req.group(0));
            return with("navigations", content("navigations"));
        });
        on("GET", "v3/users/{}/activities", req -> with("activities", activitiesOfCheckedHotel(req.group(0))));
        on("GET", "v3/users/{}/activities/days/{}", req -> {
            JsonArray result = new JsonArray();
            int days = Integer.parseInt(req.group(1));
            for (JsonElement activity : activitiesOfCheckedHotel(req.group(0))) {
                if (activity.getAsJsonObject().get("day").getAsInt() < days) {
                    result.add(activity);
                }
            }
            return with("activities", result);
        });
        on("GET", "v3/users/{}/activity/{}", req -> with("activity", findById(activitiesOfCheckedHotel(req.group(0)), req.group(1), "Activity")));
        on("GET", "v3/users/{}/activity_availabilities", req -> {
            JsonArray result = new JsonArray();
            for (String id : req.params.getOrDefault("virtual_ids[]", List.of())) {
                JsonObject activity = findById(activitiesOfCheckedHotel(req.group(0)), id, "Activity");
                if (activity.has("availability")) {
                    result.add(activity.get("availability"));
                }
            }
            return with("availabilities", result);
        });
        on("GET", "v3/users/{}/convention_activity/{}", req -> {
            JsonArray result = new JsonArray();
            for (JsonElement activity : activitiesOfCheckedHotel(req.group(0))) {
                JsonElement convention = activity.getAsJsonObject().get("convention_code");
                if (convention != null && convention.getAsString().equals(req.group(1))) {
                    result.add(activity);
                }
            }
            return with("activities", result);
        });
        on("GET", "v3/users/{}/interests", req -> {
            user(req.group(0));
            return with("interests", content("interests"));
        });
        on("GET", "v3/users/{}/offers", req -> {
            checkedHotel(req.group(0));
            return with("offers", content("offers"));
        });
        on("GET", "v3/users/{}/offer/{}", req -> with("offer", findById(content("offers"), req.group(1), "Offer")));
        // The default directory: the checked hotel's root folder, the first of the data file.
        on("GET", "v3/users/{}/folder", req -> {
            checkedHotel(req.group(0));
            return with("directory_folder", content("directory").get(0));
        });
        on("GET", "v3/users/{}/folder/{}", req -> {
            checkedHotel(req.group(0));
            return with("directory_folder", findById(content("directory"), req.group(1), "Folder"));
        });
        on("GET", "v3/feed/{}/brand_info", req -> {
            JsonObject info = data.getAsJsonObject("application_info");
            if (!info.get("brand_slug").getAsString().equals(req.group(0))) {
                throw new Fail("error", 404, "Brand " + req.group(0) + " not found");
            }
            return with("directory_folder", data.getAsJsonObject("brand_info").deepCopy());
        });
        on("GET", "v3/deeplinks/{}/resolve", req -> {
            user(req.group(0));
            String url = req.required("url");
            // The specific paths the main navigation acts on: a booking or walk-in registration of
            // an availability, the online check-in of a reservation.
            Matcher specific = Pattern.compile(".*/(walkin_registration|book|guest_journey)/([^/?#]+).*").matcher(url);
            if (specific.matches()) {
                JsonObject answer = new JsonObject();
                if (specific.group(1).equals("guest_journey")) {
                    answer.addProperty("deeplink_type", "guest_journey_checkin");
                    answer.add("stay_id", bindStay(req.group(0), specific.group(2)).get("id"));
                } else {
                    answer.addProperty("deeplink_type", specific.group(1));
                    answer.add("availability_id", activityForAvailability(req.group(0), specific.group(2)).getAsJsonObject("availability").get("id"));
                }
                return answer;
            }
            Matcher matcher = Pattern.compile(".*/(activity|booking|offer|stay)/([^/?]+).*").matcher(url);
            if (!matcher.matches()) {
                throw new Fail("error", 404, "Unknown link " + url);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("deeplink_type", matcher.group(1));
            answer.addProperty("field_id", "id");
            answer.addProperty("field_value", matcher.group(2));
            return answer;
        });

        // Conventions
        on("GET", "v3/users/{}/conventions", req -> {
            JsonObject user = user(req.group(0));
            if (!user.has("conventions") || user.getAsJsonArray("conventions").isEmpty()) {
                throw new Fail("error", 404, "You have not signed in to a convention");
            }
            return with("conventions", user.get("conventions"));
        });
        on("POST", "v3/users/{}/convention", req -> {
            JsonObject user = user(req.group(0));
            JsonObject convention = findById(content("conventions"), req.required("convention_code"), "Convention code");
            JsonArray mine = user.has("conventions") ? user.getAsJsonArray("conventions") : new JsonArray();
            mine.add(convention);
            user.add("conventions", mine);
            return with("convention", convention);
        });
        on("DELETE", "v3/users/{}/convention/{}", req -> {
            JsonObject user = user(req.group(0));
            JsonArray kept = new JsonArray();
            if (user.has("conventions")) {
                for (JsonElement c : user.getAsJsonArray("conventions")) {
                    if (!c.getAsJsonObject().get("slug").getAsString().equals(req.group(1))) {
                        kept.add(c);
                    }
                }
            }
            user.add("conventions", kept);
            return with("conventions", kept);
        });

        // Pinboard posts
        on("POST", "v3/posts/{}", req -> {
            JsonObject user = user(req.group(0));
            if (!user.getAsJsonObject("pinboard_profile").has("name")) {
                throw new Fail("registration_required", 403, "Create a pinboard profile first");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", newId());
            post.addProperty("title", req.param("post[title]"));
            post.addProperty("text", req.required("post[text]"));
            post.addProperty("profile_name", user.getAsJsonObject("pinboard_profile").get("name").getAsString());
            post.addProperty("user_token", req.group(0));
            post.addProperty("updated_at", java.time.Instant.now().toString());
            post.addProperty("is_open", true);
            post.add("answer_ids", new JsonArray());
            post.add("subscribers", new JsonArray());
            String parent = req.param("post[parent_id]");
            if (parent != null) {
                JsonObject parentPost = posts.get(parent);
                if (parentPost == null) {
                    throw new Fail("error", 404, "Post " + parent + " not found");
                }
                if (!isOpen(parentPost)) {
                    throw new Fail("error", 403, "This post is closed and takes no replies");
                }
                parentPost.getAsJsonArray("answer_ids").add(post.get("id"));
                post.addProperty("parent_id", parent);
            }
            posts.put(post.get("id").getAsString(), post);
            return with("post", postCopy(post, req.group(0)));
        });
        on("GET", "v3/posts/{}/(all|my)", req -> {
            user(req.group(0));
            JsonArray result = new JsonArray();
            for (JsonObject post : posts.values()) {
                if (!post.has("parent_id") && (req.group(1).equals("all") || post.get("user_token").getAsString().equals(req.group(0)))) {
                    result.add(postCopy(post, req.group(0)));
                }
            }
            return with("posts", result);
        });
        on("DELETE", "v3/posts/{}/all", req -> {
            JsonObject user = user(req.group(0));
            posts.values().removeIf(post -> post.get("user_token").getAsString().equals(req.group(0)));
            user.add("pinboard_profile", new JsonObject());
            return userAnswer(user);
        });
        on("GET", "v3/posts/{}/{}/show", req -> {
            user(req.group(0));
            return with("post", postCopy(postOf(req.group(1)), req.group(0)));
        });
        on("PUT", "v3/posts/{}/{}/(report|close|reopen|subscribe|unsubscribe)", req -> {
            user(req.group(0));
            JsonObject post = postOf(req.group(1));
            switch (req.group(2)) {
                case "report" -> post.addProperty("is_reported", true);
                case "close", "reopen" -> {
                    if (!post.get("user_token").getAsString().equals(req.group(0))) {
                        throw new Fail("error", 403, "Only the author can " + req.group(2) + " a post");
                    }
                    post.addProperty("is_open", req.group(2).equals("reopen"));
                }
                default -> {
                    JsonArray subscribers = post.getAsJsonArray("subscribers");
                    subscribers.remove(new JsonPrimitive(req.group(0)));
                    if (req.group(2).equals("subscribe")) {
                        subscribers.add(req.group(0));
                    }
                }
            }
            JsonObject answer = with("post", postCopy(post, req.group(0)));
            if (req.group(2).equals("report")) {
                answer.addProperty("message", "Thank you. The message was reported and will be reviewed.");
            }
            return answer;
        });

        // Bookings
        String bookingsBase = "v3/users/{}/bookings";
        on("GET", bookingsBase + "/new", req -> {
            checkedHotel(req.group(0));
            JsonObject activity = activityForAvailability(req.group(0), req.required("availability[id]"));
            JsonObject availability = activity.getAsJsonObject("availability");
            availability.add("fields", filledFields("booking", fieldValues(req, "availability[fields][")));
            availability.add("texts_for_display", texts("booking"));
            return with("booking", with("bookable", activity));
        });
        on("POST", bookingsBase, req -> {
            checkedHotel(req.group(0));
            JsonObject activity = activityForAvailability(req.group(0), req.required("availability[id]"));
            JsonObject values = fieldValues(req, "availability[fields][");
            JsonObject booking = new JsonObject();
            booking.addProperty("code", "B" + newId());
            setState(booking, "confirmed");
            booking.addProperty("user_token", req.group(0));
            booking.addProperty("walkin_registration", Boolean.parseBoolean(req.param("walkin_registration")));
            booking.add("time_for_display", values.has("starts_at") ? values.get("starts_at") : activity.get("start"));
            booking.add("bookable", activity);
            JsonObject availability = activity.getAsJsonObject("availability");
            availability.add("texts_for_display", texts("booking"));
            try {
                availability.add("fields", validated("booking", values));
            } catch (Fail fail) {
                availability.add("fields", fail.answer.remove("fields"));
                fail.answer.add("booking", publicCopy(booking));
                throw fail;
            }
            bookings.put(booking.get("code").getAsString(), booking);
            JsonObject answer = with("booking", publicCopy(booking));
            answer.add("texts", texts("booking"));
            return answer;
        });
        on("GET", bookingsBase, req -> {
            user(req.group(0));
            String filter = req.param("filter");
            JsonArray list = new JsonArray();
            // One group a day, by the day of each booking's time.
            Map<String, JsonArray> days = new TreeMap<>();
            for (JsonObject booking : bookings.values()) {
                OffsetDateTime time = OffsetDateTime.parse(booking.get("time_for_display").getAsString());
                String period = booking.get("state").getAsString().equals("cancelled") ? "cancelled"
                        : time.isBefore(OffsetDateTime.now()) ? "past" : "future";
                if (booking.get("user_token").getAsString().equals(req.group(0)) && (filter == null || filter.equals(period))) {
                    list.add(publicCopy(booking));
                    days.computeIfAbsent(time.truncatedTo(ChronoUnit.DAYS).toString(), day -> new JsonArray()).add(publicCopy(booking));
                }
            }
            JsonArray groups = new JsonArray();
            days.forEach((day, dayBookings) -> {
                JsonObject group = with("bookings", dayBookings);
                group.addProperty("date", day);
                groups.add(group);
            });
            JsonObject answer = with("bookings", list);
            answer.add("bookings_groups", groups);
            return answer;
        });
        on("PUT", bookingsBase + "/{}/(cancel|confirm)", req -> {
            JsonObject booking = bookingOf(req.group(0), req.group(1));
            if (booking.get("state").getAsString().equals("cancelled")) {
                throw new Fail("error", 409, "Booking " + req.group(1) + " is already cancelled");
            }
            setState(booking, req.group(2).equals("cancel") ? "cancelled" : "confirmed");
            return with("booking", publicCopy(booking));
        });
        on("GET", bookingsBase + "/suggestions", req -> {
            checkedHotel(req.group(0));
            JsonArray result = new JsonArray();
            String persons = req.param("suggestion[pax]");
            int pax = persons == null || persons.isEmpty() ? 1 : Integer.parseInt(persons);
            for (JsonElement table : data.getAsJsonArray("tables")) {
                if (table.getAsJsonObject().get("seats").getAsInt() >= pax) {
                    JsonObject suggestion = table.getAsJsonObject().deepCopy();
                    suggestion.addProperty("time", req.required("suggestion[time]"));
                    result.add(suggestion);
                }
            }
            return with("suggestions", result);
        });

        // Shopping cart
        on("GET", "v3/shopping_cart/{}/catalogs/{}", req -> {
            checkedHotel(req.group(0));
            JsonObject catalog = findById(content("catalogs"), req.group(1), "Catalog");
            JsonObject answer = with("fields", filledFields("order", new JsonObject()));
            answer.addProperty("button_disabled", false);
            answer.add("texts", catalog.get("texts"));
            return answer;
        });
        on("GET", "v3/shopping_cart/{}/catalogs/{}/products", req -> {
            checkedHotel(req.group(0));
            JsonObject catalog = findById(content("catalogs"), req.group(1), "Catalog");
            JsonObject answer = with("taxonomies", catalog.get("taxonomies"));
            answer.add("texts", catalog.get("texts"));
            answer.addProperty("shopping_cart_is_mandatory", false);
            return answer;
        });
        on("POST", "v3/shopping_cart/{}/catalogs/{}/(review|orders)", req -> {
            checkedHotel(req.group(0));
            JsonObject catalog = findById(content("catalogs"), req.group(1), "Catalog");
            JsonObject order = priceOrder(catalog, req);
            JsonObject answer = with("order", order);
            answer.add("texts", catalog.get("texts"));
            // The review shows the form; only the order itself needs its required fields.
            JsonObject fieldValues = fieldValues(req, "order[fields][");
            try {
                answer.add("fields", req.group(2).equals("orders") ? validated("order", fieldValues) : filledFields("order", fieldValues));
            } catch (Fail fail) {
                fail.answer.add("order", order);
                throw fail;
            }
            if (req.group(2).equals("orders")) {
                JsonObject activity = activityForAvailability(req.group(0), req.required("availability[id]"));
                JsonObject booking = new JsonObject();
                booking.addProperty("code", "O" + newId());
                setState(booking, "confirmed");
                booking.addProperty("user_token", req.group(0));
                booking.add("time_for_display", activity.get("start"));
                booking.add("order", order);
                booking.add("bookable", activity);
                bookings.put(booking.get("code").getAsString(), booking);
                answer.add("booking", publicCopy(booking));
            }
            return answer;
        });

        // Experience platform
        on("GET", "v3/experience_platform/{}/categories", req -> {
            checkedHotel(req.group(0));
            return with("categories", content("experience_categories"));
        });
        on("GET", "v3/experience_platform/{}/products", req -> {
            checkedHotel(req.group(0));
            String categories = req.param("category_ids");
            String query = req.param("query") == null ? "" : req.param("query").toLowerCase();
            JsonArray result = new JsonArray();
            for (JsonElement product : content("experience_products")) {
                if ((categories == null || List.of(categories.split(",")).contains(product.getAsJsonObject().get("category_id").getAsString()))
                        && (product.getAsJsonObject().get("title") + " " + product.getAsJsonObject().get("subtitle")).toLowerCase().contains(query)) {
                    result.add(product);
                }
            }
            return with("products", result);
        });

        // Buffet voting
        String buffet = "v3/votings/rolling_knockout/{}/config/{}";
        on("GET", buffet, req -> with("config", buffetConfig(req)));
        on("POST", buffet + "/matches", req -> {
            req.required("api_key");
            JsonObject config = buffetConfig(req);
            JsonArray dishes = config.getAsJsonArray("dishes");
            JsonArray matches = new JsonArray();
            for (int i = 0; i + 1 < dishes.size(); i += 2) {
                JsonObject match = new JsonObject();
                match.addProperty("id", i / 2 + 1);
                match.add("item1", dishes.get(i));
                match.add("item2", dishes.get(i + 1));
                matches.add(match);
            }
            return with("matches", matches);
        });
        on("PUT", buffet + "/matches", req -> {
            req.required("api_key");
            JsonObject config = buffetConfig(req);
            JsonObject votes = user(req.group(0)).has("votes") ? user(req.group(0)).getAsJsonObject("votes") : new JsonObject();
            for (Map.Entry<String, List<String>> entry : req.params.entrySet()) {
                if (entry.getKey().endsWith("[winner_id]")) {
                    for (String winner : entry.getValue()) {
                        votes.addProperty(winner, (votes.has(winner) ? votes.get(winner).getAsInt() : 0) + 1);
                    }
                }
            }
            user(req.group(0)).add("votes", votes);
            return with("config", config);
        });
        on("GET", buffet + "/statistics", req -> {
            JsonObject config = buffetConfig(req);
            JsonArray items = new JsonArray();
            int total = 0;
            for (JsonElement dish : config.getAsJsonArray("dishes")) {
                String id = dish.getAsJsonObject().get("id").getAsString();
                int count = 0;
                for (JsonObject user : users.values()) {
                    if (user.has("votes") && user.getAsJsonObject("votes").has(id)) {
                        count += user.getAsJsonObject("votes").get(id).getAsInt();
                    }
                }
                total += count;
                JsonObject item = dish.getAsJsonObject().deepCopy();
                item.addProperty("votes", count);
                items.add(item);
            }
            for (JsonElement item : items) {
                int votes = item.getAsJsonObject().remove("votes").getAsInt();
                item.getAsJsonObject().addProperty("percentage", total == 0 ? 0 : (double) votes / total);
            }
            JsonObject section = with("items", items);
            section.addProperty("section", config.get("title").getAsString());
            JsonArray sections = new JsonArray();
            sections.add(section);
            JsonObject answer = with("statistics", sections);
            datedOnDay(config, ZoneId.of(checkedHotel(req.group(0)).get("timezone").getAsString()), "next_occurrence");
            answer.add("next_occurrence", config.get("next_occurrence"));
            return answer;
        });

        // Guest journey
        String journey = "v3/guest_journey/stays/{}";
        on("GET", journey + "/search_form", req -> {
            user(req.group(0));
            JsonObject answer = with("fields", filledFields("stay_search", new JsonObject()));
            answer.add("texts", texts("stay_search"));
            return answer;
        });
        on("POST", journey + "/search", req -> {
            user(req.group(0));
            JsonObject reservation = bindStay(req.group(0), req.required("stay[reservation_number]"));
            JsonObject answer = with("stay", publicCopy(reservation));
            answer.add("texts", texts("stay_register"));
            return answer;
        });
        on("GET", journey + "/{}/edit", req -> {
            JsonObject stay = stayOf(req.group(0), req.group(1));
            JsonObject answer = with("fields", filledFields("stay_edit", stay.has("values") ? stay.getAsJsonObject("values") : new JsonObject()));
            answer.add("texts", texts("stay_edit"));
            return answer;
        });
        on("PUT", journey + "/{}", req -> {
            JsonObject stay = stayOf(req.group(0), req.group(1));
            JsonObject values = fieldValues(req, "stay[");
            JsonObject answer = with("fields", validated("stay_edit", values));
            stay.add("values", values);
            stay.addProperty("state", "registered");
            answer.add("texts", texts("stay_edit"));
            answer.addProperty("next_workflow", "payment_adyen_checkin");
            return answer;
        });
        on("GET", journey + "/{}/billing_address_fields", req -> {
            stayOf(req.group(0), req.group(1));
            return with("fields", filledFields("billing_address", new JsonObject()));
        });
        Handler stayState = req -> {
            JsonObject stay = currentStay(req.group(0));
            return stayLoading(stay, "registered".equals(stay.get("state").getAsString()) ? "payment_adyen_checkin" : null);
        };
        on("GET", journey + "/checkin", stayState);
        on("GET", journey + "/checkout", req -> stayLoading(currentStay(req.group(0)), "payment_adyen_checkout"));
        on("POST", journey + "/auto_checkin", req -> {
            req.required("api_key");
            JsonObject info = data.getAsJsonObject("application_info");
            JsonElement auto = appInfoOverrides.has("autocheckin") ? appInfoOverrides.get("autocheckin") : info.get("autocheckin");
            if (auto == null || auto.isJsonNull()) {
                throw new Fail("error", 403, "Automatic check-in is not offered");
            }
            JsonObject stay = currentStay(req.group(0));
            stay.addProperty("state", "checked_in");
            return stayLoading(stay, null);
        });

        // Adyen payments: always refused.
        String adyen = "v3/payment/adyen/{}";
        on("POST", adyen + "/(checkin|checkout)/init", req -> {
            req.required("api_key");
            JsonObject stay = currentStay(req.group(0));
            JsonObject details = data.getAsJsonObject("payment").deepCopy();
            details.addProperty("amount", stay.get("balance").getAsInt());
            JsonObject answer = with("payment_details", details);
            answer.add("texts", texts("invoice"));
            answer.addProperty("next_workflow", "payment_adyen_" + req.group(1));
            return answer;
        });
        on("POST", adyen + "/(checkin|checkout)", req -> {
            req.required("api_key");
            req.required("payment[payment_method]");
            JsonObject stay = currentStay(req.group(0));
            String reference = "P" + newId();
            stay.addProperty("payment_reference", reference);
            stay.addProperty("payment_state", "Refused");
            return paymentAnswer(stay, req.group(1));
        });
        on("POST", adyen + "/payments/{}/(checkin|checkout)/submit_details", req -> {
            req.required("api_key");
            req.required("payment[details]");
            return paymentAnswer(paymentStay(req.group(0), req.group(1)), req.group(2));
        });
        on("GET", adyen + "/payments/{}/(checkin|checkout)/state", req -> {
            JsonObject stay = paymentStay(req.group(0), req.group(1));
            if (stay.get("payment_state").getAsString().equals("Authorised")) {
                stay.addProperty("balance", 0);
                stay.addProperty("state", req.group(2).equals("checkin") ? "checked_in" : "checked_out");
            }
            JsonObject answer = stayLoading(stay, null);
            answer.getAsJsonObject("texts").addProperty("title", "Payment " + stay.get("payment_state").getAsString().toLowerCase());
            return answer;
        });
        on("PUT", adyen + "/payments/{}/cancel", req -> {
            paymentStay(req.group(0), req.group(1)).addProperty("payment_state", "Cancelled");
            return new JsonObject();
        });

        // Kids club
        String kids = "v3/kids_club";
        on("GET", kids + "/(kids|guardians|stays)/{}", req -> {
            user(req.group(1));
            return with("fields", filledFields(req.group(0), new JsonObject()));
        });
        on("POST", kids + "/(kids|guardians|stays)/{}", req -> {
            JsonObject user = user(req.group(1));
            JsonObject values = registrationValues(req);
            JsonArray fields = validated(req.group(0), values);
            JsonObject record = with("values", values);
            record.addProperty("id", Integer.parseInt(newId()));
            JsonArray list = user.has(req.group(0)) ? user.getAsJsonArray(req.group(0)) : new JsonArray();
            list.add(record);
            user.add(req.group(0), list);
            JsonObject answer = with("fields", fields);
            answer.add("id", record.get("id"));
            return answer;
        });
        on("PUT", kids + "/(kids|guardians)/{}/{}", req -> {
            JsonObject record = registration(req);
            JsonObject values = registrationValues(req);
            JsonArray fields = validated(req.group(0), values);
            record.add("values", values);
            return with("fields", fields);
        });
        on("DELETE", kids + "/(kids|guardians)/{}/{}", req -> {
            JsonObject record = registration(req);
            user(req.group(1)).getAsJsonArray(req.group(0)).remove(record);
            return new JsonObject();
        });
        on("GET", kids + "/consent/{}", req -> {
            JsonObject user = user(req.group(0));
            JsonObject answer = with("fields", filledFields("consent", user.has("consent") ? user.getAsJsonObject("consent") : new JsonObject()));
            answer.addProperty("consent_given", user.has("consent"));
            return answer;
        });
        on("POST", kids + "/consent/{}", req -> {
            req.required("api_key");
            req.required("signature");
            JsonObject values = registrationValues(req);
            JsonArray fields = validated("consent", values);
            user(req.group(0)).add("consent", values);
            JsonObject answer = with("fields", fields);
            answer.addProperty("consent_given", true);
            return answer;
        });
        on("DELETE", kids + "/consent/{}", req -> {
            user(req.group(0)).remove("consent");
            return new JsonObject();
        });
    }

    /** A post as the app reads it: its answers as posts, whether it is open, and whether it is the asking user's own and subscribed. */
    private JsonObject postCopy(JsonObject stored, String token) {
        JsonObject copy = publicCopy(stored);
        copy.remove("answer_ids");
        copy.remove("subscribers");
        copy.addProperty("is_subscribed", stored.getAsJsonArray("subscribers").contains(new JsonPrimitive(token)));
        copy.addProperty("is_open", isOpen(stored));
        JsonArray answers = new JsonArray();
        for (JsonElement id : stored.getAsJsonArray("answer_ids")) {
            if (posts.containsKey(id.getAsString())) {
                answers.add(postCopy(posts.get(id.getAsString()), token));
            }
        }
        copy.add("answers", answers);
        copy.addProperty("answer_count", answers.size());
        boolean mine = stored.get("user_token").getAsString().equals(token);
        copy.addProperty("is_mine", mine);
        copy.addProperty("is_closable", mine);
        copy.addProperty("is_reportable", !mine);
        return copy;
    }

    /** A post is open while it and the post it answers are; answers to a closed post are closed. */
    private boolean isOpen(JsonObject post) {
        JsonObject parent = post.has("parent_id") ? posts.get(post.get("parent_id").getAsString()) : null;
        return post.get("is_open").getAsBoolean() && (parent == null || isOpen(parent));
    }

    private JsonObject postOf(String id) {
        JsonObject post = posts.get(id);
        if (post == null) {
            throw new Fail("error", 404, "Post " + id + " not found");
        }
        return post;
    }

    private JsonObject activityForAvailability(String token, String availabilityId) {
        for (JsonElement element : activitiesOfCheckedHotel(token)) {
            JsonObject activity = element.getAsJsonObject();
            if (activity.has("availability") && activity.getAsJsonObject("availability").get("id").getAsString().equals(availabilityId)) {
                return activity;
            }
        }
        throw new Fail("error", 404, "Availability " + availabilityId + " not found");
    }

    /** Sums the ordered products' prices; quantities come as order[products][<id>] or post objects. */
    /** The cart's line items as sent, order[line_items][][product_id], [quantity], [comment], priced. */
    private JsonObject priceOrder(JsonObject catalog, Req req) {
        String prefix = "order[line_items][][";
        List<JsonObject> sent = new ArrayList<>();
        for (String[] pair : req.pairs) {
            if (pair[0].equals(prefix + "product_id]")) {
                sent.add(new JsonObject());
            }
            if (pair[0].startsWith(prefix) && !sent.isEmpty()) {
                sent.get(sent.size() - 1).addProperty(pair[0].substring(prefix.length(), pair[0].length() - 1), pair[1]);
            }
        }
        JsonArray products = new JsonArray();
        for (JsonElement taxonomy : catalog.getAsJsonArray("taxonomies")) {
            products.addAll(taxonomy.getAsJsonObject().getAsJsonArray("products"));
        }
        JsonArray lineItems = new JsonArray();
        long cents = 0;
        for (JsonObject item : sent) {
            JsonObject product = findById(products, item.get("product_id").getAsString(), "Product");
            int quantity = item.has("quantity") ? Integer.parseInt(item.get("quantity").getAsString()) : 0;
            if (quantity > 0) {
                long price = new java.math.BigDecimal(product.get("price").getAsString()).movePointRight(2).longValue();
                cents += quantity * price;
                item.addProperty("product_id", product.get("id").getAsLong());
                item.addProperty("name", product.get("name").getAsString());
                item.addProperty("quantity", quantity);
                item.addProperty("price", String.format("%.2f", price / 100.0));
                item.addProperty("total", String.format("%.2f", quantity * price / 100.0));
                lineItems.add(item);
            }
        }
        if (lineItems.isEmpty()) {
            throw new Fail("error", 422, "Your shopping cart is empty");
        }
        JsonObject order = with("line_items", lineItems);
        order.addProperty("heading", catalog.get("title").getAsString());
        order.addProperty("sub_total", String.format("%.2f", cents / 100.0));
        order.addProperty("total", String.format("%.2f", cents / 100.0));
        return order;
    }

    private JsonObject buffetConfig(Req req) {
        user(req.group(0));
        return findById(content("buffet_configs"), req.group(1), "Voting");
    }

    private JsonObject stayLoading(JsonObject stay, String nextWorkflow) {
        String state = stay.get("state").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("screen", stay.get("balance").getAsInt() > 0 ? "invoice" : "status");
        answer.addProperty("interval", 5);
        if (nextWorkflow != null) {
            answer.addProperty("next_workflow", nextWorkflow);
        }
        JsonObject texts = texts("stay_status");
        texts.addProperty("text", texts.get("text").getAsString().replace("%s", state.replace('_', ' ')));
        answer.add("texts", texts);
        String balance = String.format("%.2f", stay.get("balance").getAsInt() / 100.0);
        answer.addProperty("sub_total", balance);
        answer.addProperty("total", balance);
        answer.add("line_items", stay.get("line_items"));
        return answer;
    }

    private JsonObject paymentStay(String token, String reference) {
        JsonObject stay = currentStay(token);
        if (!stay.has("payment_reference") || !stay.get("payment_reference").getAsString().equals(reference)) {
            throw new Fail("error", 404, "Payment " + reference + " not found");
        }
        return stay;
    }

    private JsonObject paymentAnswer(JsonObject stay, String workflow) {
        JsonObject result = new JsonObject();
        result.addProperty("pspReference", stay.get("payment_reference").getAsString());
        result.addProperty("resultCode", stay.get("payment_state").getAsString());
        result.addProperty("merchantReference", stay.get("id").getAsString());
        JsonObject answer = with("result", result);
        answer.addProperty("payment_reference", stay.get("payment_reference").getAsString());
        answer.addProperty("next_workflow", "payment_adyen_" + workflow);
        return answer;
    }

    private static JsonObject registrationValues(Req req) {
        JsonObject values = new JsonObject();
        req.params.forEach((key, list) -> {
            if (!key.equals("api_key")) {
                values.addProperty(key.replace("[]", ""), String.join(",", list));
            }
        });
        return values;
    }

    private JsonObject registration(Req req) {
        JsonObject user = user(req.group(1));
        if (user.has(req.group(0))) {
            for (JsonElement record : user.getAsJsonArray(req.group(0))) {
                if (record.getAsJsonObject().get("id").getAsString().equals(req.group(2))) {
                    return record.getAsJsonObject();
                }
            }
        }
        throw new Fail("error", 404, "Registration " + req.group(2) + " not found");
    }
}
