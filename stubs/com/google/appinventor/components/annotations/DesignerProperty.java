// Stand-in for the App Inventor annotation that makes a property settable in the designer.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
  String defaultValue() default "";
  String editorType() default "";
}
