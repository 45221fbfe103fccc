// Stand-in for the App Inventor enum that groups properties in the designer.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
  /**
   * Only BEHAVIOR is declared, while App Inventor's enum also has other categories such as
   * APPEARANCE.
   */
  BEHAVIOR
}
