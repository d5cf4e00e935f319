// Stand-in for the ad config server (stubs/): serves one JSON text over HTTP on 127.0.0.1.
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdConfigServer {
    /** The config file that the start command and the tests serve. */
    public static final String CONFIG_FILE = "stubs/ads_config.json";

    private final HttpServer server;

    public AdConfigServer(String json) throws IOException {
        final byte[] body = json.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static String readConfigFile() throws IOException {
        return new String(Files.readAllBytes(Paths.get(CONFIG_FILE)), StandardCharsets.UTF_8);
    }

    /** The address that init_ads reads from the "ads.config.url" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/host/ACC2/PJMASK.json";
    }

    public void stop() {
        server.stop(0);
    }
}
