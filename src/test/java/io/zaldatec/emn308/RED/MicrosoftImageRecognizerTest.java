/*
 * Exercises MicrosoftImageRecognizer1 end to end against local HTTP servers. Before each test a
 * VisionServer starts on a free port, and the recognizer is pointed at it with a key. Each test
 * registers handlers through Screens.handle before it posts. Events are delivered only while the
 * main looper runs, so every post is followed by Screens.await, which also keeps the responses in
 * posting order. Assertions leave out responseContent, and the failure test depends on the order
 * of its three posts.
 */
package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.util.FileUtil;
import com.lanvilio.ai.MicrosoftImageRecognizer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vision.VisionServer;

@RunWith(RobolectricTestRunner.class)
public class MicrosoftImageRecognizerTest
{
  private HttpServer server;
  private Screen2 screen;
  private MicrosoftImageRecognizer recognizer;

  @Before
  public void openScreen2WithTheRecognizerOnTheServer() throws Exception
  {
    // Port 0 takes any free port, and the URL below reads it back from the server's address.
    server = VisionServer.start(0);
    screen = Screens.startGame();
    recognizer = screen.MicrosoftImageRecognizer1;
    recognizer.serverUrl("http://127.0.0.1:" + server.getAddress().getPort() + VisionServer.PATH);
    recognizer.subscriptionKey("test-key");
  }

  @After
  public void stopServer()
  {
    // A delay of 0 stops the server without waiting for exchanges still in progress.
    server.stop(0);
  }

  @Test
  public void eachPictureGetsItsOwnDescription() throws Exception
  {
    List<Object[]> responses = Screens.handle(screen, "MicrosoftImageRecognizer1", "GotResponse");

    recognizer.postImage(Screens.picture("wide-red.png", 200, 100, 0xFFFF0000, 25));
    Screens.await(responses, 1);
    recognizer.postImage("file://" + new File(Screens.picture("tall-blue.png", 100, 200, 0xFF0000FF, 20)).getAbsolutePath());
    Screens.await(responses, 2);

    // The tags arrive as one comma-joined string and the confidence as a double.
    assertArrayEquals(new Object[] { 200, "red,wide", "a wide red picture", 0.75 }, withoutContent(responses.get(0)));
    assertArrayEquals(new Object[] { 200, "blue,tall", "a tall blue picture", 0.9 }, withoutContent(responses.get(1)));
  }

  @Test
  public void aTextTagAndACommaInTheCaptionAreParsed() throws Exception
  {
    // This second server, on a loopback port of its own, gives one fixed reply to any request.
    HttpServer describer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // Context "/" matches every path, so the recognizer's PATH reaches this handler too.
    describer.createContext("/", exchange -> {
      // The caption contains a comma, so the expected tags "text,sign" and the whole caption show
      // that the caption is not split on commas.
      byte[] reply = ("{\"description\":{\"tags\":[\"text\",\"sign\"],\"captions\":[{\"text\":\"a sign, with text\","
          + "\"confidence\":0.8}]},\"requestId\":\"1\"}").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, reply.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply);
      }
    });
    describer.start();
    try {
      List<Object[]> responses = Screens.handle(screen, "MicrosoftImageRecognizer1", "GotResponse");
      // The recognizer is pointed away from the setup's server only after the handler is bound;
      // that server keeps running until @After.
      recognizer.serverUrl("http://127.0.0.1:" + describer.getAddress().getPort() + VisionServer.PATH);
      recognizer.postImage(Screens.picture("sign.png", 20, 10, 0xFF000000, 0));
      Screens.await(responses, 1);
      assertArrayEquals(new Object[] { 200, "text,sign", "a sign, with text", 0.8 }, withoutContent(responses.get(0)));
    } finally {
      describer.stop(0);
    }
  }

  @Test
  public void failuresComeAsErrorsOrAnUnknownDescription() throws Exception
  {
    List<Object[]> responses = Screens.handle(screen, "MicrosoftImageRecognizer1", "GotResponse");
    List<Object[]> errors = Screens.handle(screen, "Screen2", "ErrorOccurred");
    String picture = Screens.picture("square-green.png", 50, 50, 0xFF00FF00, 0);

    // No key: the server refuses, and nothing is described.
    recognizer.subscriptionKey("");
    recognizer.postImage(picture);
    Screens.await(responses, 1);
    // A 401 still arrives as a GotResponse rather than an error, with "???" for the tags and the
    // description and 0.0 for the confidence.
    assertArrayEquals(new Object[] { 401, "???", "???", 0.0 }, withoutContent(responses.get(0)));

    // A missing file: the file error's own number.
    recognizer.postImage("target/no-such-picture.png");
    Screens.await(errors, 1);
    // subList(0, 3) keeps the component, the method name and the error number, and leaves out the
    // message that follows them.
    assertEquals(Arrays.asList(recognizer, "PostFile", FileUtil.ERROR_CANNOT_FIND_FILE), Arrays.asList(errors.get(0)).subList(0, 3));

    // No server there: 1104.
    server.stop(0);
    // The key is restored so that this failure comes from the stopped server and not from a
    // missing key.
    recognizer.subscriptionKey("test-key");
    recognizer.postImage(picture);
    Screens.await(errors, 2);
    // Index 1 holds this error because the missing-file error took index 0.
    assertEquals(Arrays.asList(recognizer, "PostFile", 1104), Arrays.asList(errors.get(1)).subList(0, 3));
  }

  /** GotResponse's arguments but for responseContent. */
  private static Object[] withoutContent(Object[] response)
  {
    // Keeps the response code, the tags, the description and the confidence, so the assertions
    // don't depend on the raw reply text.
    return new Object[] { response[0], response[2], response[3], response[4] };
  }
}
