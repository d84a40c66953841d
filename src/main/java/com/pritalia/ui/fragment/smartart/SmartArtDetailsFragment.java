/*
 * Shows one art-trail artwork and plays its audio guide. onCreate reads the "id" argument and
 * observes the view model's artwork list; each delivery passes the artwork with that id to
 * showArtwork. showArtwork removes the loader, fills a header placed above an empty list for the
 * parallax effect and shows the audio footer only when a guide exists. The MediaPlayer is built on
 * the first play tap, prepared in the background, then toggled between play and pause while a
 * main-thread runnable moves the seek bar; it pauses in onPause and is released in onDestroyView.
 */
package com.pritalia.ui.fragment.smartart;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.map.VMEContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.viewmodel.SmartArtViewModel;
import com.pritalia.ui.widget.ParallaxScrollListView;
import com.prinedor.proxyclient.model.remote.Artwork;
import com.prinedor.proxyclient.model.remote.AudioArtwork;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One artwork of the art trail (argument id): its picture, title, artist and text, its audio
 * guide (play / pause and seek) in the visitor's language, and its place on the map.
 */
public class SmartArtDetailsFragment extends URContainerFragment {

    @BindView(R.id.parallax_list)
    ParallaxScrollListView parallaxHeader;
    @BindView(R.id.sticky_actionbar)
    LinearLayout sticky_actionbar;
    @BindView(R.id.smartart_details_footer)
    LinearLayout mfooter;
    @BindView(R.id.smartart_details_play_button)
    ImageView mbutton;
    @BindView(R.id.smartart_details_seekbar)
    SeekBar mseekBar;

    private SmartArtViewModel smartArtViewModel;
    private String artworkId;
    private Artwork artwork;
    /**
     * Built lazily by playClick and reset to null by releasePlayer, after which the next play tap
     * builds a fresh one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True from the prepared callback until releasePlayer; the seek, pause and progress code
     * checks it so the player is only driven once ready.
     */
    private boolean prepared = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copies the position to the seek bar every 500 ms and stops posting itself once playback is
     * paused or finished; startPlaying posts it again. Units are milliseconds, matching the bar's
     * max, so 1 min 5 s gives progress 65000.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mseekBar != null) {
                mseekBar.setProgress(mediaPlayer.getCurrentPosition());
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            artworkId = getArguments().getString("id");
        }
        smartArtViewModel = new ViewModelProvider(this).get(SmartArtViewModel.class);
        // The list may be delivered more than once, so showArtwork can run repeatedly; when no
        // artwork has the id, the loader stays on screen.
        smartArtViewModel.artworksListLiveData.observe(this, list -> {
            for (Artwork item : list) {
                if (item.getId().equals(artworkId)) {
                    showArtwork(item);
                }
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        return artwork != null ? artwork.getTitle() : super.getTitle(context);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_smartart_details;
    }

    @Override
    protected void afterSetContentView() {
        // Binding comes first because the seek bar listener and showArtwork both use the bound
        // views.
        ButterKnife.bind(this, getMainLayout());
        mseekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progressUpdater's setProgress also calls this, with fromUser false; only drags
                // by the user seek, otherwise each progress update would seek the player back to
                // where it already is.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });
        showLoader();
        smartArtViewModel.loadSmartArts();
    }

    private void showArtwork(Artwork item) {
        removeLoader();
        artwork = item;
        setTitle(item.getTitle());
        View header = getLayoutInflater().inflate(R.layout.smartart_details_header, parallaxHeader, false);
        ImageView image = header.findViewById(R.id.smartart_details_image);
        if (Utils.isNotEmptyList(item.getImages())) {
            ImageUtils.loadImageIntoView(getContext(), image, item.getImages().get(0));
        }
        ((TextView) header.findViewById(R.id.smartart_details_title)).setText(item.getTitle());
        ((TextView) header.findViewById(R.id.smartart_details_artist)).setText(item.getArtistName());
        ((TextView) header.findViewById(R.id.smartart_details_content)).setText(Utils.fromHtml(item.getContent()));
        ((TextView) sticky_actionbar.findViewById(R.id.smartart_details_sticky_title)).setText(item.getTitle());
        // The header, parallax image and adapter are installed only on the first call, so repeated
        // deliveries do not stack headers; the empty adapter lets the list show the header with no
        // rows under it.
        if (parallaxHeader.getHeaderViewsCount() == 0) {
            parallaxHeader.addHeaderView(header);
            parallaxHeader.setParallaxImageView(image);
            parallaxHeader.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>()));
        }
        mfooter.setVisibility(audioUrl() != null ? View.VISIBLE : View.GONE);
    }

    /** The audio guide in the visitor's language, else the first one. */
    private String audioUrl() {
        // Null when the artwork is not loaded yet or has no audio; playClick then does nothing and
        // the footer stays hidden.
        if (artwork == null || !Utils.isNotEmptyList(artwork.getAudios())) {
            return null;
        }
        String lang = UBSharedPreferencesHelper.getSelectedOrDefaultLanguageShort();
        for (AudioArtwork audio : artwork.getAudios()) {
            if (lang.equalsIgnoreCase(audio.getLanguage())) {
                return audio.getUrl();
            }
        }
        return artwork.getAudios().get(0).getUrl();
    }

    /** Plays or pauses the audio guide; the first tap loads it. */
    @OnClick(R.id.smartart_details_play_button)
    public void playClick() {
        // Taps made while the first preparation is still running match neither branch and are
        // ignored.
        if (mediaPlayer == null) {
            String url = audioUrl();
            if (url == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // The duration in milliseconds sets the range used by both the seek bar and the
                // updater.
                mseekBar.setMax(mp.getDuration());
                // Playback starts as soon as preparation ends, so a single tap both loads and
                // plays.
                startPlaying();
            });
            // The player stays prepared after completion, so the next tap goes through
            // startPlaying and plays from the start again.
            mediaPlayer.setOnCompletionListener(mp -> {
                mbutton.setImageResource(android.R.drawable.ic_media_play);
                mseekBar.setProgress(0);
            });
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // A data source that cannot be set releases the player at once, so the next tap
                // starts over with a new one.
                releasePlayer();
            }
        } else if (prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mbutton.setImageResource(android.R.drawable.ic_media_play);
            } else {
                startPlaying();
            }
        }
    }

    private void startPlaying() {
        mediaPlayer.start();
        mbutton.setImageResource(android.R.drawable.ic_media_pause);
        handler.post(progressUpdater);
    }

    /** Shows the artwork's place on the map. */
    @OnClick(R.id.smartart_details_map_button)
    public void mapClick() {
        // Needs a loaded artwork with at least one location and a ContainerActivity host; only the
        // first location is passed, under "MAP_PLACE_KEY".
        if (artwork != null && Utils.isNotEmptyList(artwork.getLocations()) && getActivity() instanceof ContainerActivity) {
            VMEContainerFragment fragment = new VMEContainerFragment();
            Bundle args = new Bundle();
            args.putString("MAP_PLACE_KEY", artwork.getLocations().get(0));
            fragment.setArguments(args);
            ((ContainerActivity) getActivity()).changeMainFragment(fragment, true);
        }
    }

    private void releasePlayer() {
        // Pending updates are removed first, so the runnable never reads a released player.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the position, so the next play tap resumes there.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mbutton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onDestroyView() {
        // The player's listeners touch views bound to this view, so the player is released along
        // with it.
        releasePlayer();
        super.onDestroyView();
    }
}
