// Stand-in for the App Inventor annotation that names the permissions a component needs in the
// app's manifest.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
  String permissionNames();
}
