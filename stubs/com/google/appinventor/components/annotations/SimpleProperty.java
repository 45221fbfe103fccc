// Stand-in for the App Inventor annotation that makes a method a property block.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
  PropertyCategory category() default PropertyCategory.BEHAVIOR;
  String description() default "";
}
