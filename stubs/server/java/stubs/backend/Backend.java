// Stand-in for the wallet maker's backend, the server behind network.Apis: a small HTTP server on
// loopback. Config, market quotes and articles come from stubs/server/data; Bitcoin calls go to a
// ledger of its own (BtcLedger); Ethereum records and nonces are read from the local node (EthIndex).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    interface Call { Object run(Matcher path, String body) throws Exception; }

    private final Gson gson = new Gson();
    private final Map<String, Call> routes = new LinkedHashMap<>();
    private final Set<String> registered = ConcurrentHashMap.newKeySet();
    private final BtcLedger btc = new BtcLedger();
    private final HttpServer server;

    /** Settings: port, the node's URL and the data folder. MockFunctionPassword is never served: its screen isn't built. */
    public Backend(int port, String nodeUrl, Path data) throws IOException {
        String base = "http://127.0.0.1:" + port + "/";
        EthIndex eth = new EthIndex(nodeUrl);
        route("GET /config", (m, b) -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("articles", base + "articles");
            c.put("BTCProvider", base + "btc");
            c.put("ETHProvider", nodeUrl);
            c.put("status", true);
            return c;
        });
        route("GET /market", (m, b) -> Files.readString(data.resolve("market.json")));
        route("GET /articles", (m, b) -> Files.readString(data.resolve("articles.json")));
        route("GET /btc/fee", (m, b) -> fees(data).get("btc"));
        route("GET /eth/tokenfee", (m, b) -> fees(data).get("ethTokenGasLimit"));
        route("POST /(btc|eth)/address/(\\w+)", (m, b) -> Map.of("address", m.group(2), "registered", registered.add(m.group(1) + ":" + m.group(2))));
        route("GET /btc/balance/(\\w+)", (m, b) -> btc.balance(m.group(1)));
        route("GET /btc/addrs/(\\w+)", (m, b) -> btc.unspent(m.group(1)));
        route("GET /btc/records/(\\w+)", (m, b) -> btc.records(m.group(1)));
        route("POST /btc/tx", (m, b) -> Map.of("tx_hash", btc.push(gson.fromJson(b, JsonObject.class).get("tx_hex").getAsString())));
        route("POST /test/btc/fund", (m, b) -> {
            JsonObject o = gson.fromJson(b, JsonObject.class);
            return Map.of("tx_hash", btc.fund(o.get("address").getAsString(), o.get("satoshis").getAsLong()));
        });
        route("GET /eth/records/(\\w+)", (m, b) -> eth.records(m.group(1)));
        route("GET /eth/nonce/(\\w+)", (m, b) -> eth.nonce(m.group(1)));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static Backend start(int port, String nodeUrl, Path data) throws IOException {
        Backend b = new Backend(port, nodeUrl, data);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    /** -Dbackend.port (18080), -Dwallet.node.url, -Dbackend.data (stubs/server/data) */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", 18080);
        start(port, System.getProperty("wallet.node.url", "http://127.0.0.1:18545"),
                Paths.get(System.getProperty("backend.data", "stubs/server/data")));
        System.out.println("backend on http://127.0.0.1:" + port + "/");
    }

    private void route(String spec, Call call) {
        routes.put(spec, call);
    }

    private JsonObject fees(Path data) throws IOException {
        return gson.fromJson(Files.readString(data.resolve("fees.json")), JsonObject.class);
    }

    private void handle(HttpExchange ex) throws IOException {
        String request = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        int status = 404;
        Object result = Map.of("error", "no such call: " + request);
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (Map.Entry<String, Call> r : routes.entrySet()) {
                Matcher m = Pattern.compile(r.getKey()).matcher(request);
                if (m.matches()) {
                    result = r.getValue().run(m, body);
                    status = 200;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            result = Map.of("error", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            status = 500;
            result = Map.of("error", String.valueOf(e));
        }
        byte[] out = (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
