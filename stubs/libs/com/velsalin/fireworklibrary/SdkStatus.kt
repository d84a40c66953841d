/* Stand-in for the Firework video SDK (com.velsalin.fireworklibrary), which no registry serves:
 * the states the SDK reports to its status listener. */
package com.velsalin.fireworklibrary

enum class SdkStatus {
    Initialized
}
