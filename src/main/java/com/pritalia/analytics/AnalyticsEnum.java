package com.pritalia.analytics;

import java.util.regex.Matcher;

/**
 * Each constant carries the screen name sent as the Firebase value. A "%@" in a value marks a slot
 * that replaceVariablesFirebase fills, left to right, one argument per slot.
 */
@SuppressWarnings("SpellCheckingInspection")
public enum AnalyticsEnum {
    //region GENERAL

    //region SPLASHSCREEN
    NAME_EMPTY(""),
    NAME_SPLASHSCREEN("Splashscreen"),
    NAME_WEBVIEW("Webview"),
    //endregion
    //region INTERSTITIAL
    NAME_INTERSTITIAL("Welcome Interstitial"),
    //endregion
    //region MENU
    NAME_MENU("%@"),
    //endregion
    //region SEARCH
    NAME_SEARCH_HOME("Search home"),
    NAME_SEARCH_RESULTS("Search results"),
    NAME_SEARCH_NORESULTS("Search no-result"),
    //endregion
    //endregion

    //region ASSISTANT
    //region SIGNUP
    NAME_SIGNUP_TC_REGISTRATION("My account sign_up %@ form premium tc_registration cancellation_popin"),
    NAME_SIGNUP_PREMIUM("My account sign_up %@ form premium loader"),
    NAME_SIGNUP_CONFIRMATION("My account sign_up %@ confirmation"),
    //endregion
    //region LOYALTY
    NAME_LOYALTY("Loyalty presentation"),
    NAME_LOYALTY_CONNECTED("My loyalty presentation"),
    //endregion
    //endregion

    //region ACCOUNT TAB
    //region ACCUEIL
    NAME_ACCOUNT("Account"),
    //endregion
    //region FAQ
    NAME_FAQ("Faq"),
    //endregion
    //region CARD BARCODE
    NAME_ACCOUNT_BARCODE(" My account card barcode"),
    //endregion
    //region SETTINGS
    NAME_SETTINGS(" My account settings"),
    //endregion
    //region SETTINGS CONTACT
    NAME_SETTINGS_CONTACT(" My account settings contact"),
    //endregion
    //region SETTINGS DONNEES PERSO
    NAME_SETTINGS_PERSONAL_DATA(" My account settings personal information name-birth"),
    //endregion
    //region SETTINGS MOT DE PASSE
    NAME_SETTINGS_PASSWORD(" My account settings personal information password"),
    //endregion
    //region SETTINGS ENTREPRISE
    NAME_SETTINGS_COMPANY(" My account settings personal information company"),
    //endregion
    //region SETTINGS LICENSE PLATE
    NAME_SETTINGS_LICENSE_PLATE(" My account settings personal information license-plate"),
    //endregion
    //endregion

    //region ESPACE PREFERE
    NAME_BOOKMARK_PAGE_RESTAURANTS("My account my favorites"),
    /**
     * The four bookmark constants send the same text, so the screen name alone does not tell these
     * pages apart.
     */
    NAME_BOOKMARK_PAGE_OFFERS("My account my favorites"),
    NAME_BOOKMARK_PAGE_NEWS("My account my favorites"),
    NAME_BOOKMARK_PAGE_STORES("My account my favorites"),
    //endregion

    //region INTERSTITIAL INVALID
    NAME_BANK_INVALID_CREDENTIALS("Interstitial invalid_credentials"),
    NAME_BANK_IBAN_MISSING("Interstitial iban_missing"),
    NAME_BANK_CASHBACK_REJECTED("Interstitial cashback_rejected"),
    NAME_INTERSTITIAL_LAST_EVENT("Interstitial %@"),
    //endregion

    //region TUTORIAL
    NAME_TUTORIAL("Interstitial"),
    //endregion

