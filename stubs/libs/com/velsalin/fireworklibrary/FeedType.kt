/* Stand-in for the Firework video SDK (com.velsalin.fireworklibrary), which no registry serves:
 * the kinds of feed the player plays. */
package com.velsalin.fireworklibrary

enum class FeedType {
    PLAYLIST
}
