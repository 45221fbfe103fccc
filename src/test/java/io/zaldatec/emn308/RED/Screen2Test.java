/*
 * Plays Screen2 through its views. The start value is a JSON list of successes then failures,
 * shown in two labels, and each round shows exactly one red button among four. Tapping red adds a
 * success and tapping grey adds a failure, and either starts a new round. A sixth failure or the
 * משחקחדש button sends the app through Screen1 to a new Screen2 at 0 and 0. The last tests work in
 * the form environment to check how events reach handlers and how a handler's failure is reported.
 */
package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.mapping.Procedure;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test
{
  @Test
  public void aNewGameShowsNoScoresAndOneRedButton()
  {
    Screen2 screen = Screens.startGame();

    // Screen1's start list (0 0) appears as "0" in both labels.
    assertEquals("0", Screens.successes(screen));
    assertEquals("0", Screens.failures(screen));
    Screens.redButton(screen);
  }

  @Test
  public void theStartValueGivesTheScores()
  {
    // Screens.open passes the JSON text as START_VALUE: successes first, then failures.
    Screen2 screen = Screens.open("[3,2]");

    assertEquals("3", Screens.successes(screen));
    assertEquals("2", Screens.failures(screen));
    Screens.redButton(screen);
  }

  @Test
  public void aTapOnTheRedButtonScoresASuccessAndStartsARound()
  {
    Screen2 screen = Screens.open("[3,2]");

    Screens.redButton(screen).performClick();

    // Screens.redButton asserts again that exactly one red button shows, which is how the new
    // round is checked.
    assertEquals("4", Screens.successes(screen));
    assertEquals("2", Screens.failures(screen));
    Screens.redButton(screen);
  }

  @Test
  public void aTapOnAGreyButtonScoresAFailureAndStartsARound()
  {
    Screen2 screen = Screens.open("[3,2]");

    Screens.greyButton(screen).performClick();

    assertEquals("3", Screens.successes(screen));
    assertEquals("3", Screens.failures(screen));
    Screens.redButton(screen);
  }

  @Test
  public void theSixthFailureEndsTheGameAndStartsANewOne()
  {
    Screen2 screen = Screens.open("[0,5]");

    // [0,5] is one failure short of the end, so this grey tap makes the sixth.
    Screens.greyButton(screen).performClick();

    assertEquals("6", Screens.failures(screen));
    assertEquals("פישלת!!!!!!! מתחיל משחק חדש", ShadowToast.getTextOfLatestToast());
    // The game ends by way of Screen1: Screen2 opens Screen1, which opens a new Screen2 with its
    // own (0 0).
    Screen2 next = Screens.follow(Screens.<Screen1>follow(screen));
    assertEquals("0", Screens.successes(next));
    assertEquals("0", Screens.failures(next));
  }

  @Test
  public void newGameStartsOverAtNoScores()
  {
    Screen2 screen = Screens.open("[3,2]");

    Screens.newGame(screen).performClick();

    Screen2 next = Screens.follow(Screens.<Screen1>follow(screen));
    assertEquals("0", Screens.successes(next));
    assertEquals("0", Screens.failures(next));
  }

  @Test
  public void noStartValueShowsTheRuntimeErrorAlert()
  {
    // Without a start value, selecting item 1 from it fails. The form then shows its runtime error
    // alert, with an End Application button, instead of throwing into the test.
    Screens.open(null);

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to select list item", shadowOf(alert).getTitle().toString());
    assertEquals("The operation select list item cannot accept the arguments: [, 1]", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void dispatchHandsAnEventOnlyToTheComponentBoundToItsName()
  {
    Screen2 screen = Screens.open("[3,2]");
    final AtomicInteger ghostClicks = new AtomicInteger();

    // A name bound to another component: the event isn't handled and nothing is scored.
    assertFalse(screen.dispatchEvent(screen.אמצע, "שמאל", "Click", new Object[0]));
    assertEquals("3", Screens.successes(screen));
    assertEquals("2", Screens.failures(screen));

    // A name not bound in the form is dropped from delegation: binding it later doesn't bring it back.
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    // The call still returns true, because a handler bound to אמצע takes the Click.
    assertTrue(EventDispatcher.dispatchEvent(screen.אמצע, "Click"));
    screen.addToFormEnvironment(misc.string$To$Symbol("ghost"), screen.אמצע);
    screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args)
      {
        return ghostClicks.incrementAndGet();
      }
    });
    EventDispatcher.dispatchEvent(screen.אמצע, "Click");
    assertEquals(0, ghostClicks.get());

    // A generic handler gets the component and whether no specific handler took the event.
    List<Object[]> anyClicks = Screens.handle(screen, "any", "Button$Click");
    Screens.roundButtons(screen)[1].performClick();
    // FALSE because the Click handler of אמצע, which is round button 1, had already taken the
    // event.
    assertArrayEquals(new Object[] { screen.אמצע, Boolean.FALSE }, anyClicks.get(0));
  }

  @Test
  public void handlerFailuresAreReported()
  {
    Screen2 screen = Screens.open("[3,2]");

    // Anything but a YailRuntimeError is reported as a "Runtime Error".
    screen.addToFormEnvironment(misc.string$To$Symbol("שמאל$Click"), failing(new IllegalStateException("boom")));
    // Round button 0 is שמאל, so this click runs the failing procedure.
    Screens.roundButtons(screen)[0].performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("boom", shadowOf(alert).getMessage().toString());

    // A missing permission in a component's handler fires the screen's PermissionDenied.
    List<Object[]> denied = Screens.handle(screen, "Screen2", "PermissionDenied");
    screen.addToFormEnvironment(misc.string$To$Symbol("אמצע$Click"), failing(new PermissionException("android.permission.CAMERA")));
    Screens.roundButtons(screen)[1].performClick();
    assertArrayEquals(new Object[] { screen.אמצע, "Click", "android.permission.CAMERA" }, denied.get(0));
  }

  /**
   * Returns a procedure that throws the given exception, the same instance each time, on every
   * call whatever its arguments.
   */
  private static Procedure failing(final RuntimeException failure)
  {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args)
      {
        throw failure;
      }
    };
  }
}
