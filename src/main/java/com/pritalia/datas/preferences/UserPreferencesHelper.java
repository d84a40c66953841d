/*
 * Persists this device's visitor state in one private SharedPreferences file, reading and writing
 * through on each call; the helper keeps no copy of its own. Flags and numbers use the typed
 * getters, with a default for a key never written. Counter maps and tempting-block lists are
 * stored as Gson JSON strings and rebuilt on every read, so a caller edits the returned map or
 * list and must hand it back to a setter to keep the change. Every write goes through apply(),
 * which updates the in-memory store at once and writes to disk in the background.
 */
package com.pritalia.datas.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritalia.Const;
import com.pritalia.datas.bean.LPE.LPELastEvent;
import com.pritalia.datas.bean.Store;
import com.pritalia.injection.ApplicationContext;
import com.pritalia.ui.fragment.account.temptingBlock.TemptingBlock;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The visitor's own state on this device: interstitials and banners already shown, barcode orientation,
 * geolocated events, loyalty partner (TC) ids, rating, notices, tutorials and tempting blocks.
 */
public class UserPreferencesHelper {

  /**
   * Keys inside the one preferences file; renaming a key orphans the value stored under the old
   * name, which then reads as its default.
   */
  private static final String SMART_MAP_LAUNCHED = "smartMapLaunched";
  private static final String SMART_MAP_INTERSTITIAL_DISPLAYED = "smartMapInterstitialDisplayed";
  private static final String SMART_PARK_LAUNCHED = "smartParkLaunched";
  private static final String SMART_PARK_INTERSTITIAL_DISPLAYED = "smartParkInterstitialDisplayed";
  private static final String SHOW_MAP_BANNER = "showMapBanner";
  private static final String NOTIFICATION_BOOKMARK_INTERSTITIAL = "notificationBookmarkInterstitial";
  private static final String GEOLOCATED_EVENT_ID = "geolocatedEventId";
  private static final String EVENT_COUNTS = "eventCounts";
  private static final String FIRST_LAUNCH_SMARTMAP = "firstLaunchSmartmap";
  private static final String ENABLED_LOCATION = "enabledLocation";
  private static final String TC_ACCESS_TOKEN = "tcAccessToken";
  private static final String TC_CUSTOMER_ID = "tcCustomerId";
  private static final String TC_BANK_CONNECTION_ID = "tcBankConnectionId";
  private static final String APP_VERSION = "appVersion";
  private static final String RATING_DONE = "ratingDone";
  private static final String RATING_COUNTER = "ratingCounter";
  private static final String NOTICES_ID = "noticesId";
  private static final String NOTICES_DATE = "noticesDate";
  private static final String INTERSTITIAL_LIST = "interstitialList";
  private static final String TUTORIAL_REPEAT = "tutorialListRepeatCounter";
  private static final String TUTORIAL_DELAY = "tutorialListDelayCounter";
  private static final String NEW_STORES = "newStores";
  private static final String NEW_RESTAURANTS = "newRestaurants";

  /** A geolocated event's interstitial is shown at most this many times. */
  private static final int MAX_EVENT_DISPLAY = 3;

  /**
   * Gson needs the full generic type to rebuild these collections; given only the raw class it
   * would return numbers as doubles and blocks as plain maps.
   */
  private static final Type COUNTERS = new TypeToken<HashMap<String, Integer>>() {}.getType();
  private static final Type BLOCKS = new TypeToken<ArrayList<TemptingBlock>>() {}.getType();

  private final SharedPreferences mPref;
  private final Gson mGson = new Gson();

  @Inject
  public UserPreferencesHelper(@ApplicationContext Context context) {
    // MODE_PRIVATE limits the file to this app.
    mPref = context.getSharedPreferences(Const.USER_PREFERENCES, Context.MODE_PRIVATE);
  }

  /**
   * Shared by the boolean setters; each call opens its own editor, so two consecutive calls are
   * two separate writes.
   */
  private void putBoolean(String key, boolean value) {
    mPref.edit().putBoolean(key, value).apply();
  }

