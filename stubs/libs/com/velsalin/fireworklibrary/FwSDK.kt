/* Stand-in for the Firework video SDK (com.velsalin.fireworklibrary), which no registry serves: a plain SDK
 * that reports itself initialised and tells its video listeners that a requested playlist starts; it plays nothing. */
package com.velsalin.fireworklibrary

import android.content.Context

object FwSDK {

    interface SdkStatusListener {
        fun currentStatus(status: SdkStatus, extra: String)
    }

    fun interface VideoEventListener {
        fun onVideoEvent(event: String, videoName: String)
    }

    private val videoEventListeners = mutableListOf<VideoEventListener>()

    fun initialize(context: Context, accessKey: String, userId: String, listener: SdkStatusListener) {
        listener.currentStatus(SdkStatus.Initialized, "")
    }

    fun addVideoEventListener(listener: VideoEventListener) {
        videoEventListeners.add(listener)
    }

    fun play(context: Context, requestCode: Int, feedType: FeedType, channelId: String?, playlistId: String?) {
        val name = playlistId ?: ""
        for (listener in videoEventListeners.toList()) {
            listener.onVideoEvent("video-impression", name)
            listener.onVideoEvent("video-start", name)
        }
    }
}
