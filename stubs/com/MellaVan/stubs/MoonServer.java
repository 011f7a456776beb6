/*
 * MoonServer: a local stand-in for the app's card and calendar server (the PHP endpoints under
 * /moonapp/mellavanApp/), for tests and the start command. It serves the data files
 * stubs/cards.json and stubs/calendar.json, read once at start, on 127.0.0.1 at a free port.
 *
 *   GET  <baseUrl>/RetrieveCard.php      -> 200, JSON array of {id, audio, video, description, mantra}
 *   GET  <baseUrl>/RetrieveCalendar.php  -> 200, JSON object of the entry whose from..to dates
 *                                           cover today, else the entry with the latest "to" date
 *   anything else (path or method)       -> 404
 *
 * Usage: MoonServer s = MoonServer.start(); Settings.websiteHost = s.baseUrl(); ... s.stop();
 */
package com.MellaVan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoonServer {
    public static final String PREFIX = "/moonapp/mellavanApp";

    private final HttpServer server;
    private final JSONArray cards;
    private final JSONArray calendar;

    private MoonServer(Path dataDir) throws Exception {
        cards = new JSONArray(Files.readString(dataDir.resolve("cards.json"), StandardCharsets.UTF_8));
        calendar = new JSONArray(Files.readString(dataDir.resolve("calendar.json"), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port, with the data files in <user.dir>/stubs/. */
    public static MoonServer start() {
        Path dataDir = Paths.get(System.getProperty("user.dir"), "stubs");
        try {
            MoonServer s = new MoonServer(dataDir);
            s.server.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("MoonServer could not start from " + dataDir, e);
        }
    }

    /** e.g. "http://127.0.0.1:41234/moonapp/mellavanApp" (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 404, "Not found");
            } else if (path.equals(PREFIX + "/RetrieveCard.php")) {
                send(ex, 200, cards.toString());
            } else if (path.equals(PREFIX + "/RetrieveCalendar.php")) {
                JSONObject entry = calendarEntry(LocalDate.now());
                if (entry == null) send(ex, 404, "No calendar entries");
                else send(ex, 200, entry.toString());
            } else {
                send(ex, 404, "Not found");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The entry whose from..to (inclusive) covers day, else the one with the latest "to"; null if none. */
    private JSONObject calendarEntry(LocalDate day) throws JSONException {
        JSONObject latest = null;
        for (int i = 0; i < calendar.length(); i++) {
            JSONObject e = calendar.getJSONObject(i);
            LocalDate from = LocalDate.parse(e.getString("from"));
            LocalDate to = LocalDate.parse(e.getString("to"));
            if (!day.isBefore(from) && !day.isAfter(to)) return e;
            if (latest == null || to.isAfter(LocalDate.parse(latest.getString("to")))) latest = e;
        }
        return latest;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = status == 200 ? "application/json" : "text/plain";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
