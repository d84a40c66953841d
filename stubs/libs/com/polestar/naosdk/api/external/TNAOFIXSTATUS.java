/* Stand-in for the Polestar NAO indoor-positioning SDK's fix status (com.polestar.naosdk.api.external.TNAOFIXSTATUS),
 * which no registry serves here: the app only uses it as a parameter type. */
package com.polestar.naosdk.api.external;

public enum TNAOFIXSTATUS {
}
