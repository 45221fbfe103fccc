// Stand-in for App Inventor's MediaUtil: opens a media file given by path or file:// URL.
package com.google.appinventor.components.runtime.util;

import android.net.Uri;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaUtil {
  public static InputStream openMedia(Form form, String mediaPath) throws IOException {
    // Opens only files in this stub; App Inventor also opens assets and URLs.
    File file = new File(mediaPath.startsWith("file://") ? Uri.parse(mediaPath).getPath() : mediaPath);
    if (!file.isFile()) {
      throw new FileUtil.FileException(FileUtil.ERROR_CANNOT_FIND_FILE, mediaPath);
    }
    return new FileInputStream(file);
  }
}