  private HashMap<String, Integer> getCounters(String key) {
    // A missing key gives a null string, which Gson turns into null; an empty map replaces it, so
    // callers never check for null.
    HashMap<String, Integer> counters = mGson.fromJson(mPref.getString(key, null), COUNTERS);
    return counters == null ? new HashMap<>() : counters;
  }

  private void setCounters(String key, HashMap<String, Integer> counters) {
    // Overwrites the whole map under the key; a null map is written as JSON null and reads back as
    // an empty map.
    mPref.edit().putString(key, mGson.toJson(counters)).apply();
  }

  // Smart map: its interstitial is shown once per launch of the app, before the first map.

  public boolean shouldDisplaySmartMapInterstitial() {
    // The launched flag plays no part here; each flag has its own setter and its own reset.
    return !wasSmartMapInterstitialDisplayed();
  }

  public boolean wasSmartMapLaunched() {
    return mPref.getBoolean(SMART_MAP_LAUNCHED, false);
  }

  public void setSmartMapLaunched() {
    putBoolean(SMART_MAP_LAUNCHED, true);
  }

  public void resetSmartMapLaunched() {
    putBoolean(SMART_MAP_LAUNCHED, false);
  }

  public boolean wasSmartMapInterstitialDisplayed() {
    return mPref.getBoolean(SMART_MAP_INTERSTITIAL_DISPLAYED, false);
  }

  public void setSmartMapInterstitialDisplayed() {
    putBoolean(SMART_MAP_INTERSTITIAL_DISPLAYED, true);
  }

  public void resetSmartMapInterstitialDisplayed() {
    putBoolean(SMART_MAP_INTERSTITIAL_DISPLAYED, false);
  }

  // Smart park: same rule as the smart map.

  public boolean shouldDisplaySmartParkInterstitial() {
    return !wasSmartParkInterstitialDisplayed();
  }

  public boolean wasSmartParkLaunched() {
    return mPref.getBoolean(SMART_PARK_LAUNCHED, false);
  }

  public void setSmartParkLaunched() {
    putBoolean(SMART_PARK_LAUNCHED, true);
  }

  public void resetSmartParkLaunched() {
    putBoolean(SMART_PARK_LAUNCHED, false);
  }

  public boolean wasSmartParkInterstitialDisplayed() {
    return mPref.getBoolean(SMART_PARK_INTERSTITIAL_DISPLAYED, false);
  }

  public void setSmartParkInterstitialDisplayed() {
    putBoolean(SMART_PARK_INTERSTITIAL_DISPLAYED, true);
  }

  public void resetSmartParkInterstitialDisplayed() {
    putBoolean(SMART_PARK_INTERSTITIAL_DISPLAYED, false);
  }

  public boolean shouldDisplayMapBanner() {
    // Defaults to true, so the banner shows until false is stored.
    return mPref.getBoolean(SHOW_MAP_BANNER, true);
  }

  public void setShowMapBanner(boolean show) {
    putBoolean(SHOW_MAP_BANNER, show);
  }

  /** True the first time only: the bookmark-notification interstitial is shown once. */
  public boolean shouldDisplayNotificationBookmarkInterstitial() {
    boolean display = mPref.getBoolean(NOTIFICATION_BOOKMARK_INTERSTITIAL, true);
    // The first call sees the default true and stores false, so later calls return false; calling
    // it only to peek uses up the one display.
    if (display) {
      putBoolean(NOTIFICATION_BOOKMARK_INTERSTITIAL, false);
    }
    return display;
  }

  public int getBarcodeOrientation() {
    // Kept under a key from Const rather than this class; 0 when never set.
    return mPref.getInt(Const.BARCODE_ORIENTATION, 0);
  }

  public void setBarcodeOrientation(int orientation) {
    mPref.edit().putInt(Const.BARCODE_ORIENTATION, orientation).apply();
  }

  // Geolocated events: the last one shown and how many times each was shown.

  public String getGeolocatedEventId() {
    return mPref.getString(GEOLOCATED_EVENT_ID, null);
  }

  public void setGeolocatedEventId(String eventId) {
    mPref.edit().putString(GEOLOCATED_EVENT_ID, eventId).apply();
  }

