// Stand-in for the web APIs, answered from lines "name uuid [liked server address ...]".
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

public class WebApi {

    public static HttpServer start(int port, List<String> lines) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // /users/profiles/minecraft/<name> or /server/<address>/likes?profile=<id>
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().toString().split("[/?=]");
            boolean likes = path[1].equals("server");
            String reply = likes ? "false" : "";
            for (String line : lines) {
                List<String> account = Arrays.asList(line.split(" "));
                String id = account.get(1).replace("-", "");
                // Names must match letter for letter, case included, unlike the public profile
                // lookup, which ignores case.
                if (!likes && account.get(0).equals(path[4])) {
                    reply = "{\"id\":\"" + id + "\",\"name\":\"" + account.get(0) + "\"}";
                } else if (likes && account.indexOf(path[2]) > 1 && path[5].equals(id)) {
                    reply = "true";
                }
            }
            exchange.sendResponseHeaders(reply.isEmpty() ? 404 : 200, reply.length());
            exchange.getResponseBody().write(reply.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Files.readAllLines(Paths.get(args[1])));
    }
}
