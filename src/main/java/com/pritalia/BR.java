/*
 * Data binding ids: each int names a variable or bindable property that layouts and observables
 * refer to, as in binding.setVariable(BR.item, value) or notifyPropertyChanged(BR.user). _all is 0
 * and the others count up from 1 in alphabetical order. Code should use the constants and not the
 * numbers, since item is 15 only because of its place in this list.
 */
package com.pritalia;

public class BR {
  /**
   * Id 0 stands for every property: notifyPropertyChanged(BR._all), like notifyChange(), makes
   * bindings re-read all of an object's values.
   */
  public static final int _all = 0;

  public static final int adLabelType = 1;

  public static final int chatViewModel = 2;

  public static final int colorBackground = 3;

  public static final int colorBackgroundAccount = 4;

  public static final int eventHandler = 5;

  public static final int handler = 6;

  public static final int hiddenToolbar = 7;

  public static final int iconDescription = 8;

  public static final int imageBackground = 9;

  public static final int isBannerImage = 10;

  public static final int isPremium = 11;

  public static final int isUnicode = 12;

  public static final int isVIPcategory = 13;

  public static final int isWestfield = 14;

  public static final int item = 15;

  public static final int itemHome = 16;

  public static final int itemSearch = 17;

  public static final int livestreamViewModel = 18;

  public static final int messageItem = 19;

  public static final int movie = 20;

  public static final int playbackViewModel = 21;

  public static final int pos = 22;

  public static final int productViewModel = 23;

  public static final int service = 24;

  public static final int statusStore = 25;

  public static final int store = 26;

  public static final int storeCategory = 27;

  public static final int tag = 28;

  public static final int textButton = 29;

  public static final int textButtonAccount = 30;

  public static final int textButtonBookPlace = 31;

  public static final int textButtonPayment = 32;

  public static final int textDescription = 33;

  public static final int textDescriptionAccount = 34;

  public static final int textDescriptionBookPlace = 35;

  public static final int textDescriptionPayment = 36;

  public static final int user = 37;

  public static final int video = 38;

  public static final int videoViewModel = 39;

  public static final int volumeViewModel = 40;
}
