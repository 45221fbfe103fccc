/*
 * Test helpers that start screens the way the launcher and switchForm would, using Robolectric.
 * They bind event handlers straight into a form's environment by name, and await drives the main
 * looper so that queued events are delivered. The view readers find Screen2's views by position in
 * its top arrangement, so they break if the screen's component order changes. Colours are compared
 * as the signed ints that GradientDrawable returns.
 */
package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import kawa.lib.misc;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does, and reads what Screen2 shows. */
final class Screens
{
  /**
   * These are signed ARGB ints: 0xFFFF0000 and 0xFF444444.
   */
  static final int RED = -65536;
  static final int DARK_GREY = -12303292;

  /** Launches Screen1 as the launcher would, then the Screen2 that it opens. */
  static Screen2 startGame()
  {
    return follow(Robolectric.buildActivity(Screen1.class).setup().get());
  }

  /** Starts the screen that the given one opened last, with the Intent it sent. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T follow(Activity from)
  {
    // getNextStartedActivity removes the Intent from Robolectric's queue, so each call takes the
    // next one. If no Intent is queued, this gives null and the next line throws
    // NullPointerException.
    Intent intent = shadowOf(from).getNextStartedActivity();
    try {
      // The class is chosen from the Intent's component, so the screen that the app asked for is
      // the one built.
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // The cast is unchecked: if the caller's type argument is wrong, a ClassCastException is
      // thrown where the result is used.
      return (T) Robolectric.buildActivity(screen, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Screen2 opened with a start value given as JSON, or with none when null. */
  static Screen2 open(String startValue)
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen2.class);
    if (startValue != null) {
      // The JSON text is stored as given. With null, no extra is added at all.
      intent.putExtra(Form.START_VALUE, startValue);
    }
    return Robolectric.buildActivity(Screen2.class, intent).setup().get();
  }

  /** Handles the event as a compiled block would; each call's arguments are kept in the list. */
  static List<Object[]> handle(Screen2 screen, String componentName, String eventName)
  {
    // A copy-on-write list, so the size read in await needs no lock while handlers add entries.
    final List<Object[]> calls = new CopyOnWriteArrayList<>();
    // The symbol is the full event name, such as MicrosoftImageRecognizer1$GotResponse, which
    // dispatch looks up in the form environment.
    screen.addToFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName)), new Procedure() {
      @Override
      public Object applyN(Object[] args)
      {
        // add always returns true, and that becomes the handler's result.
        return calls.add(args);
      }
    });
    // The handler is bound before the event is registered for delegation, so it is already in
    // place when delegation looks for it.
    EventDispatcher.registerEventForDelegation(screen, componentName, eventName);
    return calls;
  }

  /** Runs the UI thread until the list has that many calls, for ten seconds at most. */
  static void await(List<Object[]> calls, int count) throws InterruptedException
  {
    // count is a total for the whole list, not a count of new calls: after one call, asking for 2
    // waits for a second call. The method returns at once when the list is already that long.
    for (long end = System.currentTimeMillis() + 10000; calls.size() < count; Thread.sleep(10)) {
      // The test fails once 10000 ms have passed without the list reaching count.
      assertTrue("timed out", System.currentTimeMillis() < end);
      // Runs every task queued on the main looper, which is where the events are delivered.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Writes target/name: a PNG of one colour, but for its top rows in white. */
  static String picture(String name, int width, int height, int argb, int whiteRows) throws IOException
  {
    // For example, a 200 by 100 picture with whiteRows 25 has rows 0 to 24 white and the rest in
    // argb.
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        image.setRGB(x, y, y < whiteRows ? 0xFFFFFFFF : argb);
      }
    }
    // The path is relative to the working folder, and target must exist, or ImageIO.write throws.
    File file = new File("target", name);
    ImageIO.write(image, "png", file);
    // The relative path is returned, and callers may make it absolute themselves.
    return file.getPath();
  }

  static ViewGroup layout(Activity screen)
  {
    // This is the first child of the content view, the top arrangement that holds all of the
    // indexed views below.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String successes(Activity screen)
  {
    // Child 1 is the successes label, child 4 the failures label, child 5 the משחקחדש button and
    // child 2 the row of round buttons.
    return ((TextView) layout(screen).getChildAt(1)).getText().toString();
  }

  static String failures(Activity screen)
  {
    return ((TextView) layout(screen).getChildAt(4)).getText().toString();
  }

  static View newGame(Activity screen)
  {
    return layout(screen).getChildAt(5);
  }

  /** The four round buttons, left to right. */
  static View[] roundButtons(Activity screen)
  {
    ViewGroup row = (ViewGroup) layout(screen).getChildAt(2);
    View[] buttons = new View[row.getChildCount()];
    for (int i = 0; i < buttons.length; i++) {
      buttons[i] = row.getChildAt(i);
    }
    return buttons;
  }

  /** The one red round button; the other three must be dark grey. */
  static View redButton(Activity screen)
  {
    View red = null;
    for (View button : roundButtons(screen)) {
      // This assumes each button's background is a GradientDrawable, as the Button stub sets;
      // getDefaultColor gives the colour for the default state.
      int colour = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
      if (colour == RED) {
        // A second red button fails here, and any colour other than red or dark grey fails in the
        // else branch.
        assertNull("a second red button", red);
        red = button;
      } else {
        assertEquals(DARK_GREY, colour);
      }
    }
    assertNotNull("no red button", red);
    return red;
  }

  /** A round button that isn't red. */
  static View greyButton(Activity screen)
  {
    // Checking through redButton first also asserts the colours of all four buttons.
    View red = redButton(screen);
    for (View button : roundButtons(screen)) {
      // Returns the first non-red button from the left.
      if (button != red) {
        return button;
      }
    }
    throw new AssertionError();
  }
}
