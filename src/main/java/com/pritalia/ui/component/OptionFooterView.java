package com.pritalia.ui.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritalia.R;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.map.VMEContainerFragment;

/**
 * Footer of the store and cinema pages: a "call" button that opens the dialer on a number and a
 * "directions" button that opens the map on a place. Both stay hidden until shown.
 */
public class OptionFooterView extends LinearLayout {

    /** Told when a footer button has been tapped. */
    public interface OptionClickListener {
        void onClick();
    }

    private final Button phoneButton;
    private final Button directionsButton;

    public OptionFooterView(Context context) {
        this(context, null);
    }

    public OptionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_option_footer, this);
        phoneButton = findViewById(R.id.option_footer_phone);
        directionsButton = findViewById(R.id.option_footer_directions);
        phoneButton.setText(ViewExtensionKt.getString(phoneButton, "option_footer_call"));
        directionsButton.setText(ViewExtensionKt.getString(directionsButton, "option_footer_directions"));
    }

    public void showPhoneButton() {
        phoneButton.setVisibility(VISIBLE);
    }

    public void showDirectionsButton() {
        directionsButton.setVisibility(VISIBLE);
    }

    /**
     * A tap on "call" opens the dialer on the number, then tells the listener (may be null).
     */
    public void setPhoneClickInfos(String phone, OptionClickListener listener) {
        // Each call replaces the button's previous click action.
        phoneButton.setOnClickListener(v -> {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } catch (ActivityNotFoundException e) {
                // With no dialer app the tap does nothing, and the listener is not told.
                return;
            }
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setDirectionClickInfos(String place, String name, OptionClickListener listener) {
        setDirectionClickInfos(place, name, listener, null);
    }

    /**
     * A tap on "directions" opens the map on the place (the map's MAP_PLACE_KEY argument, with the
     * extra arguments if any), then tells the listener (may be null). The place's name is shown
     * by the map itself.
     */
    public void setDirectionClickInfos(String place, String name, OptionClickListener listener, Bundle arguments) {
        directionsButton.setOnClickListener(v -> {
            // The map opens only from a ContainerActivity. Anywhere else the tap only tells the
            // listener.
            if (getContext() instanceof ContainerActivity) {
                VMEContainerFragment fragment = new VMEContainerFragment();
                // Copied, so the caller's bundle is never changed and each tap starts from it
                // again. MAP_PLACE_KEY overrides any value the caller put under that key.
                Bundle args = arguments != null ? new Bundle(arguments) : new Bundle();
                args.putString("MAP_PLACE_KEY", place);
                fragment.setArguments(args);
                ((ContainerActivity) getContext()).changeMainFragment(fragment, true);
            }
            if (listener != null) {
                listener.onClick();
            }
        });
    }
}
