/* Stand-in for the Polestar NAO indoor-positioning SDK (com.polestar.naosdk.api.external.NAOServicesConfig),
 * which no registry serves here: indoor positioning needs the device, so this only reports a version. */
package com.polestar.naosdk.api.external;

public class NAOServicesConfig {

    public static String getSoftwareVersion() {
        return "V4.0.0-0";
    }
}
