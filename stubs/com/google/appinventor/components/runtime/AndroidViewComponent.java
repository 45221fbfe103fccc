// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view in its
// container.
package com.google.appinventor.components.runtime;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
