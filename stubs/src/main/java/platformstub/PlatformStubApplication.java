// Stand-in for the platform services the program reaches over HTTP (its Feign clients and configured URLs)
// and for Elasticsearch: one small program, started beside the main program, answering from
// stub-platform/platform-seed.json and from what callers send.
package platformstub;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpServer;

/**
 * Starts two HTTP servers on 127.0.0.1: the platform services on PLATFORM_STUB_PORT (default 8199)
 * and the Elasticsearch stand-in on ES_STUB_PORT (default 9200); 0 picks a free port. The seed is
 * the class-path file stub-platform/platform-seed.json, or the file named by PLATFORM_STUB_SEED;
 * dictionaries come from stub-platform/dictionaries.json (shared with the in-process
 * system-control client stand-in) unless the seed has "platformDictionaries".
 * Each setting is read from a system property first, then from the environment.
 *
 * <pre>java -cp target/classes:$(cat cp.txt) platformstub.PlatformStubApplication</pre>
 */
public final class PlatformStubApplication implements AutoCloseable {

    static final String SEED_RESOURCE = "stub-platform/platform-seed.json";

    static final String DICTIONARIES_RESOURCE = "stub-platform/dictionaries.json";

    private final HttpServer platform;
    private final HttpServer elasticsearch;
    private final ExecutorService executor;

    private PlatformStubApplication(HttpServer platform, HttpServer elasticsearch, ExecutorService executor) {
        this.platform = platform;
        this.elasticsearch = elasticsearch;
        this.executor = executor;
    }

    public static void main(String[] args) throws IOException {
        PlatformStubApplication app = start(intSetting("PLATFORM_STUB_PORT", 8199), intSetting("ES_STUB_PORT", 9200));
        Runtime.getRuntime().addShutdownHook(new Thread(app::close));
        System.out.println("platform stand-in on http://127.0.0.1:" + app.platformPort()
                + ", Elasticsearch stand-in on http://127.0.0.1:" + app.elasticsearchPort());
    }

    /** Starts both servers; a port of 0 picks a free one. */
    public static PlatformStubApplication start(int platformPort, int elasticsearchPort) throws IOException {
        Map<String, Object> seed = readSeed(setting("PLATFORM_STUB_SEED", null));
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "platform-stub");
            t.setDaemon(true);
            return t;
        });
        HttpServer platform = HttpServer.create(new InetSocketAddress("127.0.0.1", platformPort), 64);
        platform.createContext("/", new PlatformServices(seed));
        platform.setExecutor(executor);
        HttpServer es;
        try {
            es = HttpServer.create(new InetSocketAddress("127.0.0.1", elasticsearchPort), 64);
        } catch (IOException e) {
            platform.stop(0);
            executor.shutdownNow();
            throw e;
        }
        es.createContext("/", new ElasticsearchStub());
        es.setExecutor(executor);
        platform.start();
        es.start();
        return new PlatformStubApplication(platform, es, executor);
    }

    public int platformPort() {
        return platform.getAddress().getPort();
    }

    public int elasticsearchPort() {
        return elasticsearch.getAddress().getPort();
    }

    @Override
    public void close() {
        platform.stop(0);
        elasticsearch.stop(0);
        executor.shutdownNow();
    }

    static Map<String, Object> readSeed(String file) throws IOException {
        TypeReference<LinkedHashMap<String, Object>> type = new TypeReference<LinkedHashMap<String, Object>>() { };
        if (file != null) {
            return HttpCall.JSON.readValue(Files.readAllBytes(Paths.get(file)), type);
        }
        Map<String, Object> seed;
        try (InputStream in = PlatformStubApplication.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IOException("seed " + SEED_RESOURCE + " not on the class path");
            }
            seed = HttpCall.JSON.readValue(in, type);
        }
        // The platform's dictionaries are shared with the in-process system-control client stand-in.
        try (InputStream in = PlatformStubApplication.class.getClassLoader().getResourceAsStream(DICTIONARIES_RESOURCE)) {
            if (in != null && !seed.containsKey("platformDictionaries")) {
                seed.put("platformDictionaries", HttpCall.JSON.readValue(in, type));
            }
        }
        return seed;
    }

    private static String setting(String name, String dflt) {
        String v = System.getProperty(name);
        if (v == null || v.isEmpty()) {
            v = System.getenv(name);
        }
        return v == null || v.isEmpty() ? dflt : v;
    }

    private static int intSetting(String name, int dflt) {
        return Integer.parseInt(setting(name, String.valueOf(dflt)));
    }
}
