/*
 * Builds its view in code: a VideoView fills the whole content, with a MediaController anchored to
 * it for play, pause and seek. Playback starts as soon as the URI is set, and a missing extra
 * leaves the view empty.
 */
package com.pritalia.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video of the "videoURL" extra full screen (a movie's trailer), with the media controls.
 */
public class VideoFullscreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);

        String url = getIntent().getStringExtra("videoURL");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
