// Stand-in for the App Inventor annotation that makes a method an event block.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
