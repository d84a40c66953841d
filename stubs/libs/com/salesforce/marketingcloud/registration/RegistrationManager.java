/* Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: a plain
 * SDK that configures nothing remote. The contact key and attributes of this device, kept in memory. */
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager {

    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private String newContactKey = contactKey;
        private final Map<String, String> newAttributes = new HashMap<>(attributes);

        public Editor setContactKey(String contactKey) {
            newContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        public Editor clearAttribute(String key) {
            newAttributes.remove(key);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                contactKey = newContactKey;
                attributes.clear();
                attributes.putAll(newAttributes);
            }
            return true;
        }
    }
}
