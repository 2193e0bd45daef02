/*
 * Process-wide wrapper over a native library. Its single instance is built from the application
 * context: it prepares log and data directories, names the native log file, runs native
 * initialization, and then reads the request and event endpoints into a ClientConfig.
 * createInstance must run once, and getInstance blocks until it has. Most other members forward
 * directly to static native methods, so each of them needs its native binding present at call time
 * or Java throws UnsatisfiedLinkError.
 */
package com.seltevio.access.client;

import android.content.Context;

import com.google.common.base.Preconditions;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import unnamed.ClientConfig;
import unnamed.LogFiles;

public class RemoteClientCore {
  public static RemoteClientCore instance;
  /**
   * The count is 1 and is released once by createInstance. After that, every await returns at
   * once.
   */
  public static CountDownLatch instanceReady = new CountDownLatch(1);

  // Blocks until createInstance has been called.
  public static RemoteClientCore getInstance() {
    try {
      // An interrupt is swallowed. If the wait is cut short before creation, checkNotNull then
      // throws NullPointerException with the message below.
      instanceReady.await();
    } catch (InterruptedException ignore) {
    }
    return Preconditions.checkNotNull(instance, "RemoteClientCore instance not created");
  }

  public static void createInstance(Context context) {
    // A second call throws, so the latch is counted down at most once.
    if(instance != null) {
      throw new IllegalStateException("RemoteClientCore instance already created");
    }
    instance = new RemoteClientCore(context.getApplicationContext());
    // countDown runs after the field is assigned, and the latch's happens-before edge lets threads
    // released from await see the new instance.
    instanceReady.countDown();
  }

  public ClientConfig client;

  public RemoteClientCore(Context context) {
    // The log file is named before nativeInitialize, and the endpoints are read only after it has
    // returned.
    final File logDir = getLogDir(context);
    LogFiles.prepare(logDir);
    nativeSetLogFileName(logDir.getAbsolutePath(),"parallels.log");
    nativeInitialize(context, getDataDir(context).getAbsolutePath());
    client = new ClientConfig(
      nativeGetRequestEndpoint(),
      nativeGetEventEndpoint());
  }

  public static File getLogDir(Context context) {
    // If getExternalFilesDir returns null, the File constructor treats the parent as absent and
    // the path becomes the relative "logs".
    File result = new File(context.getExternalFilesDir(null), "logs");
    // mkdirs returns false when the directory already exists. Its result is ignored, so an
    // existing directory is simply reused.
    result.mkdirs();
    return result;
  }

  public static File getDataDir(Context context) {
    // getDir already creates the directory if needed, so this mkdirs call usually finds it
    // present.
    File result = context.getDir("data", Context.MODE_PRIVATE);
    result.mkdirs();
    return result;
  }

  public static void initDefaultLocale() {
    nativeInitDefaultLocale();
  }

  public static String getCurrentLocale() {
    return nativeGetCurrentLocale();
  }

  public static String getLocalizedKbArticleLink(int index) {
    return nativeGetLocalizedKbArticleLink(index);
  }

  public static String getLocalizedWebLink(String url) {
    return nativeGetLocalizedWebLink(url);
  }

  public static void writeLog(int level, String tag, String message) {
    nativeWriteLog(level, tag, message);
  }

  public void setLogLevel(int level) {
    nativeSetLogLevel(level);
  }

  public void resetLogLevelToDefault() {
    nativeResetLogLevelToDefault();
  }

  public void setupBreakpad(String dir) {
    nativeSetupBreakpad(dir);
  }

  public static String getSystemProperty(String name) {
    return nativeGetSystemProperty(name);
  }

  public static native long nativeInitialize(Context context, String path);

  public static native String nativeGetDefaultLocalDir();

  public static native String nativeGetEventEndpoint();

  public static native String nativeGetRequestEndpoint();

  public static native void nativeSetLogLevel(int level);

  public static native void nativeResetLogLevelToDefault();

  public static native void nativeSetupBreakpad(String dir);

  public static native void nativeWriteLog(int level, String tag, String message);

  public static native void nativeInitDefaultLocale();

  public static native String nativeGetCurrentLocale();

  public static native String nativeGetLocalizedKbArticleLink(int articleId);

  public static native String nativeGetLocalizedWebLink(String key);

  public static native void nativeSetLogFileName(String path, String name);

  public static native String nativeGetUrlForObjectInScopeWithUrl(String scopeUrl, String desktopUrl);

  public static native String nativeGetUrlScope(String objectUrl);

  public static native String nativeGetDesktopUrlByFileSystemId(String objectId);

  public static native String nativeGetSystemProperty(String name);

  public ClientConfig getClient() {
    return client;
  }
}
