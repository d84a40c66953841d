/* Stand-in for the Instant Deals SDK (com.prinedor.instantdeals), an SDK of the app's maker that no registry
 * serves: the environments the app chooses from. */
package com.prinedor.instantdeals.utils;

public enum EnvironmentEnum {
    PROD,
    TEST
}
