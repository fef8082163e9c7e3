// Stand-in for the app's API server, on loopback, answering from stubs/api/data.json: "/" searches the
// songs, "/torrent" one source a page at a time; "/update" answers if newer than the version sent.
package api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    static final Path DIR = Path.of("stubs", "api");

    // Starts on 127.0.0.1 at the port given (0: any free one); answers its base URL.
    public static String start(int port) throws IOException {
        JsonObject data = new Gson().fromJson(Files.readString(DIR.resolve("data.json")), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = (pair + "=").split("=", -1);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject json = new JsonObject();
        if (path.equals("/notice")) {
            json = data.getAsJsonObject("notice");
        } else if (path.equals("/update")) {
            JsonObject update = data.getAsJsonObject("update");
            if (update.get("versionCode").getAsInt() > Integer.parseInt(query.getOrDefault("version", "0"))) json = update;
        } else if (path.equals("/torrent")) {
            int source = Integer.parseInt(query.get("source")), page = Integer.parseInt(query.getOrDefault("page", "1"));
            JsonArray all = matching(data, "torrents", query.get("keyword"), source), items = new JsonArray();
            for (int i = (page - 1) * 2; i < Math.min(all.size(), page * 2); i++) items.add(all.get(i));
            json.addProperty("engineName", "source" + source);
            json.addProperty("isLastPage", page * 2 >= all.size());
            json.addProperty("nextPageLink", "torrent?source=" + source + "&page=" + (page + 1));
            json.add("torrentItemList", items);
        } else if (!path.equals("/cover.png")) {
            JsonArray songs = matching(data, "songs", query.get(""), 0);
            songs.forEach(song -> song.getAsJsonObject().addProperty("cover", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/cover.png"));
            json.add("songs", songs);
        }
        byte[] body = path.equals("/cover.png") ? Files.readAllBytes(DIR.resolve("cover.png")) : json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // The entries of the list whose values hold the keyword, ignoring case, of the source given (0: any).
    static JsonArray matching(JsonObject data, String list, String keyword, int source) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : data.getAsJsonArray(list)) {
            JsonObject item = entry.getAsJsonObject().deepCopy();
            JsonElement from = item.remove("source");
            if ((source == 0 || from.getAsInt() == source) && item.entrySet().stream().anyMatch(
                    e -> e.getValue().getAsString().toLowerCase().contains(String.valueOf(keyword).toLowerCase()))) {
                found.add(item);
            }
        }
        return found;
    }
}
