/*
 * Stand-in for the airport's JSON API server, which cannot be had here.
 *
 * It serves every path of the app's api/ApiService as POST with the JSON Request body on
 * 127.0.0.1, and computes each answer from its data file (stubs/server/data.json, read relative
 * to the working directory, the project root) and its own state: watched flights per token,
 * stored feedback and notification preferences. Image URLs in the data point at placeholder PNGs
 * it draws itself (GET /images/<name>.png, one solid colour). Anything else answers HTTP 404.
 *
 * response_code: "101" success, "102" unknown flight / nothing watched, "103" already watched /
 * not watched, "201" a needed field is missing, "301" no api key, "302" wrong api key.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class ApiServer {

    public static final int DEFAULT_PORT = 18765;

    private static final String DATA_FILE = "stubs/server/data.json";

    private static final String UNSET_TIME = "0000-00-00 00:00:00";

    private static final List<String> PATHS = Arrays.asList(
            "get_banners", "get_flights", "get_filter_flights", "get_flight", "get_flights_watched",
            "post_flight_watched_add", "post_flight_watched_remove", "get_highlights_1",
            "get_accommodations", "get_venues", "get_hotlines", "post_feedback",
            "post_notification_preferences");

    private static final String[] FLIGHT_KEYS = {
            "airline", "city", "flight_type", "flight_number",
            "code_share_1", "code_share_1_airline", "code_share_1_logo",
            "code_share_2", "code_share_2_airline", "code_share_2_logo",
            "airline_logo", "belt", "gate", "row_from", "terminal", "via"};

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    /** Watched flight keys per request token ("" when the app sends none). */
    private final Map<String, Set<String>> watched = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> preferences = new ArrayList<>();

    private ApiServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    /** Reads stubs/server/data.json and serves on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer apiServer = new ApiServer(data, http);
            http.createContext("/", apiServer::handle);
            http.start();
            return apiServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer apiServer = start(DEFAULT_PORT);
        System.out.println("API stand-in serving on http://127.0.0.1:" + apiServer.getPort() + "/");
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Bodies of the post_feedback requests answered "101", oldest first. */
    public synchronized List<JsonObject> getFeedback() {
        return copies(feedback);
    }

    /** Bodies of the post_notification_preferences requests answered "101", oldest first. */
    public synchronized List<JsonObject> getPreferences() {
        return copies(preferences);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/images/") && path.endsWith(".png")) {
                String name = path.substring("/images/".length(), path.length() - ".png".length());
                byte[] png = image(name);
                if (png != null) {
                    send(exchange, "image/png", png);
                    return;
                }
            } else if (method.equals("POST") && PATHS.contains(path.substring(1))) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                JsonObject answer = answer(path.substring(1), parse(new String(body, StandardCharsets.UTF_8)));
                send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.sendResponseHeaders(404, -1);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private synchronized JsonObject answer(String path, JsonObject request) {
        String apiKey = str(request, "api_key");
        if (apiKey.isEmpty()) {
            return code("301");
        }
        if (!apiKey.equals(str(data, "api_key"))) {
            return code("302");
        }
        Set<String> watchedHere = watched.computeIfAbsent(str(request, "token"), token -> new LinkedHashSet<>());

        switch (path) {
            case "get_banners": {
                JsonArray list = new JsonArray();
                for (JsonElement banner : data.getAsJsonArray("banners")) {
                    list.add(withImages(banner.getAsJsonObject()));
                }
                JsonObject answer = code("101");
                answer.add("data", list);
                return answer;
            }
            case "get_flights":
                return grouped(flights());
            case "get_filter_flights": {
                List<JsonObject> kept = new ArrayList<>();
                for (JsonObject flight : flights()) {
                    if (matches(request, flight, "city") && matches(request, flight, "flight_number")
                            && matches(request, flight, "airline")) {
                        kept.add(flight);
                    }
                }
                return grouped(kept);
            }
            case "get_flight": {
                JsonObject flight = find(request);
                if (flight == null) {
                    return code("102");
                }
                JsonObject detail = flight.deepCopy();
                JsonObject cityCodes = data.getAsJsonObject("city_codes");
                detail.addProperty("city_code", str(cityCodes, str(flight, "city")));
                detail.addProperty("via_code", str(cityCodes, str(flight, "via")));
                JsonObject answer = code("101");
                answer.addProperty("watch_status", watchedHere.contains(key(flight)) ? 1 : 0);
                answer.add("data", detail);
                return answer;
            }
            case "get_flights_watched": {
                JsonArray arrival = new JsonArray();
                JsonArray departure = new JsonArray();
                for (JsonObject flight : flights()) {
                    if (watchedHere.contains(key(flight))) {
                        (str(flight, "flight_type").equals("A") ? arrival : departure).add(flight);
                    }
                }
                if (arrival.size() + departure.size() == 0) {
                    return code("102");
                }
                JsonObject answer = code("101");
                answer.add("arrival", arrival);
                answer.add("departure", departure);
                return answer;
            }
            case "post_flight_watched_add": {
                JsonObject flight = find(request);
                if (flight == null) {
                    return code("102");
                }
                return code(watchedHere.add(key(flight)) ? "101" : "103");
            }
            case "post_flight_watched_remove": {
                JsonObject flight = find(request);
                if (flight == null) {
                    return code("102");
                }
                return code(watchedHere.remove(key(flight)) ? "101" : "103");
            }
            case "get_highlights_1": {
                JsonArray promotions = new JsonArray();
                JsonArray notifications = new JsonArray();
                JsonArray news = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("highlights")) {
                    JsonObject highlight = withImages(element.getAsJsonObject());
                    String type = str(highlight, "type");
                    (type.equals("0") ? promotions : type.equals("1") ? notifications : news).add(highlight);
                }
                JsonObject lists = new JsonObject();
                lists.add("Promotions", promotions);
                lists.add("Notifications", notifications);
                lists.add("News", news);
                JsonObject answer = code("101");
                answer.add("data", lists);
                return answer;
            }
            case "get_venues": {
                JsonObject lists = new JsonObject();
                for (String category : new String[] {"Shops", "Dine"}) {
                    JsonObject areas = new JsonObject();
                    for (String area : new String[] {"Arrival", "Transit", "Departure"}) {
                        JsonArray list = new JsonArray();
                        for (JsonElement element : data.getAsJsonArray("venues")) {
                            JsonObject venue = element.getAsJsonObject();
                            if (str(venue, "category").equals(category) && str(venue, "area").equals(area)) {
                                JsonObject detail = withImages(venue);
                                detail.remove("category");
                                detail.remove("area");
                                list.add(detail);
                            }
                        }
                        areas.add(area, list);
                    }
                    lists.add(category, areas);
                }
                JsonObject answer = code("101");
                answer.add("data", lists);
                return answer;
            }
            case "get_hotlines": {
                JsonObject answer = code("101");
                answer.add("data", data.getAsJsonArray("hotlines").deepCopy());
                return answer;
            }
            case "get_accommodations": {
                JsonObject answer = code("101");
                answer.add("data", data.getAsJsonArray("accommodations").deepCopy());
                return answer;
            }
            case "post_feedback":
                // Request always sends its int fields and 0 is their default: the form sends
                // visitor_type and type as 1 or 2, so 0 counts as not given.
                if (str(request, "visitor_type").matches("0?") || str(request, "type").matches("0?")
                        || str(request, "country").isEmpty() || str(request, "description").isEmpty()) {
                    return code("201");
                }
                feedback.add(request.deepCopy());
                return code("101");
            case "post_notification_preferences":
                if (str(request, "notification").isEmpty() || str(request, "language").isEmpty()) {
                    return code("201");
                }
                preferences.add(request.deepCopy());
                return code("101");
            default:
                throw new IllegalStateException(path);
        }
    }

    /** The flights of the data file dated from today, ordered by scheduled time. */
    private List<JsonObject> flights() {
        LocalDate today = LocalDate.now();
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject source = element.getAsJsonObject();
            String date = today.plusDays(source.get("day").getAsInt()).toString();
            JsonObject flight = new JsonObject();
            flight.addProperty("id", source.get("id").getAsInt());
            for (String key : FLIGHT_KEYS) {
                flight.addProperty(key, str(source, key));
            }
            flight.addProperty("scheduled_time", date + " " + str(source, "time") + ":00");
            flight.addProperty("estimated_time", time(date, str(source, "estimated")));
            flight.addProperty("actual_time", time(date, str(source, "actual")));
            flight.addProperty("status_int", source.get("status_int").getAsInt());
            flights.add(flight);
        }
        flights.sort(Comparator.comparing(flight -> str(flight, "scheduled_time")));
        return flights;
    }

    private static String time(String date, String hoursMinutes) {
        return hoursMinutes.isEmpty() ? UNSET_TIME : date + " " + hoursMinutes + ":00";
    }

    /** The get_flights shape: arrival and departure, each split into yesterday, today, tomorrow. */
    private static JsonObject grouped(List<JsonObject> flights) {
        LocalDate today = LocalDate.now();
        String[] days = {"yesterday", "today", "tomorrow"};
        JsonObject answer = code("101");
        for (String type : new String[] {"arrival", "departure"}) {
            JsonObject byDay = new JsonObject();
            for (int i = 0; i < days.length; i++) {
                String date = today.plusDays(i - 1).toString();
                JsonArray list = new JsonArray();
                for (JsonObject flight : flights) {
                    boolean arrival = str(flight, "flight_type").equals("A");
                    if (arrival == type.equals("arrival") && str(flight, "scheduled_time").startsWith(date)) {
                        list.add(flight);
                    }
                }
                byDay.add(days[i], list);
            }
            answer.add(type, byDay);
        }
        return answer;
    }

    private static boolean matches(JsonObject request, JsonObject flight, String key) {
        String wanted = str(request, key);
        return wanted.isEmpty() || wanted.equalsIgnoreCase(str(flight, key));
    }

    private JsonObject find(JsonObject request) {
        for (JsonObject flight : flights()) {
            if (key(flight).equals(key(request))) {
                return flight;
            }
        }
        return null;
    }

    private static String key(JsonObject flight) {
        return str(flight, "flight_number") + "|" + str(flight, "flight_type") + "|" + str(flight, "scheduled_time");
    }

    /** A copy with "image" turned into "image_url" and "map" into a URL, both served by this server. */
    private JsonObject withImages(JsonObject source) {
        JsonObject copy = source.deepCopy();
        if (copy.has("image")) {
            String name = str(copy, "image");
            copy.remove("image");
            copy.addProperty("image_url", name.isEmpty() ? "" : imageUrl(name));
        }
        if (copy.has("map")) {
            copy.addProperty("map", imageUrl(str(copy, "map")));
        }
        return copy;
    }

    private String imageUrl(String name) {
        return "http://127.0.0.1:" + getPort() + "/images/" + name + ".png";
    }

    /** A 160x90 PNG of the colour the data file gives the name, or null for an unknown name. */
    private byte[] image(String name) throws IOException {
        String colour = str(data.getAsJsonObject("images"), name);
        if (!colour.matches("#[0-9A-Fa-f]{6}")) {
            return null;
        }
        int rgb = Integer.parseInt(colour.substring(1), 16);
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject code(String responseCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response_code", responseCode);
        return answer;
    }

    /** The value as text, "" when absent, null or not a plain value. */
    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject object : list) {
            result.add(object.deepCopy());
        }
        return result;
    }
}
