// Stand-in for App Inventor's RetValManager, which sends results to the live-editing companion. A
// built app has none connected, so an error goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
