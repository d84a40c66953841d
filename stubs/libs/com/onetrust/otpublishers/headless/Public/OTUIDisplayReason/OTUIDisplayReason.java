/* Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless), which no registry serves:
 * why a consent screen is shown. */
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {

    private final String reason;

    public OTUIDisplayReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
