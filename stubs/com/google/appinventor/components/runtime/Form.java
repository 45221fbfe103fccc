// Stand-in for App Inventor's Form: a screen, an Activity whose components are laid out top to
// bottom. On create it becomes the current form, builds its components ($define), then fires its
// Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import org.json.JSONObject;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The Intent extra that carries a screen's start value, as JSON text. */
  public static final String START_VALUE = "START_VALUE";
  // Alignment numbers 1, 2 and 3 as gravity: left, right, center; top, center, bottom.
  static final int[] HORIZONTAL_GRAVITY = { 0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
  static final int[] VERTICAL_GRAVITY = { 0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

  private static Form activeForm;
  private LinearLayout layout;
  // Kept for the About dialog and the app's packaging, which this stand-in doesn't have.
  private String aboutScreen, aboutScreenTitle, appId, appName, receiveSharedText;
  private int aboutScreenBackgroundColor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the screen's components and sets their properties. */
  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Opens the screen of that name in this app, with a start value unless it is null. */
  public void switchForm(String formName, Object startValue) {
    Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + formName);
    if (startValue != null) {
      intent.putExtra(START_VALUE, JSONObject.wrap(startValue).toString());
    }
    startActivity(intent);
  }

  /** Runs the component's own Initialize, if it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      // An exception that Initialize throws leaves here wrapped in InvocationTargetException in
      // this stub, unlike App Inventor's Form, which rethrows its cause.
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // Nothing to run.
    }
  }

  /** Fires ErrorOccurred on the UI thread; with no handler for it, the error shows as a toast. */
  public void dispatchErrorOccurredEvent(final Component component, final String functionName, final int errorNumber) {
    runOnUiThread(() -> {
      // The message here holds only the number and the function name, unlike App Inventor's Form,
      // which puts a text looked up by error number into the event.
      String message = "Error " + errorNumber + " in " + functionName;
      if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
      }
    });
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void AboutScreenBackgroundColor(int argb) {
    aboutScreenBackgroundColor = argb;
  }

  public void AboutScreenTitle(String title) {
    aboutScreenTitle = title;
  }

  public void AlignHorizontal(int alignment) {
    // An alignment outside 1 to 3 is not sent as ErrorOccurred here as App Inventor does: 0 sets
    // no gravity and any other value throws.
    layout.setHorizontalGravity(HORIZONTAL_GRAVITY[alignment]);
  }

  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(VERTICAL_GRAVITY[alignment]);
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void ReceiveSharedText(String kind) {
    receiveSharedText = kind;
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
