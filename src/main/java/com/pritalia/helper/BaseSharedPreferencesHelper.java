/*
 * Static helpers that read and write single values in a named, app-private shared-preferences
 * file. Every method opens the file through the application context of the given context. It then
 * either reads with a caller-supplied default or edits and commits with apply. When the context or
 * its application context is null, reads return the default and writes and removals do nothing, so
 * callers get no signal that nothing happened.
 */
package com.pritalia.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSharedPreferencesHelper {

  /**
   * The boxed default is unboxed when passed to getBoolean. A null default is returned as-is
   * without a context, but throws NullPointerException once the file is opened.
   */
  public static Boolean getBoolean(Context context, String sharedPreferencesName, String key, Boolean valDefault) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      return pref.getBoolean(key, valDefault);
    } else {
      return valDefault;
    }
  }

  /**
   * A null value is unboxed and throws. apply updates the in-memory copy immediately, so a read
   * right after sees the new value even before it reaches disk.
   */
  public static void putBoolean(Context context, String sharedPreferencesName, String key, Boolean value) {
    if (context != null && context.getApplicationContext() != null) {

      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.putBoolean(key, value);
      edit.apply();
    }

  }

  /**
   * As with getBoolean, a null Float default throws on unboxing once the file is opened. A value
   * stored under the key with another type makes the framework throw ClassCastException.
   */
  public static Float getFloat(Context context, String sharedPreferencesName, String key, Float valDefault) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      return pref.getFloat(key, valDefault);
    } else {
      return valDefault;
    }
  }

  /**
   * Without a usable context the write is silently skipped, and the caller cannot tell a dropped
   * write from a stored one.
   */
  public static void putFloat(Context context, String sharedPreferencesName, String key, Float value) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.putFloat(key, value);
      edit.apply();
    }

  }

  /**
   * Takes a primitive int, so unlike the boxed variants there is no null-default case.
   */
  public static int getInt(Context context, String sharedPreferencesName, String key, int valDefault) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      return pref.getInt(key, valDefault);
    } else {
      return valDefault;
    }
  }

  /**
   * A primitive value, so no unboxing failure is possible here.
   */
  public static void putInt(Context context, String sharedPreferencesName, String key, int value) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.putInt(key, value);
      edit.apply();
    }

  }

  /**
   * A null Long default comes back untouched without a context, but throws on unboxing when the
   * file is actually read.
   */
  public static Long getLong(Context context, String sharedPreferencesName, String key, Long valDefault) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      return pref.getLong(key, valDefault);
    } else {
      return valDefault;
    }
  }

  /**
   * A null Long value is unboxed for putLong and throws.
   */
  public static void putLong(Context context, String sharedPreferencesName, String key, Long value) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.putLong(key, value);
      edit.apply();
    }

  }

  /**
   * String defaults pass through without unboxing, so null is an allowed default and is returned
   * when the key is absent.
   */
  public static String getString(Context context, String sharedPreferencesName, String key, String valDefault) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      return pref.getString(key, valDefault);
    } else {
      return valDefault;
    }
  }

  /**
   * Android treats putString with a null value like removing the key.
   */
  public static void putString(Context context, String sharedPreferencesName, String key, String value) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.putString(key, value);
      edit.apply();
    }
  }

  /**
   * Deletes one key, and removing a key that is not present changes nothing.
   */
  public static void remove(Context context, String sharedPreferencesName, String key) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.remove(key);
      edit.apply();
    }
  }

  /**
   * Clears every key in the named file, not just those written through this class.
   */
  public static void removeAll(Context context, String sharedPreferencesName) {
    if (context != null && context.getApplicationContext() != null) {
      SharedPreferences
          pref =
          context.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = pref.edit();
      edit.clear();
      edit.apply();
    }
  }

}
