// Stand-in for App Inventor's ComponentContainer: a form or arrangement that holds components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
  Form $form();

  Activity $context();

  /** Shows a visible component's view in this container. */
  void $add(View view);
}
