// Stand-in for the App Inventor annotation that makes a method a call block.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
  String description() default "";
}
