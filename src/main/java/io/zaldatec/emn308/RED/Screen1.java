/*
 * Adds no components. $define only asks Form to switch to Screen2 and passes the two-element list
 * that Screen2 reads as its start value. Both dispatch overrides decline every event.
 */
package io.zaldatec.emn308.RED;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;

/**
 * The app's first screen, which starts a game: it opens Screen2 with the start value (0 0), no
 * successes and no failures yet. It has no blocks, so it handles no event.
 */
public class Screen1 extends Form
{
  @Override
  public void $define()
  {
    switchForm("Screen2", Arrays.asList(0, 0));
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // Returning false reports every event as unhandled.
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
  }
}