  public boolean shouldDisplayEventInterstitial() {
    // A null or never-counted id gives null, and so true. Example: counts {e1: 2} with id e1 give
    // 2 < 3, true; after one more increment, 3 < 3 is false.
    Integer count = getCounters(EVENT_COUNTS).get(getGeolocatedEventId());
    return count == null || count < MAX_EVENT_DISPLAY;
  }

  public void incrementEventCount(String countId, boolean updateCount) {
    if (!updateCount) {
      return;
    }
    HashMap<String, Integer> counts = getCounters(EVENT_COUNTS);
    Integer count = counts.get(countId);
    // The first increment stores 1; counts have no cap here and are only compared with
    // MAX_EVENT_DISPLAY when read.
    counts.put(countId, count == null ? 1 : count + 1);
    setCounters(EVENT_COUNTS, counts);
  }

  public boolean firstLaunchSmartmap() {
    return mPref.getBoolean(FIRST_LAUNCH_SMARTMAP, true);
  }

  public void removeFirstLaunchSmartmap() {
    putBoolean(FIRST_LAUNCH_SMARTMAP, false);
  }

  public boolean hasEnabledLocation() {
    return mPref.getBoolean(ENABLED_LOCATION, false);
  }

  public void setEnabledLocation() {
    putBoolean(ENABLED_LOCATION, true);
  }

  public boolean hasSeenLastEvent(LPELastEvent lastEvent) {
    // A null event or null id always counts as unseen; otherwise its id is compared with the one
    // stored by setSeenLastEvent.
    return lastEvent != null && lastEvent.getId() != null
        && lastEvent.getId().equals(mPref.getString(Const.LAST_EVENT, null));
  }

  public void setSeenLastEvent(LPELastEvent lastEvent) {
    // A null event stores a null string, which removes the key, so hasSeenLastEvent then returns
    // false for every event.
    mPref.edit().putString(Const.LAST_EVENT, lastEvent == null ? null : lastEvent.getId()).apply();
  }

  // Loyalty partner (TC).

  public void setTcAccessToken(String accessToken) {
    // Each TC value reads as null until stored, and passing null removes it.
    mPref.edit().putString(TC_ACCESS_TOKEN, accessToken).apply();
  }

  public String getTcAccessToken() {
    return mPref.getString(TC_ACCESS_TOKEN, null);
  }

  public String getTcCustomerId() {
    return mPref.getString(TC_CUSTOMER_ID, null);
  }

  public void setTcCustomerId(String customerId) {
    mPref.edit().putString(TC_CUSTOMER_ID, customerId).apply();
  }

  public String getTcBankConnectionId() {
    return mPref.getString(TC_BANK_CONNECTION_ID, null);
  }

  public void setTcBankConnectionId(String bankConnectionId) {
    mPref.edit().putString(TC_BANK_CONNECTION_ID, bankConnectionId).apply();
  }

  // Rating: first run until an app version is stored.

  public boolean getRatingFirstRun() {
    // Depends on whether the key exists, not on its value: after setAppVersion(0) this is false,
    // while getAppVersion still returns 0, as it does when nothing is stored.
    return !mPref.contains(APP_VERSION);
  }

  public int getAppVersion() {
    return mPref.getInt(APP_VERSION, 0);
  }

  public void setAppVersion(int appVersion) {
    mPref.edit().putInt(APP_VERSION, appVersion).apply();
  }

  public boolean getRatingDone() {
    return mPref.getBoolean(RATING_DONE, false);
  }

  public void setRatingDone(boolean ratingDone) {
    putBoolean(RATING_DONE, ratingDone);
  }

  public int getRatingCounter() {
    return mPref.getInt(RATING_COUNTER, 0);
  }

  public void setRatingCounter(int counter) {
    mPref.edit().putInt(RATING_COUNTER, counter).apply();
  }

  // Notices: the last one closed and when.

  public String getNoticesIDAlreadyDisplay() {
    return mPref.getString(NOTICES_ID, "");
  }

