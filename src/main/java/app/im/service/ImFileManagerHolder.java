/*
 * Looks up the FileManager through MIMClient.getManager on each call, with getInstance and get
 * delegating to getFileManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.FileManager;

public final class ImFileManagerHolder {

  public static FileManager getFileManager() {
    return MIMClient.getManager(FileManager.class);
  }

  public static FileManager getInstance() {
    return getFileManager();
  }

  public static FileManager get() {
    return getFileManager();
  }
}
