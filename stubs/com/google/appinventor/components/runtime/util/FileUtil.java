// Stand-in for App Inventor's FileUtil: its file error, which carries an error message number.
package com.google.appinventor.components.runtime.util;

import java.io.IOException;

public class FileUtil {
  public static final int ERROR_CANNOT_FIND_FILE = 2001;

  public static class FileException extends IOException {
    private final int errorMessageNumber;

    public FileException(int errorMessageNumber, String path) {
      super("Error " + errorMessageNumber + ": " + path);
      this.errorMessageNumber = errorMessageNumber;
    }

    public int getErrorMessageNumber() {
      return errorMessageNumber;
    }
  }
}
