package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend web service: a small local server on the JDK's HTTP server that
 * answers the app's calls (/compapi/1.0/... and /api/v2/...) from made-up content (content.json)
 * and keeps what users send in memory, per session, for the life of the process. It also serves
 * the placeholder images that content links to (/media/<name>.png, a solid colour made here; .wav
 * is a short silence) and uploaded files (/uploads/<id>.jpg). Every reply carries a TB-Version
 * header, and the list counters (On-List-Count, Check-Off-Count, Trips-Count) when signed in.
 * Facebook's login dialog and Graph API answer on port 443 of the same address (Graph).
 * The app reaches it through stubs/hosts (-Djdk.net.hosts.file), on port 80 as the app's URLs use.
 * Run on its own: java -cp <classes>:gson.jar stubserver.StubServer [port] (or -Dstub.port=...).
 */
public final class StubServer {

    private static final int[] COLOURS = {0xC0392B, 0x2980B9, 0x27AE60, 0x8E44AD, 0xE67E22, 0x16A085, 0x2C3E50, 0xD35400};

    private final HttpServer server;
    private final HttpsServer graph;
    private final ExecutorService pool;
    private final Content content;
    private final Store store;
    private final Api api;
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        content = new Content(Content.defaultFile());
        store = new Store(content.root);
        api = new Api(content, store);
        // The address the app's host name resolves to on this machine (stubs/hosts: a loopback one).
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("qa.api-server.example"), port), 64);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        // Facebook's hosts (stubs/hosts) on the same address, over HTTPS as the SDK calls them.
        graph = Graph.start(server.getAddress().getAddress(), 443, pool);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** On the port of the stub.port system property, else 80 (the app's URLs name no port). */
    public static StubServer start() {
        return start(Integer.getInteger("stub.port", 80));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        graph.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("Server stand-in listening on port " + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        Api.Res res;
        Req r = null;
        try {
            r = new Req(ex);
            String first = r.seg.isEmpty() ? "" : r.seg.get(0);
            if (first.equals("media") && r.seg.size() == 2) {
                res = media(r.seg.get(1));
            } else if (first.equals("uploads") && r.seg.size() == 2) {
                int id = parseId(r.seg.get(1));
                byte[] data = store.uploadData(id);
                res = data == null ? null : Api.Res.bytes(store.uploadType(id), data);
            } else if ((first.equals("compapi") || first.equals("api")) && r.seg.size() > 2) {
                r.key = r.seg.subList(2, r.seg.size());
                synchronized (store) {
                    r.user = store.sessionUser(r.sessionId);
                    content.use(r.language);
                    res = api.route(r);
                    if (r.user != null && store.user(r.uid()) != null) {
                        ex.getResponseHeaders().add("On-List-Count", String.valueOf(store.count(r.uid(), 3)));
                        ex.getResponseHeaders().add("Check-Off-Count", String.valueOf(store.count(r.uid(), 1)));
                        ex.getResponseHeaders().add("Trips-Count", String.valueOf(store.where("trips", "user_id", r.uid()).size()));
                    }
                }
            } else {
                res = null;
            }
            if (res == null || res.status == 404) {
                System.err.println("stub server: no answer for " + ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            if (res == null) res = Api.Res.json(404, Api.env(0, "Not found"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Api.Res.json(500, Api.env(0, "Server error: " + e));
        }
        byte[] body = res.bytes != null ? res.bytes : J.json(res.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", res.type);
        ex.getResponseHeaders().add("TB-Version", String.valueOf(content.version()));
        for (String cookie : res.cookies) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static int parseId(String name) {
        try {
            return Integer.parseInt(name.replaceAll("\\..*$", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Api.Res media(String name) {
        if (name.endsWith(".png")) {
            int colour = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)];
            boolean thumb = name.contains("thumb") || name.startsWith("icon-") || name.startsWith("pin-");
            return Api.Res.bytes("image/png", media.computeIfAbsent(name, n -> png(thumb ? 96 : 480, thumb ? 96 : 320, colour)));
        }
        if (name.endsWith(".wav")) return Api.Res.bytes("audio/wav", media.computeIfAbsent(name, n -> silence()));
        return null;
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }

    /** Half a second of 8 kHz, 8-bit mono silence. */
    private static byte[] silence() {
        int n = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(36 + n, 4));
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(16, 4));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(8000, 4));
        out.writeBytes(le(8000, 4));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(8, 2));
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(n, 4));
        byte[] samples = new byte[n];
        java.util.Arrays.fill(samples, (byte) 128);
        out.writeBytes(samples);
        return out.toByteArray();
    }

    private static byte[] le(int v, int bytes) {
        byte[] b = new byte[bytes];
        for (int i = 0; i < bytes; i++) b[i] = (byte) (v >> (8 * i));
        return b;
    }
}
