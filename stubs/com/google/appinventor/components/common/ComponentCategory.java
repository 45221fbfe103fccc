// Stand-in for the App Inventor enum of the designer's component palettes.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  /**
   * Only EXTENSION is declared, while App Inventor's enum also lists its built-in palettes.
   */
  EXTENSION
}
