// Stand-in for App Inventor's Player. Screen2 only sets its Source and never plays it, so the
// source is only kept.
package com.google.appinventor.components.runtime;

public class Player extends AndroidNonvisibleComponent {
  private String source = "";

  public Player(ComponentContainer container) {
    super(container.$form());
  }

  public void Source(String path) {
    source = path;
  }
}
