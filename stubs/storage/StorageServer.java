/*
 * Stand-in for the object-storage server behind OssUploader, which can't be reached here: a small
 * HTTP server on this machine that keeps each PUT body under its path and serves it back on GET.
 * Run it with: java -cp target/classes storage.StorageServer [port] (18080 by default).
 */
package storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageServer {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StorageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public StorageServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public byte[] get(String path) {
        return objects.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = objects.get(path);
        if ("PUT".equals(exchange.getRequestMethod())) {
            objects.put(path, readAll(exchange.getRequestBody()));
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(exchange.getRequestMethod()) && body != null) {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            // DELETE and HEAD also land here as 404, unlike object storage, where they remove or
            // describe an object.
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StorageServer(port).start();
        System.out.println("storage stand-in on http://localhost:" + port);
    }
}
