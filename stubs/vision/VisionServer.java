// Stand-in for the Computer Vision "describe" endpoint that MicrosoftImageRecognizer posts to: a
// small HTTP server on 127.0.0.1 that describes each posted picture by its main colour and its
// shape. 401 without a subscription key, 400 for bytes that are no picture.
package vision;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import javax.imageio.ImageIO;

public class VisionServer {
  public static final String PATH = "/vision/v1.0/describe";
  // Indexed by red, green and blue each counted as on (bit 2, 1, 0) when at least half bright.
  private static final String[] COLOURS = { "black", "blue", "green", "cyan", "red", "magenta", "yellow", "white" };

  /** Serves on 127.0.0.1 at the port given, until stopped. */
  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]));
    System.out.println("Describing pictures at http://127.0.0.1:" + server.getAddress().getPort() + PATH);
  }

  /** Starts serving on 127.0.0.1 at the port; 0 takes a free one. */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext(PATH, VisionServer::describe);
    server.start();
    return server;
  }

  private static void describe(HttpExchange exchange) throws IOException {
    byte[] body = exchange.getRequestBody().readAllBytes();
    String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
    // Any non-empty key is accepted here, while the real service also rejects keys it does not
    // know.
    if (key == null || key.isEmpty()) {
      reply(exchange, 401, "{\"statusCode\":401,\"message\":\"Access denied: no subscription key.\"}");
      return;
    }
    // The body is always read as picture bytes and Content-Type is not looked at, so a JSON body
    // naming an image URL, which the real endpoint accepts, gets 400 here.
    BufferedImage picture = ImageIO.read(new ByteArrayInputStream(body));
    if (picture == null) {
      reply(exchange, 400, "{\"code\":\"InvalidImageFormat\",\"message\":\"The body is not a picture.\"}");
      return;
    }
    int width = picture.getWidth();
    int height = picture.getHeight();
    int[] counts = new int[COLOURS.length];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int rgb = picture.getRGB(x, y);
        counts[((rgb >> 21) & 4) | ((rgb >> 14) & 2) | ((rgb >> 7) & 1)]++;
      }
    }
    int main = 0;
    for (int i = 1; i < counts.length; i++) {
      main = counts[i] > counts[main] ? i : main;
    }
    String colour = COLOURS[main];
    String shape = width * 4 > height * 5 ? "wide" : height * 4 > width * 5 ? "tall" : "square";
    double confidence = (double) counts[main] / (width * height);
    reply(exchange, 200, String.format(Locale.ROOT,
        "{\"description\":{\"tags\":[\"%s\",\"%s\"],\"captions\":[{\"text\":\"a %s %s picture\",\"confidence\":%.2f}]},"
            + "\"requestId\":\"%s\",\"metadata\":{\"width\":%d,\"height\":%d}}",
        colour, shape, shape, colour, confidence, UUID.randomUUID(), width, height));
  }

  private static void reply(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
