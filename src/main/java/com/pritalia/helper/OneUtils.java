/*
 * Answers questions about languages, countries and centers from the One configuration held by
 * ProxyClient.INSTANCE, and drives switching the app to another center. Center lookups scan each
 * country's centers, match pcCode case-insensitively, and set the country's name and code on the
 * matched configuration before returning it. Callers then fall back from the regular country list
 * to the all-countries list. The switch dialog resolves the center this way, may first offer to
 * add it as preferred, and then redirect either restarts in-app through the splash screen or opens
 * or installs the center's own app.
 */
package com.pritalia.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.SplashActivity;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.model.PreferedCenter;
import com.pritalia.ui.utils.AddAsPreferredSCDialogUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.AppOneConfiguration;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;
import com.prinedor.proxyclient.model.remote.Language;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OneUtils {


  /**
   * Receives the current language and returns it if it exists
   * otherwise gives the default language "en"
   * @return the westfield language
   */
  public static String getWestfieldLanguage(String language) {
      // Parses the language list stored by UBSharedPreferencesHelper with Gson and returns the
      // configured code in its own casing: input "FR" with a configured "fr" yields "fr".
      // Malformed JSON, an empty list, no match or a null input all end at "en".
      try {
          Type type = new TypeToken<ArrayList<Language>>() {
          }.getType();

          Gson gson = new Gson();

          List<Language> languages = gson.fromJson(UBSharedPreferencesHelper.getLanguages(), type);
          if (languages != null && !languages.isEmpty()) {
              for (Language lang : languages) {
                  if (lang.getCode().equalsIgnoreCase(language)) {
                      return lang.getCode();
                  }
              }
          }
      } catch (JsonSyntaxException e) {
          // do nothing here in order to return the default value below.
      }
      return "en";
  }


  /**
   * Returns false when the configuration or its data has not been loaded.
   */
  public static boolean isMonoCenter() {
        AppOneConfiguration appOneConfiguration = ProxyClient.INSTANCE.getOneConfiguration();
        if (appOneConfiguration != null && appOneConfiguration.getData() != null) {
            return  appOneConfiguration.getData().getMonocenter();
        }
        return false;
    }

    /**
     * Only the regular country list is searched, and the center must also be flagged to open
     * inside the app. getCenterConfig runs twice, scanning the list each time.
     */
    public static boolean isDisplayableCenter(String pcCode) {
        return getCenterConfig(pcCode) != null && getCenterConfig(pcCode).getOpenInsideApp();
    }

    /**
     * Case-insensitive match against the configured country codes. A null code, missing
     * configuration or empty list returns false.
     */
    public static boolean isOneCountry(String countryCode) {
        if (countryCode==null) {
            return false;
        }

        AppOneConfiguration appOneConfiguration = ProxyClient.INSTANCE.getOneConfiguration();

        if (appOneConfiguration!=null && appOneConfiguration.getData()!=null && appOneConfiguration.getData().getCountries().size()>0) {
            for (Country c : appOneConfiguration.getData().getCountries()) {
                if (countryCode.equalsIgnoreCase(c.getCountryCode())) {
                    return true;
                }
            }

        }
        return false;

    }

    public static CenterConfiguration getCenterConfig(String pcCode) {
        return getCenterConfig(pcCode, false);
    }

    /**
     * allCountries switches the scan from getCountries to getAllCountriesFromOne. The first
     * matching center wins and has its country name and code set before being returned. Returns
     * null for a null pcCode, missing configuration or no match.
     */
    public static CenterConfiguration getCenterConfig(String pcCode, boolean allCountries) {
        if (pcCode == null) {
            return null;
        }

        AppOneConfiguration appOneConfiguration = ProxyClient.INSTANCE.getOneConfiguration();

        if (allCountries) {
            if (appOneConfiguration!=null && appOneConfiguration.getData()!=null && appOneConfiguration.getData().getAllCountriesFromOne()!=null && appOneConfiguration.getData().getAllCountriesFromOne().size()>0) {
                for (Country c : appOneConfiguration.getData().getAllCountriesFromOne()) {
                    for (CenterConfiguration cc : c.getCenters()) {
                        if (pcCode.equalsIgnoreCase(cc.getPcCode())) {
                            // add  country  code and  country name fields to the centerConfig
                            cc.setCountryName(c.getName());
                            cc.setCountryCode(c.getCountryCode());
                            return cc;

                        }
                    }
                }

            }
        } else {
            if (appOneConfiguration!=null && appOneConfiguration.getData()!=null && appOneConfiguration.getData().getCountries()!=null && appOneConfiguration.getData().getCountries().size()>0) {
                for (Country c : appOneConfiguration.getData().getCountries()) {
                    for (CenterConfiguration cc : c.getCenters()) {
                        if (pcCode.equalsIgnoreCase(cc.getPcCode())) {
                            // add  country  code and  country name fields to the centerConfig
                            cc.setCountryName(c.getName());
                            cc.setCountryCode(c.getCountryCode());
                            return cc;
                        }
                    }
                }

            }
        }
      return null;
    }

    /**
     * Same scan over the regular country list only. It returns the center's protocol without
     * setting country fields, and null when nothing matches.
     */
    public static String convertPcCodeToProtocol(String pcCode) {
        if (pcCode == null) {
            return null;
        }

        AppOneConfiguration appOneConfiguration = ProxyClient.INSTANCE.getOneConfiguration();

        if (appOneConfiguration!=null && appOneConfiguration.getData()!=null && appOneConfiguration.getData().getCountries()!=null && appOneConfiguration.getData().getCountries().size()>0) {
            for (Country c : appOneConfiguration.getData().getCountries()) {
                for (CenterConfiguration cc : c.getCenters()) {
                    if (pcCode.equalsIgnoreCase(cc.getPcCode())) {
                        return cc.getProtocol();
                    }
                }
            }

        }
        return null;
    }

    /**
     * Tries the regular country list, then all countries. cc can still be null here and is passed
     * to PreferedCenter as is. favoriteVisitorCenter must not be null, since its pcCode is read
     * first.
     */
    public static PreferedCenter generatePreferredCenter(VisitorCenter favoriteVisitorCenter) {
      CenterConfiguration cc = getCenterConfig(favoriteVisitorCenter.getPcCode());
      cc = (cc == null) ? getCenterConfig(favoriteVisitorCenter.getPcCode(), true) : cc;

      return new PreferedCenter(cc, favoriteVisitorCenter);
    }

    public static void displayDialogSwitchCenter(final ContainerActivity activity,final Context context,final String pcCode, String uri, final DataManager dataManager) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setMessage(activity.getString("one.dialog.switch.center.message"));

        // Resolves the target center at click time with the same two-step lookup. Any exception
        // while resolving or redirecting only cancels the dialog.
        alertDialog.setPositiveButton(activity.getString("label_yes"), (dialog, which) -> {
          try {
            CenterConfiguration config = getCenterConfig(pcCode);
            CenterConfiguration cc = (config == null) ? getCenterConfig(pcCode, true) : config;
            final URFragment currentFragment = activity.getCurrentFragment();
            // For a connected user whose favorites lack this center, the add-as-preferred dialog
            // comes first and the redirect runs from its callback. Otherwise the redirect is
            // immediate.
            if (ContainerActivity.isUserConnected() && !ContainerActivity.getConnectedUser().isFavoriteCenter(cc.getPcCode())) {
              AddAsPreferredSCDialogUtils.displayAddSCAsAPreferredSCAlertDialog(currentFragment, null, cc, dataManager, null, () -> {
                redirectUserToNextScreen(activity, context, uri, cc);
                return null;
              });
            } else {
              redirectUserToNextScreen(activity, context, uri, cc);
            }
          } catch (Exception ex) {
            dialog.cancel();
          }
        });

        alertDialog.setNegativeButton(activity.getString("label_no"), (dialog, which) -> dialog.cancel());

        // Showing Alert Message
        alertDialog.show();
    }

  /**
   * The in-app path needs both the currently selected center and the target to open inside the
   * app. Otherwise the center's own app is launched by its bundle id, or its store link is opened
   * when no launch intent exists.
   */
  private static void redirectUserToNextScreen(ContainerActivity activity, Context context, String uri, CenterConfiguration cc) {
    // If the center is using a white label app
    if (UBOneSharedPreferencesHelper.getSelectedCenter().getOpenInsideApp() && cc.getOpenInsideApp()) {
      // Prepare data for new splash screen initialisation
      UBOneSharedPreferencesHelper.setSelectedCenter(cc);

      // The selected center is stored before the splash screen starts, so the new initialisation
      // reads the target center. The intent's data is the center protocol followed by uri, and
      // finishAffinity then closes this task's activities.
      Intent intent = new Intent(activity,SplashActivity.class);
      intent.setData(Uri.parse(cc.getProtocol() + uri));
      context.startActivity(intent);

      // Close app in background
      activity.finishAffinity();
    } else {
      // Check if app is installed on user's phone
      Intent mLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(cc.getBundleId());

      // A null launch intent means no launchable app was found for that bundle id.
      if (mLaunchIntent != null) {
        // Open the app
        context.startActivity(mLaunchIntent);
      } else {
        // Redirect to store to download app
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(cc.getStoreLink()));
        context.startActivity(intent);
      }
    }
  }

    /**
     * Starts from the connected user's centers, or an empty list when they are null, so a
     * connected user must exist. Centers with no center data are skipped. A center is kept if it
     * is TLP with a loyalty start date, or a smart parker whose smart parking is displayable with
     * the parking tab enabled. Otherwise only favorites are checked. Outside the US they need a
     * parking partner, basic loyalty or a loyalty start date. In the US they need displayable
     * smart parking with parking enabled. For example, a US favorite with a parking partner but
     * the parking tab hidden is left out.
     */
    public static List<VisitorCenter> getListCenterWithAdvantagesAndServices() {
        List<VisitorCenter> visitorCenters = new ArrayList<>();
        if (ContainerActivity.getConnectedUser().getVisitorCenters()!=null) {
            visitorCenters =  ContainerActivity.getConnectedUser().getVisitorCenters();
        }
        List<VisitorCenter> visitorCentersWithAdvantges = new ArrayList<>();
        boolean isParkingEnabled = ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData().isParkingTabVisible();
        if (visitorCenters !=null && visitorCenters.size()>0) {
            for (VisitorCenter vc : visitorCenters) {
                if (vc.getCenter()==null) {
                    continue;
                }

                if ((vc.isTlp() && vc.getCenter().getLoyaltyStartDate()!=null)
                    || (vc.isSmartParker() && vc.getCenter().isSmartparkingDisplayable() && isParkingEnabled)) {
                    visitorCentersWithAdvantges.add(vc);
                } else if (vc.isFavorite()) {
                    if (!vc.getCenter().getCountry().equalsIgnoreCase("US")) {
                        if (vc.getCenter().getParkingPartner()!=null || vc.getCenter().getHasBasicLoyalty() || vc.getCenter().getLoyaltyStartDate()!=null) {
                            visitorCentersWithAdvantges.add(vc);
                        }
                    } else {
                        if (vc.getCenter().isSmartparkingDisplayable() && isParkingEnabled) {
                            visitorCentersWithAdvantges.add(vc);
                        }
                    }
                }
            }
        }
        return visitorCentersWithAdvantges;
    }
}