  public long getNoticesLastDateDisplay() {
    // Milliseconds since the epoch at the last setNoticesAlreadyDisplay call; 0 if it was never
    // called.
    return mPref.getLong(NOTICES_DATE, 0);
  }

  public void setNoticesAlreadyDisplay(String idDisplay) {
    // Id and timestamp share one editor, so they are applied together; the timestamp is the time
    // of the call.
    mPref.edit().putString(NOTICES_ID, idDisplay).putLong(NOTICES_DATE, System.currentTimeMillis()).apply();
  }

  public HashMap<String, Integer> getInterstitialList() {
    // Interstitial and tutorial counters use the same JSON map storage as the event counts, each
    // under its own key.
    return getCounters(INTERSTITIAL_LIST);
  }

  public void setInterstitialList(HashMap<String, Integer> interstitials) {
    setCounters(INTERSTITIAL_LIST, interstitials);
  }

  public HashMap<String, Integer> getTutorialListRepeatCounter() {
    return getCounters(TUTORIAL_REPEAT);
  }

  public void setTutorialListRepeatCounter(HashMap<String, Integer> tutorials) {
    setCounters(TUTORIAL_REPEAT, tutorials);
  }

  public HashMap<String, Integer> getTutorialListDelayCounter() {
    return getCounters(TUTORIAL_DELAY);
  }

  public void setTutorialListDelayCounter(HashMap<String, Integer> tutorials) {
    setCounters(TUTORIAL_DELAY, tutorials);
  }

  // Tempting blocks, one list per page (keyname), with whether the visitor closed each.

  public ArrayList<TemptingBlock> getTemptingBlocks(String keyname) {
    // keyname is used directly as the preferences key in the same file as the fixed keys, so it
    // must not equal one of them; an absent key gives an empty list.
    ArrayList<TemptingBlock> blocks = mGson.fromJson(mPref.getString(keyname, null), BLOCKS);
    return blocks == null ? new ArrayList<>() : blocks;
  }

  /** Stores the list with block in place of the block of the same id. */
  public void updateTemptingBlocks(TemptingBlock block, ArrayList<TemptingBlock> blockList, String keyname) {
    // Edits the caller's list in place. Every element with a non-null id equal to block's id is
    // replaced; a null block id matches nothing, and when no element matches, the list is saved
    // unchanged.
    for (int i = 0; i < blockList.size(); i++) {
      if (blockList.get(i).getId() != null && blockList.get(i).getId().equals(block.getId())) {
        blockList.set(i, block);
      }
    }
    mPref.edit().putString(keyname, mGson.toJson(blockList)).apply();
  }

  /** Stores the page's current blocks, keeping what was stored for those already known; returns them. */
  public ArrayList<TemptingBlock> setNewTemptingBlocks(ArrayList<TemptingBlock> blockList, String keyname) {
    // The incoming list decides order and membership; stored blocks whose id no longer appears are
    // dropped.
    ArrayList<TemptingBlock> stored = getTemptingBlocks(keyname);
    ArrayList<TemptingBlock> merged = new ArrayList<>();
    for (TemptingBlock block : blockList) {
      TemptingBlock known = block;
      // There is no break, so when several stored blocks share an id, the last one wins. Example:
      // stored [A closed, B] and incoming [B2, C], where B2 has B's id, give [B, C]; B keeps its
      // stored state and A is dropped.
      for (TemptingBlock old : stored) {
        if (old.getId() != null && old.getId().equals(block.getId())) {
          known = old;
        }
      }
      merged.add(known);
    }
    // Saved before returning, so the returned list matches what getTemptingBlocks reads back next.
    mPref.edit().putString(keyname, mGson.toJson(merged)).apply();
    return merged;
  }

  public void setNewStores(List<Store> newStores) {
    // The Store lists are serialised whole, each under its own key.
    mPref.edit().putString(NEW_STORES, mGson.toJson(newStores)).apply();
  }

  public void setNewRestaurants(List<Store> newRestaurants) {
    mPref.edit().putString(NEW_RESTAURANTS, mGson.toJson(newRestaurants)).apply();
  }
}
