// Stand-in for App Inventor's Button: an Android button in its container; a tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends AndroidViewComponent {
  private static final int SHAPE_ROUNDED = 1;
  private static final int SHAPE_OVAL = 3;

  private final android.widget.Button view;
  private final GradientDrawable background = new GradientDrawable();

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    // Light grey until a colour is set, so that the button and its dark text show.
    background.setColor(0xFFCCCCCC);
    view.setBackground(background);
    view.setOnClickListener(v -> Click());
    container.$add(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /**
   * Both sizes take every value as pixels, unlike App Inventor, where -1 means automatic and -2
   * means fill parent.
   */
  public void Height(int pixels) {
    view.getLayoutParams().height = Math.round(scaled(pixels));
    view.requestLayout();
  }

  public void Width(int pixels) {
    view.getLayoutParams().width = Math.round(scaled(pixels));
    view.requestLayout();
  }

  /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == SHAPE_ROUNDED ? scaled(10) : 0);
  }

  /** Sizes are given for a medium-density screen and scaled to this one. */
  private float scaled(int pixels) {
    return pixels * view.getResources().getDisplayMetrics().density;
  }

  public void BackgroundColor(int argb) {
    background.setColor(argb);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  /** Clicks the button, as a tap would. */
  public void ButtonClick() {
    Click();
  }
}