    //region MODULES
    //region ACTU
    NAME_NEWS("News all"),
    //endregion
    //region NO RESULTS NEWS
    NAME_NEWS_EMPTY("News all empty"),
    //endregion
    //region DETAIL NEWS
    NAME_NEWS_DETAIL("News details"),
    //endregion
    //region FILTRE NEWS
    NAME_NEWS_FILTERS("News filters"),
    NAME_NEWS_FILTERED("News filtered"),
    //endregion
    //region PERMISSION
    NAME_PERMISSIONS_OPEN("Permissions_opening_notification"),
    //endregion
    //region SERVICES MALL
    NAME_SERVICE_LIST("Services"),
    /**
     * List and detail send the same text, so the screen name alone does not tell them apart.
     */
    NAME_SERVICE_DETAIL("Services"),
    //endregion
    //region BOUTIQUES
    NAME_STORES("Stores all"),
    NAME_STORES_CATEGORIES("Stores categories"),
    //endregion
    //region DETAIL BOUTIQUE
    NAME_STORES_CATEGORIES_DETAIL("Stores categories %@"),
    NAME_STORE_DETAIL("Store details %@"),
    //endregion
    //region RESTOS
    NAME_RESTAURANTS("Restaurants all"),
    NAME_RESTAURANTS_CATEGORIES("Restaurants categories"),
    //endregion
    //region DETAIL RESTOS
    NAME_RESTAURANTS_CATEGORIES_DETAIL("Restaurants categories %@"),
    NAME_RESTAURANTS_DETAIL("Restaurant details %@"),
    //endregion
    //region CINEMA
    NAME_CINEMA("Cinema all"),
    NAME_CINEMA_DETAIL("Cinema %@"),
    //endregion
    //region OFFERS
    NAME_OFFERS("Offers all"),
    NAME_OFFERS_FILTERS("Offers filters"),
    NAME_OFFERS_FILTERED("Offers filtered"),
    NAME_OFFERS_DETAILS("Offers details"),
    //endregion
    //region DETAIL OFFERS
    NAME_OFFERS_DETAILS_CARDBARCODE("Offers details %@ %@ cardbarcode"),
    NAME_OFFERS_DETAILS_OFFERBARCODE("Offers details %@ %@ offerbarcode"),
    NAME_OFFERS_DETAILS_TIMER("Offers details %@ %@ offerbarcode timeralert"),
    //endregion
    //region INFOS PRATIQUES + APP INFOS PRATIQUES
    NAME_INFO_PRACTICAL("Practical infos"),
    NAME_INFO_APP("Practical infos info_app"),
    NAME_INFO_PARKINGS("Practical infos parkings"),
    //endregion
    //region CLICK N SERVICES
    NAME_CLICK_N_SERVICES("Click_and_services"),
    NAME_CLICK_N_SERVICES_DETAILS("Click_and_services %@"),
    //endregion
    //region ARTWALK
    NAME_ARTWALK("Digital walk all"),
    NAME_ARTWALK_DETAILS("Digital walk detail %@"),
    //endregion
    //region MAP
    NAME_SMARTMAP("Map"),
    //endregion
    //region SMARTPARK
    NAME_SMARTPARK_WELCOME("Smartpark welcome"),
    NAME_SMARTPARK_MAP("Smartpark map"),
    NAME_SMARTPARK_INFORMATION("Smartpark information"),
    NAME_SMARTPARK_CONFIRM_POSITION("Smartpark confirm_position"),
    NAME_SMARTPARK_CAR_POSITION("Smartpark car_position"),
    NAME_SMARTPARK_RETURN_TO_CAR("Smartpark return_to_car"),
    //endregion
    //region CARTES CADEAU
    NAME_GIFTCARD("Gift_card"),
    //endregion
    //region HOMEPAGE
    NAME_HOMEPAGE("Homepage"),
    //endregion
    //region HISTORIQUE ACHATS
    NAME_HISTORY_PAGE("My account history"),
    //endregion
    //region LINE PASS
    NAME_LINE_PASS("Line_Pass"),
    //endregion
    //region BONS PLANS
    NAME_INSTANT_DEALS("Instant_Deals_Offers"),
    //endregion
    //region LISTE SERVICE AU MALL
    NAME_SERVICE_PLUS("Services list new"),
    //endregion
    //endregion

    //region GEOLOCALISATION
    //region PAGE D'ACCUEIL
    NAME_FIRST_PAGE("First page one"),
    //endregion
    //region SELECTION CENTRE
    NAME_SELECT_CENTER("Select center"),
    //endregion
    //region SELECTION PAYS
    NAME_SELECT_COUNTRY("Select country"),
    //endregion
    //region SELECTION GEOLOC
    NAME_SELECT_GEOLOC_CENTER("Geoloc select center"),
    //endregion
    //endregion

    //region NEW ACCOUNT TABS
    //region BURGER MENU
    NAME_BURGER_MENU("Burger menu"),
    //endregion
    //region AVANTAGES ET SERVICES
    NAME_ACCOUNT_ADVANTAGES_AND_SERVICES("Advantages_and_services"),
    //endregion
    //region AVANTAGES ET SERVICES CENTRE
    NAME_ACCOUNT_ADVANTAGES_AND_SERVICES_CENTER("Advantages and services center"),
    //endregion
    //region MA CARTE DE FIDELITE
    NAME_ACCOUNT_FIDELITY_CARD("Fidelity card"),
    //endregion
    //region MES INFORMATIONS PERSONNELLES
    NAME_ACCOUNT_PERSONAL_INFORMATION("Personal information"),
    //endregion
    //region MES COMMUNICATIONS
    NAME_ACCOUNT_COMMUNICATIONS("Communicatiobs"),
    //endregion
    //region MES FAVORIS
    NAME_ACCOUNT_FAVORITES("Favorites"),
    //endregion
    //region HELP
    NAME_ACCOUNT_HELP("Help"),
    //endregion
    //region PARAMETERS
    NAME_ACCOUNT_PARAMETERS("Parameters"),
    //endregion
    //region EXTRA LIVE LIST
    NAME_ACCOUNT_EXTRA_LIVE_LIST("Extra live list"),
    //endregion
    //region EXTRA LIVE DETAILS
    NAME_ACCOUNT_EXTRA_LIVE_DETAILS("Extra live details");
    //endregion
    //endregion



    private final String firebaseValue;

    AnalyticsEnum(String firebaseValue) {
        this.firebaseValue = firebaseValue;
    }

    /**
     * Returns the raw value with any "%@" slots still in it. Use replaceVariablesFirebase for
     * templated names.
     */
    public String getFirebaseValue() {
        return firebaseValue;
    }

    /**
     * With exactly one argument per slot, NAME_STORE_DETAIL with ("X") gives "Store details X".
     * Extra arguments are ignored once no "%@" remains. Missing arguments leave the literal "%@"
     * in the result.
     */
    public String replaceVariablesFirebase(String... params) {
        return replaceVariables(firebaseValue, params);
    }

    /**
     * replaceFirst treats its first argument as a regex. "%@" has no regex metacharacters, so it
     * matches literally. quoteReplacement is needed so that a "$" or "\" inside a value is copied
     * as is: unquoted, "$5" would be read as a group reference and throw. A null array makes the
     * for-each loop throw, because the loop sits outside the try.
     */
    private String replaceVariables(String base, String... replacements) {
        for (String s : replacements) {
            try {
                base = base.replaceFirst("%@", Matcher.quoteReplacement(s));
            } catch (Exception e) {
                // The exception is swallowed and the loop continues. A null element makes
                // quoteReplacement throw, so its slot stays "%@" and the next argument fills it
                // instead.
                e.fillInStackTrace();
            }
        }
        return base;
    }
}
