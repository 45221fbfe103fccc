package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test
{
  @Test
  public void aNewGameShowsNoScoresAndOneRedButton()
  {
    Screen2 screen = Screens.startGame();

    assertEquals("0", Screens.successes(screen));
    assertEquals("0", Screens.failures(screen));
    int red = 0;
    for (View button : Screens.roundButtons(screen)) {
      int colour = Screens.colour(button);
      red += colour == Screens.RED ? 1 : 0;
      assertEquals(colour == Screens.RED ? Screens.RED : Screens.DARK_GREY, colour);
    }
    assertEquals(1, red);
  }
}
