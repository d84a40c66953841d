/*
 * Persists offer state in a private shared-preferences file: burned offer ids kept as one
 * ';'-separated string, plus a flag for returning to favorites. Reads split that string into a
 * list, and writes rebuild it from a whole list, so every change to burned ids is a read, modify
 * and rewrite of the full string. All edits use apply, which updates memory at once and writes to
 * disk asynchronously.
 */
package com.pritalia.datas.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritalia.injection.ApplicationContext;
import com.pritalia.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OfferPreferencesHelper {

  private static final String PREF_FILE_NAME = "com.pritalia.riemarcaden";
  private static final String OFFERS_BURNED = "burntOffers";
  private static final String OFFERS_BOOKMARKED = "myOffers";
  private static final String BACK_TO_FAVORITES = "backToFavorites";

  private final SharedPreferences mPref;

  @Inject
  public OfferPreferencesHelper(@ApplicationContext Context context) {
    mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
  }

  public boolean isOfferBurned(String offerId) {
    ArrayList<String> listBurnedOffersIds = getBurnedOffersIds();
    return listBurnedOffersIds.contains(offerId);
  }

  /**
   * Splitting parses the stored string, e.g. "a;b" gives [a, b]. When nothing is stored,
   * "".split(";") yields one empty string, so the returned list is never empty.
   */
  public ArrayList<String> getBurnedOffersIds() {
    return new ArrayList<>(Arrays.asList(mPref.getString(OFFERS_BURNED, "").split(";")));
  }

  /**
   * Appends without a duplicate check, so burning the same id twice stores it twice.
   */
  public void addBurnedOfferId(String offerId) {
    List<String> listBurnedOffersIds = getBurnedOffersIds();

    listBurnedOffersIds.add(offerId);
    updateBurnedOffersIds(listBurnedOffersIds);
  }

  /**
   * Replaces the whole stored string with the list joined by ';', so ids left out of the list are
   * dropped.
   */
  public void updateBurnedOffersIds(List<String> listOffersIds) {
    mPref.edit().putString(OFFERS_BURNED, StringUtils.join(";", listOffersIds)).apply();
  }

  public void updateGoBackToFavorite(boolean goBack) {
      mPref.edit().putBoolean(BACK_TO_FAVORITES, goBack).apply();
  }

  public boolean shouldGoBackToFavorite() {
    return mPref.getBoolean(BACK_TO_FAVORITES, false);
  }

  public void removeShouldGoBackToFavorite() {
    remove(BACK_TO_FAVORITES);
  }

  /**
   * Removes every key in the file, including the burned ids and the favorites flag.
   */
  public void clear() {
    mPref.edit().clear().apply();
  }

  public void remove(String key) {
    mPref.edit().remove(key).apply();
  }

}
