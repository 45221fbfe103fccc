/*
 * Follows the real startup path instead of opening Screen2 directly. Screen1 is built and set up,
 * the Intent that its switch to Screen2 queued is taken from Robolectric, and Screen2 is built
 * from that Intent, so it receives Screen1's start value. The view tree under the content view is
 * then printed, and the whole decor view is drawn into a bitmap. Native graphics mode makes that
 * drawing produce real pixels.
 */
package io.zaldatec.emn308.RED;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its Android host: Screen1 as the launcher would start it,
 * then Screen2 from the Intent that Screen1 sends. Prints what Screen2 shows and writes a
 * screenshot of it to target/screen2.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp
{
  @Test
  public void run() throws Exception
  {
    Screen1 screen1 = Robolectric.buildActivity(Screen1.class).setup().get();
    // Screen1's $define asks to switch to Screen2, so the first Intent it started is the one for
    // Screen2.
    Intent toScreen2 = shadowOf(screen1).getNextStartedActivity();
    Screen2 screen2 = Robolectric.buildActivity(Screen2.class, toScreen2).setup().get();

    System.out.println("App " + screen2.getApplicationInfo().loadLabel(screen2.getPackageManager()) + " (" + screen2.getPackageName()
        + ", targetSdk " + screen2.getApplicationInfo().targetSdkVersion + ")");
    System.out.println("Screen2, title " + screen2.getTitle());
    print(screen2.findViewById(android.R.id.content), "  ");

    View window = screen2.getWindow().getDecorView();
    // createBitmap throws on a zero width or height, so this relies on setup() having laid out the
    // window.
    Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screenshot));
    // FileOutputStream does not create folders, so target must already exist.
    try (FileOutputStream out = new FileOutputStream("target/screen2.png")) {
      screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/screen2.png");
  }

  /**
   * Walks the tree depth-first and prints buttons and labels in order. The indent is passed on
   * unchanged, so nesting does not show. Views of any other kind print nothing.
   */
  private static void print(View view, String indent)
  {
    // Button is tested first because a Button is also a TextView and would otherwise print as a
    // label.
    if (view instanceof Button) {
      // This assumes each button's background is a GradientDrawable, as the Button stub sets it;
      // any other background throws ClassCastException.
      int colour = ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
      // %d prints the signed int and %08X its bits; for example, red 0xFFFF0000 prints as -65536
      // (#FFFF0000).
      System.out.printf("%sbutton \"%s\" colour %d (#%08X)%n", indent, ((Button) view).getText(), colour, colour);
    } else if (view instanceof TextView) {
      System.out.printf("%slabel \"%s\"%n", indent, ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent);
      }
    }
  }
}
