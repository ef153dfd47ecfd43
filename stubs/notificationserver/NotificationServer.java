/*
 * Stand-in for the notifications server, which can't be had here: a JDK-only HTTP server that
 * answers GET <base>/index.php as the app's ApiInterface calls it. It serves the notifications of a
 * JSON data file (an array of flat objects), read on each request, whose create_at is later than the
 * date parameter, oldest first; without a device parameter it answers {"status":"error"}.
 */
package notificationserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class NotificationServer {
    private static final Pattern NOTIFICATION = Pattern.compile("\\{[^{}]*}");
    private static final Pattern CREATE_AT = Pattern.compile("\"create_at\"\\s*:\\s*\"(\\d+)\"");

    /** Serves the data file on 127.0.0.1 at the given port (0 for a free one), under /api/. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/index.php", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = query.containsKey("device")
                    ? "{\"status\":\"ok\",\"data\":[" + notifications(data, query.get("date")) + "]}"
                    : "{\"status\":\"error\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String notifications(Path data, String date) throws IOException {
        long after = date == null ? Long.MIN_VALUE : Long.parseLong(date);
        List<String> notifications = new ArrayList<>();
        Matcher notification = NOTIFICATION.matcher(Files.readString(data));
        while (notification.find()) {
            notifications.add(notification.group());
        }
        return notifications.stream()
                .filter(n -> createAt(n) > after)
                .sorted(Comparator.comparingLong(NotificationServer::createAt))
                .collect(Collectors.joining(","));
    }

    private static long createAt(String notification) {
        Matcher createAt = CREATE_AT.matcher(notification);
        createAt.find();
        return Long.parseLong(createAt.group(1));
    }

    /** Arguments: the port and the data file. Prints the base URL to give the app as api.base.url. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }
}
