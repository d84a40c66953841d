/* Stand-in for the Instant Deals SDK (com.prinedor.instantdeals), an SDK of the app's maker that no registry
 * serves: it keeps what the app gives it (settings, language, lexical, the connected customer) and calls nothing. */
package com.prinedor.instantdeals;

import android.content.Context;

import com.prinedor.instantdeals.models.Customer;
import com.prinedor.instantdeals.utils.EnvironmentEnum;

import java.util.HashMap;

public class InstantDeals {

    private static InstantDeals instance;

    private boolean initialized;
    private EnvironmentEnum environment;
    private String language;
    private String fidCenterId;
    private String appName;
    private HashMap<String, String> lexical;
    private String customerId;
    private Customer customer;

    public static synchronized InstantDeals getInstance() {
        if (instance == null) {
            instance = new InstantDeals();
        }
        return instance;
    }

    public void initEuSdk(Context context, EnvironmentEnum environment, String language, boolean flag,
                          String fidCenterId, String appName, HashMap<String, String> lexical) {
        this.environment = environment;
        this.language = language;
        this.fidCenterId = fidCenterId;
        this.appName = appName;
        this.lexical = lexical;
        this.initialized = true;
    }

    public boolean isSdkInitialized() {
        return initialized;
    }

    public void connectUser(String customerId, Customer customer) {
        this.customerId = customerId;
        this.customer = customer;
    }

    public void disconnectUser() {
        this.customerId = null;
        this.customer = null;
    }

    public void setLexical(HashMap<String, String> lexical) {
        this.lexical = lexical;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
