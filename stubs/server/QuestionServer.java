// Stands in for the app's question server: serves <dataDir>/<cid>.json at GET /questions?cid=<cid>.
package server;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;

public final class QuestionServer {
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/questions", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            File file = new File(dir, (query != null && query.startsWith("cid=") ? query.substring(4) : "") + ".json");
            String body = file.isFile()
                    ? "{\"status\":\"1\",\"code\":\"200\",\"message\":\"OK\",\"data\":" + Files.readString(file.toPath()) + "}"
                    : "{\"status\":\"0\",\"code\":\"-1\",\"message\":\"No questions for this category\",\"data\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Question server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
