/*
 * Prints what the two extensions return, without asserting, on a game opened through Screens. The
 * recognizer is pointed at a VisionServer on a free local port, and a registered handler collects
 * its GotResponse calls. Each post is followed by a wait for the list to grow, so the second
 * picture's response is always the second entry. The server is stopped in finally before the math
 * calls, which need no network.
 */
package io.zaldatec.emn308.RED;

import com.calsanix.fahadboss10.MathFormulas.MathFormulas;
import com.lanvilio.ai.MicrosoftImageRecognizer;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vision.VisionServer;

/**
 * Uses the two extensions on the running Screen2: MicrosoftImageRecognizer1 posts two pictures to
 * the stand-in vision server and prints each GotResponse; MathFormulas1 prints a few blocks of
 * each group.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsExample
{
  @Test
  public void run() throws Exception
  {
    Screen2 screen = Screens.startGame();

    // Port 0 takes any free port, and the URL below reads the chosen one back from the server's
    // address.
    HttpServer server = VisionServer.start(0);
    try {
      MicrosoftImageRecognizer recognizer = screen.MicrosoftImageRecognizer1;
      recognizer.serverUrl("http://127.0.0.1:" + server.getAddress().getPort() + VisionServer.PATH);
      recognizer.subscriptionKey("example-key");
      // The handler is registered before the first post, so no response can arrive while no
      // handler is bound.
      List<Object[]> responses = Screens.handle(screen, "MicrosoftImageRecognizer1", "GotResponse");
      recognizer.postImage(Screens.picture("wide-red.png", 240, 120, 0xFFFF0000, 30));
      Screens.await(responses, 1);
      recognizer.postImage(Screens.picture("tall-blue.png", 90, 180, 0xFF0000FF, 18));
      Screens.await(responses, 2);
      for (Object[] response : responses) {
        // Argument 1, responseContent, is printed last on a line of its own; arguments 0 and 2 to
        // 4 go on the first line.
        System.out.printf("GotResponse(responseCode %s, tags %s, description %s, confidence %s)%n  responseContent %s%n",
            response[0], response[2], response[3], response[4], response[1]);
      }
    } finally {
      server.stop(0);
    }

    MathFormulas math = screen.MathFormulas1;
    System.out.println("AreaOfTriangle(3, 5) = " + math.AreaOfTriangle(3, 5));
    System.out.println("AreaOfCircle(2) = " + math.AreaOfCircle(2));
    System.out.println("VolumeOfCone(3, 1) = " + math.VolumeOfCone(3, 1));
    System.out.println("VolumeOfSphere(3) = " + math.VolumeOfSphere(3));
    System.out.println("CubeRoot(27) = " + math.CubeRoot(27));
    System.out.println("Log10(1000) = " + math.Log10(1000));
    System.out.println("NthRoot(8, 3) = " + math.NthRoot(8, 3));
    System.out.println("QuadraticFormula(1, -3, 2) = " + math.QuadraticFormula(1, -3, 2));
  }
}
