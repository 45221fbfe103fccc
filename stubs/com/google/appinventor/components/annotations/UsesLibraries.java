// Stand-in for the App Inventor annotation that names the jars a component needs in the app.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
  String libraries();
}
