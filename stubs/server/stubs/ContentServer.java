/*
 * Serves the app's downloads over HTTP on the loopback address: startForApp binds a free port,
 * routes every path to handle and publishes the address in the server.url system property, so it
 * must run before the app reads that property. handle picks the answer by path, and the level zips
 * and images are generated on each request rather than stored, with png and chunk writing the PNG
 * format by hand. stop ends the server.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's content server (not part of the sources), on 127.0.0.1 at a free port:
 * levels/assets_<n>.zip for series 1 to 40 (built on request: s<n>/<k>.class2, a plain PNG, and
 * a<n>/<k>.mp3, a short silent sound, for questions 1 to 40), api/<name> from the JSON files in
 * stubs/server/data ({{server}} becomes this server's address) and images/<name>.png, a plain
 * image. Anything else answers 404.
 */
public final class ContentServer {

    /**
     * matches() must cover the whole path, so "/levels/assets_3.zip" matches but
     * "/levels/assets_3.zip/x" does not.
     */
    private static final Pattern LEVEL_ZIP = Pattern.compile("/levels/assets_(\\d+)\\.zip");
    private static final int QUESTIONS = 40;

    private final HttpServer server;

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts a server and points the app's server.url setting at it.
     */
    public static ContentServer startForApp() throws IOException {
        // Port 0 lets the system pick a free port, and url() reads the bound port back; a backlog
        // of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ContentServer content = new ContentServer(server);
        server.createContext("/", content::handle);
        server.start();
        System.setProperty("server.url", content.url());
        return content;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        Matcher level = LEVEL_ZIP.matcher(path);
        if (level.matches()) {
            int n = Integer.parseInt(level.group(1));
            // Series outside 1 to 40 leave body null and so end in a 404.
            if (n >= 1 && n <= 40) {
                body = levelZip(n);
                type = "application/zip";
            }
        } else if (path.startsWith("/api/") && path.indexOf('/', 5) < 0) {
            InputStream in = ContentServer.class.getResourceAsStream("/data/" + path.substring(5) + ".json");
            if (in != null) {
                // The {{server}} placeholder is replaced with this server's own address, so URLs
                // inside the JSON lead back here.
                body = readAll(in).replace("{{server}}", url()).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            // The colour comes from the path's hash with the alpha byte forced to 0xFF, so a given
            // path always draws the same colour.
            body = png(160, 120, path.hashCode() | 0xFF000000);
            type = "image/png";
        }
        if (body == null) {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] levelZip(int n) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Folder entries first, as zip tools write them.
            zip.putNextEntry(new ZipEntry("s" + n + "/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("a" + n + "/"));
            zip.closeEntry();
            for (int k = 1; k <= QUESTIONS; k++) {
                zip.putNextEntry(new ZipEntry("s" + n + "/" + k + ".class2"));
                // Red grows with the series and green with the question: n=3, k=2 gives
                // 0xFF0F0C80. At most 40 each, these stay within a byte (200 and 240).
                zip.write(png(64, 48, 0xFF000000 | (n * 5 << 16) | (k * 6 << 8) | 0x80));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("a" + n + "/" + k + ".mp3"));
                zip.write(silentMp3());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Ten silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz): about a quarter of a second.
     */
    private static byte[] silentMp3() {
        // 417 bytes is the frame length for 128 kbit/s at 44.1 kHz (144 × 128000 / 44100, rounded
        // down, with no padding). Each frame is a 4-byte header followed by zeros.
        int frame = 417;
        byte[] data = new byte[frame * 10];
        for (int i = 0; i < 10; i++) {
            data[i * frame] = (byte) 0xFF;
            data[i * frame + 1] = (byte) 0xFB;
            data[i * frame + 2] = (byte) 0x90;
            data[i * frame + 3] = (byte) 0x64;
        }
        return data;
    }

    /**
     * A PNG of one solid colour (ARGB).
     */
    static byte[] png(int width, int height, int argb) throws IOException {
        // Each row is a filter byte of 0 (no filter) followed by the red, green and blue bytes of
        // every pixel; the alpha byte of argb is dropped.
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
            }
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // The image data must be a zlib stream, which DeflaterOutputStream writes; closing it at
        // the end of the try finishes the stream before its bytes are read.
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed, new Deflater(9))) {
            out.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        // Bit depth 8, colour type 2 (RGB without alpha), then default compression, default
        // filtering and no interlacing, to match the rows built above.
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /**
     * The CRC covers the chunk type and data but not the length, as PNG requires.
     */
    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static String readAll(InputStream in) throws IOException {
        // The try closes the resource stream once it has been read, including when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
