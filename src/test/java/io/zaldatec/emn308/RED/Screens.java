package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does, and reads what Screen2 shows. */
final class Screens
{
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
    Intent intent = shadowOf(from).getNextStartedActivity();
    try {
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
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
      intent.putExtra(Form.START_VALUE, startValue);
    }
    return Robolectric.buildActivity(Screen2.class, intent).setup().get();
  }

  static ViewGroup layout(Activity screen)
  {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String successes(Activity screen)
  {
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
      int colour = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
      if (colour == RED) {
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
    View red = redButton(screen);
    for (View button : roundButtons(screen)) {
      if (button != red) {
        return button;
      }
    }
    throw new AssertionError();
  }
}
