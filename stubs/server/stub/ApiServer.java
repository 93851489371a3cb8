/*
 * Stand-in for the app's server (api.php on the maker's host), which can't be had: answers the
 * requests of ApiInterface from the JSON files in a data folder, serves that folder's images, and
 * keeps each feedback as a JSON line in feedback.txt under a folder it is given.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private final HttpServer server;
    private final Path data;
    private final Path feedbackFolder;

    public ApiServer(int port, Path data, Path feedbackFolder) throws IOException {
        this.data = data;
        this.feedbackFolder = feedbackFolder;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        if (!path.equals("/api.php")) {
            Path file = data.resolve(path.substring(1)).normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else if (query.equals("cat_list")) {
            JsonObject categories = read("categories.json");
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            for (JsonElement category : categories.getAsJsonArray("data")) {
                JsonObject item = category.getAsJsonObject();
                if (item.has("category_image_thumb")) {
                    item.addProperty("category_image_thumb", base + item.get("category_image_thumb").getAsString());
                }
            }
            sendJson(exchange, categories);
        } else if (query.startsWith("cat_id=")) {
            String cid = query.substring("cat_id=".length());
            JsonArray links = new JsonArray();
            for (JsonElement link : read("links.json").getAsJsonArray("data")) {
                if (link.getAsJsonObject().get("cid").getAsString().equals(cid)) {
                    links.add(link);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", links);
            sendJson(exchange, answer);
        } else if (query.equals("app_details")) {
            sendJson(exchange, read("about.json"));
        } else if (query.equals("feedback") && exchange.getRequestMethod().equals("POST")) {
            feedback(exchange);
        } else {
            send(exchange, 400, "text/plain", "unknown request".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads the parts name, email and message of a multipart form and appends them to feedback.txt. */
    private void feedback(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> parts = new HashMap<>();
        if (type.contains("boundary=")) {
            for (String part : body.split("--" + Pattern.quote(type.substring(type.indexOf("boundary=") + 9)))) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && start >= 0 && part.endsWith("\r\n")) {
                    parts.put(name.group(1), part.substring(start + 4, part.length() - 2));
                }
            }
        }
        if (!parts.keySet().containsAll(java.util.List.of("name", "email", "message"))) {
            send(exchange, 400, "text/plain", "name, email and message are required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("name", parts.get("name"));
        feedback.addProperty("email", parts.get("email"));
        feedback.addProperty("message", parts.get("message"));
        Files.createDirectories(feedbackFolder);
        Files.writeString(feedbackFolder.resolve("feedback.txt"), feedback + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        send(exchange, 200, "text/plain; charset=utf-8", "Thank you for your feedback".getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject read(String name) throws IOException {
        return new Gson().fromJson(Files.readString(data.resolve(name), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
