/*
 * Keeps prompt flags and counters in a private SharedPreferences file, each under its own key. The
 * boolean flags default to true, so a prompt shows until its setter records otherwise. Writes use
 * apply(), which changes the in-memory values at once and saves them to disk in the background.
 */
package com.pritalia.datas.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritalia.Const;
import com.pritalia.injection.ApplicationContext;

import javax.inject.Inject;

/**
 * What the app asked the visitor again and again: the first sign-in prompt, the notification welcome and
 * permission prompts, the bank errors already shown, the number of itineraries started.
 */
public class RelaunchPreferencesHelper {

  private static final String FIRST_SIGN_IN_OR_UP = "firstSignInOrUp";
  private static final String NOTIFICATION_WELCOME = "notificationWelcome";
  private static final String NOTIFICATION_PERMISSION_COUNT = "notificationPermissionCount";
  private static final String BANK_ERRORS = "bankErrors";
  private static final String ITINERARY_STARTED = "itineraryStarted";

  /** The permission prompt comes back every this many launches. */
  private static final int NOTIFICATION_PERMISSION_PERIOD = 5;

  private final SharedPreferences mPref;

  @Inject
  public RelaunchPreferencesHelper(@ApplicationContext Context context) {
    mPref = context.getSharedPreferences(Const.RELAUNCH_PREFERENCES, Context.MODE_PRIVATE);
  }

  public boolean showFirstSignInOrUp() {
    return mPref.getBoolean(FIRST_SIGN_IN_OR_UP, true);
  }

  /**
   * Only ever writes false, so after the first call showFirstSignInOrUp returns false until the
   * app data is cleared.
   */
  public void setFirstSignInOrUp() {
    mPref.edit().putBoolean(FIRST_SIGN_IN_OR_UP, false).apply();
  }

  public boolean showNotificationWelcome() {
    return mPref.getBoolean(NOTIFICATION_WELCOME, true);
  }

  public void setNotificationWelcome(boolean state) {
    mPref.edit().putBoolean(NOTIFICATION_WELCOME, state).apply();
  }

  public boolean showNotificationPermission() {
    // Shown when the count is a multiple of 5: counts 0, 5 and 10 show it, while 1 to 4 do not;
    // incrementNotificationPermission moves the count on, and resetNotificationPermission makes it
    // show again.
    return mPref.getInt(NOTIFICATION_PERMISSION_COUNT, 0) % NOTIFICATION_PERMISSION_PERIOD == 0;
  }

  public void incrementNotificationPermission() {
    mPref.edit().putInt(NOTIFICATION_PERMISSION_COUNT, mPref.getInt(NOTIFICATION_PERMISSION_COUNT, 0) + 1).apply();
  }

  public void resetNotificationPermission() {
    mPref.edit().putInt(NOTIFICATION_PERMISSION_COUNT, 0).apply();
  }

  public String getBankErrors() {
    // Defaults to the text of an empty JSON array when nothing was saved; setBankErrors stores
    // whatever string it is given.
    return mPref.getString(BANK_ERRORS, "[]");
  }

  public void setBankErrors(String bankErrors) {
    mPref.edit().putString(BANK_ERRORS, bankErrors).apply();
  }

  public int getItineraryStarted() {
    return mPref.getInt(ITINERARY_STARTED, 0);
  }

  public void setItineraryStarted(int itineraryStarted) {
    mPref.edit().putInt(ITINERARY_STARTED, itineraryStarted).apply();
  }
}
