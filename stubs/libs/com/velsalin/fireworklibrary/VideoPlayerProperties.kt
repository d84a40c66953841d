/* Stand-in for the Firework video SDK (com.velsalin.fireworklibrary), which no registry serves:
 * the player settings the app sets before playing. */
package com.velsalin.fireworklibrary

object VideoPlayerProperties {
    var launchPlayerWithMute: Boolean = false
    var fullScreenPlayer: Boolean = false
    var enableOneTouchMute: Boolean = false
    var autoPlayOnComplete: Boolean = false
}
