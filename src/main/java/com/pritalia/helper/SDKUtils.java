/*
 * Keeps third-party SDKs in step with the app. It pushes the ProxyClient center lexical and the
 * chosen language into Instant Deals, and the language into a Marketing Cloud registration
 * attribute. It also initializes Instant Deals on demand before connecting a user, and starts New
 * Relic. Except for New Relic, every step catches exceptions and prints them to standard error, so
 * SDK failures do not reach callers.
 */
package com.pritalia.helper;

import android.app.Activity;
import android.content.Context;

import com.newrelic.agent.android.NewRelic;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.bean.Visitor;
import com.prinedor.instantdeals.InstantDeals;
import com.prinedor.instantdeals.utils.EnvironmentEnum;
import com.prinedor.proxyclient.ProxyClient;

import java.util.HashMap;

public class SDKUtils {

    public static void updateSdksLexical() {

        try {
            if (ProxyClient.INSTANCE.getCenterLexical()!=null && ProxyClient.INSTANCE.getCenterLexical().getData()!=null) {
                // Copies the lexical map into a new HashMap before handing it over. Nothing is
                // sent when the lexical or its data is missing.
                HashMap<String, String> mapLexical = new HashMap<>(ProxyClient.INSTANCE.getCenterLexical().getData());
                InstantDeals.getInstance().setLexical(mapLexical);
            }
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    /**
     * Updates ProxyClient, then Instant Deals, then Marketing Cloud inside one try, so an
     * exception in an earlier step skips the later ones.
     */
    public static void updateSdksLanguage(String language) {
        try {
            ProxyClient.INSTANCE.setLang(language);
            InstantDeals.getInstance().setLanguage(language);
          updateTagSFLanguage(language);
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    public static void updateTagSFLanguage(String language) {
    try {
          // Once the SDK is handed to the callback, the language is converted by
          // Utils.convertLangToSFLang. The attribute is cleared, set and committed in one editor
          // chain, and skipped when there is no registration manager.
          MarketingCloudSdk.requestSdk(sdk -> {
            RegistrationManager rm = sdk.getRegistrationManager();
            if (rm != null) {
              String sfLanguage = Utils.convertLangToSFLang(language);
              rm.edit().clearAttribute("Preferred_Language").setAttribute("Preferred_Language", sfLanguage).commit();
            }
          });
        } catch (Exception e) {
            System.err.println(e);
        }
    }


  /**
   * Initializes Instant Deals first if needed. With a null context initialization is skipped but
   * connectUser is still called, and a null user yields a null Customer.
   */
  public static void connectUser(String idUser, Visitor user, Context context) {
    if (!InstantDeals.getInstance().isSdkInitialized()) {
      initInstantDealsSDK(context);
    }
    InstantDeals.getInstance().connectUser(idUser, InstantDealsHelper.getCustomerFromUser(user));
  }

  public static void initInstantDealsSDK(Context context) {
    if (context == null) {
      return;
    }
    HashMap<String, String> mapLexical = new HashMap<>();
    try {
      if (ProxyClient.INSTANCE.getCenterLexical()!=null && ProxyClient.INSTANCE.getCenterLexical().getData()!=null) {
        // Casts instead of copying. Data that is not a HashMap throws ClassCastException, which is
        // caught and replaced by an empty map.
        mapLexical = (HashMap<String, String>) ProxyClient.INSTANCE.getCenterLexical().getData();
      }
    } catch (Exception e) {
      mapLexical = new HashMap<>();
    }
    try {
      // Uses the PROD environment only when the PROD build type's string equals "release", and
      // TEST otherwise. The boolean flag is true when no app configuration exists or
      // Utils.isWestfield() is true. The fid center id is turned into a string by appending "", or
      // null without app configuration. Failures print their message or a fixed fallback text.
      InstantDeals.getInstance().initEuSdk(context,
          "release".equals(Const.BuildType.PROD.toString()) ? EnvironmentEnum.PROD : EnvironmentEnum.TEST,
          UBSharedPreferencesHelper.getSelectedOrDefaultLanguage(),
          ProxyClient.INSTANCE.getAppConfiguration() == null || Utils.isWestfield(),
          ProxyClient.INSTANCE.getAppConfiguration() == null ? null : ProxyClient.INSTANCE.getAppConfiguration()
              .getLoyalty().getFidCenterId() + "",
          context.getString(R.string.pritalia_app_name),
          mapLexical);
    } catch (Exception e) {
      System.err.println(e.getLocalizedMessage() == null ? "Error initializing Instant Deals SDK" : e.getLocalizedMessage());
    }
  }

  /**
   * Allow to init NewRelic for the app
   */
  public static void initNewRelic(Activity activity) {
    // Picks the prod or preprod key with the same "release" check, then starts the agent on the
    // activity's application.
    String newRelicKey = "release".equals(Const.BuildType.PROD.toString()) ? activity.getResources().getString(R.string.prod_new_relic_key) : activity.getResources().getString(R.string.preprod_new_relic_key);
    NewRelic.withApplicationToken(newRelicKey).start(activity.getApplication());
  }
}
