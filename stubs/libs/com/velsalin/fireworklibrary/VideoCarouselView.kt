/* Stand-in for the Firework video SDK (com.velsalin.fireworklibrary), which no registry serves:
 * the carousel view that shows a channel's playlist; it keeps the playlist it is given and plays nothing. */
package com.velsalin.fireworklibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VideoCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var channelId: String? = null
        private set
    var playlistId: String? = null
        private set

    fun setPlaylist(channelId: String, playlistId: String) {
        this.channelId = channelId
        this.playlistId = playlistId
    }
}
