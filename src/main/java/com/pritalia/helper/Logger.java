/*
 * Tagged wrapper over Android Log that filters messages against one static minimum level, plus a
 * papertrail path that can also write to a local file and an slf4j logger. Instances come from
 * getLogger, which forms the tag from a prefix and the class's simple name. The slf4j logger is a
 * static field reassigned by every constructor. Papertrail output therefore goes through the
 * logger of whichever class most recently created an instance.
 */
package com.pritalia.helper;

import android.content.Context;
import android.util.Log;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.DateUtils;
import com.pritalia.ui.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.LoggerFactory;

public class Logger {
  private static final String TAG_PREFIX = "unibailv3-";

  /**
   * Shared by all instances. A message passes only when this level's code is at or below the
   * message level's code, so with DEBUG (1) verbose (0) is dropped while info (2), warning (3) and
   * error (4) pass.
   */
  private static LogLevel logLevel = LogLevel.DEBUG;
  private static org.slf4j.Logger mLogger;
  private String mTag = null;

  private Logger(Class clazz, String tag) {
    mLogger = LoggerFactory.getLogger(clazz);
    mTag = tag;
  }

  public void i(String message, Throwable tr) {
    if (logLevel.getCode() <= LogLevel.INFO.getCode()) {
      Log.i(mTag, message, tr);
    }
  }

  public void i(String message) {
    if (logLevel.getCode() <= LogLevel.INFO.getCode()) {
      Log.i(mTag, message);
    }
  }

  public void e(String message, Throwable tr) {
    if (logLevel.getCode() <= LogLevel.ERROR.getCode()) {
      Log.e(mTag, message, tr);
    }
  }

  public void e(String message) {
    if (logLevel.getCode() <= LogLevel.ERROR.getCode()) {
      Log.e(mTag, message);
    }
  }

  /**
   * Both debug overloads have empty bodies, so debug messages never reach Log whatever the level.
   */
  public void d(String message, Throwable tr) {
  }

  public void d(String message) {
  }

  public void v(String message, Throwable tr) {
    if (logLevel.getCode() <= LogLevel.VERBOSE.getCode()) {
      Log.v(mTag, message, tr);
    }
  }

  public void v(String message) {
    if (logLevel.getCode() <= LogLevel.VERBOSE.getCode()) {
      Log.v(mTag, message);
    }
  }

  public void w(String message, Throwable tr) {
    if (logLevel.getCode() <= LogLevel.WARNING.getCode()) {
      Log.w(mTag, message, tr);
    }
  }

  public void w(String message) {
    if (logLevel.getCode() <= LogLevel.WARNING.getCode()) {
      Log.w(mTag, message);
    }
  }

  /**
   * Each call builds a new instance and replaces the shared slf4j logger with the one for clazz.
   */
  public static Logger getLogger(Class clazz) {
    return new Logger(clazz, TAG_PREFIX + clazz.getSimpleName());
  }

  private enum LogLevel {
    VERBOSE(0), DEBUG(1), INFO(2), WARNING(3), ERROR(4);
    private int code;

    LogLevel(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  /**
   * Allows to send message to papertrail
   */
  public void papertrail(Context context, String message, String preferedCenter) {
    // Always written to the Android debug log. The file entry and the slf4j line are produced only
    // when ContainerActivity.hasPolestarDebug() is true. The slf4j line carries the app name, a
    // fixed version label, the center and the message.
    Log.d(mTag, "Papertrail - " + message);

    if (ContainerActivity.hasPolestarDebug()) {
      logToFile(context, message, preferedCenter);
        mLogger.debug(context.getString(R.string.pritalia_app_name)
              + " 6.0.19 "
              + preferedCenter
              + " "
              + message);
    }
  }

  /**
   * Same as the three-argument form with an empty center label.
   */
  public void papertrail(Context context, String message) {
    papertrail(context, message, "");
  }

    private void logToFile(Context context, String message, String preferedCenter) {
        // File writing happens only when the PROD build type's string is not "release".
        if (!Const.BuildType.PROD.toString().equals("release")) {
            String fileName = "logfile_" + context.getString(R.string.app_scheme) + ".txt";

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault());


        // Each entry has the form "[day/month hours:minutes:seconds / center] message" plus a
        // newline, formatted with the device's default locale.
        String finalLog = "[" + DateUtils.getReadableTime(System.currentTimeMillis(), dateFormat) + " / " + preferedCenter + "]" + " " + message + "\n";

        FileUtils.writeTextToFile(context, finalLog, fileName);

    }
  }
}
