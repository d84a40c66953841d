/*
 * Base fragment for screens hosted by the container activity. It drives overlays and banners that
 * live in the activity's layout rather than in the fragment: the error view, the top notification,
 * the map, notice and bookmark banners, the login-incitation pager, and the tutorial overlays. It
 * also keeps the toolbar title, back icon and bottom tab bar in step with the current screen.
 * Tutorials come from the app configuration and are matched by target string; per-tutorial delay
 * and repeat counters are read and written through mDataManager to decide whether one is shown.
 * Subclasses react through delegateAction and the animation hooks, which do nothing here.
 */
package com.pritalia.ui.fragment.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.callback.LoginIncitationCallback;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.bean.LoginIncitationPageBean;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.account.BarcodeFragment;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.homepage.HomePageFragment;
import com.pritalia.ui.fragment.search.SearchFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.NotifSwiper;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.widget.CustomBottomNavigationView;
import com.pritalia.ui.widget.Toolbar;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterNotices;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.Text;
import com.prinedor.proxyclient.model.remote.Tutorial;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every view looked up here is found through getActivity(), so these helpers act on the shared
 * activity layout and can leave state behind for the next fragment; onCreate clears the
 * notification and map banner for that reason.
 */
public abstract class URContainerFragment extends URFragment {

    /**
     * Taken from the "fromMenu" argument in onCreate; it stays false when the fragment has no
     * arguments.
     */
    private boolean mFromMenu = false;
    /**
     * Id of the bottom-navigation item for this screen; 0 means unset. A subclass may set it
     * before onResume, which then pushes it to the activity; otherwise onResume adopts the
     * activity's stored value.
     */
    protected int currentTabItem = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The labels are set on activity views, so a lookup can return null when the current
        // activity layout lacks them; each one is checked before use.
        if (getActivity() != null) {
            // Banner click store label
            TextView bannerLabel = getActivity().findViewById(R.id.map_banner_click_store_label);
            if (bannerLabel != null) {
                bannerLabel.setText(getString("map.banner.click.store"));
            }
            final TextView title = getActivity().findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText(getString(R.string.pritalia_mall_name));
            }
        }

        // The notification and map banner belong to the activity and survive fragment changes, so
        // any left visible by the previous screen is hidden here.
        if (hasNotif()) {
            hideNotif();
        }

        if (hasMapBanner()) {
            hideMapBanner();
        }

        // Bundle.getBoolean returns false for a missing key, so an argument bundle without
        // "fromMenu" leaves the field false.
        if (getArguments() != null) {
            mFromMenu = getArguments().getBoolean("fromMenu");
        }

        // When the action bar is in searching mode, the options menu is rebuilt so this fragment's
        // onCreateOptionsMenu replaces the previous screen's search state.
        if(((URActivity) getActivity()).getActionBarSearchingMode()){
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume because the action bar is shared and another
        // fragment may have changed it.
        setTitle(getTitle(getActivity()));

        // Toolbar icon and tab selection are touched only when the configuration exists, has
        // features, and enables the tab bar; otherwise the toolbar is left as it is.
        if (getActivity() != null && getActivity() instanceof ContainerActivity) {
            if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
                Toolbar toolbar = ((ContainerActivity) getActivity()).getToolbar();

                // The four tab root screens show no navigation icon; every other screen gets the
                // back arrow.
                if (this instanceof HomePageFragment || this instanceof SearchFragment || this instanceof BarcodeFragment || this instanceof AccountFragment) {
                    toolbar.setNavigationIcon(null);
                } else {
                    toolbar.setNavigationIcon(R.drawable.ic_action_back);
                }
                // Two-way sync with the activity's stored tab. For example, a fragment that set
                // currentTabItem to a non-zero id stores that id in ContainerActivity; a fragment
                // still at 0 copies the stored id, so a detail screen keeps its parent tab
                // highlighted.
                if (currentTabItem > 0) {
                    ContainerActivity.setCurrentTabItem(currentTabItem);
                } else {
                    currentTabItem = ContainerActivity.getCurrentTabItem();
                }

                // Selecting is skipped while the id is still 0, since no tab has been recorded
                // yet.
                if (currentTabItem > 0) {
                    CustomBottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.tab_bar);
                    bottomNavigationView.setUpdateIcon(true);
                    bottomNavigationView.setSelectedItemId(currentTabItem);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The error view is owned by the activity, so it is hidden on pause to keep it from
        // covering the next screen.
        hideErrorView();
    }

    /**
     * Return the title of the current fragment.
     *
     * @return
     **/
    public String getTitle(final Context pContext) {
        // Falls back to an empty title when the host is not a ContainerActivity or has no current
        // menu label.
        String title = "";
        if (getActivity() != null && getActivity() instanceof ContainerActivity) {
            final ContainerActivity activity = (ContainerActivity) getActivity();
            if (activity.getCurrentMenuLabel() != null) {
                title = activity.getCurrentMenuLabel();
            }
        }
        return title;
    }

    /**
     * Set action bar title.
     *
     * @param pTitle
     */
    protected void setTitle(final String pTitle) {
        final URActivity urActivity = (URActivity) getActivity();
        if (urActivity != null) {
            urActivity.setActionBarTitle(pTitle);
        }
    }

    // =========================================================================
    // SHOW/HIDE ERROR LAYOUT
    // =========================================================================

    @Override
    protected void showErrorView() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity) {
            // The loader is removed first so it does not stay drawn over the error view.
            removeLoader();
            ((ContainerActivity) getActivity()).showErrorView();
        }
    }

    @Override
    protected void hideErrorView() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideErrorView();
        }
    }

    @Override
    public boolean overrideBackPressed() {
        // Back is consumed while the main tutorial overlay is not GONE, including while it is
        // INVISIBLE during its fade-in; closeTurorial then animates it away. Returning false lets
        // the host handle back normally.
        FrameLayout tuto = requireActivity().findViewById(R.id.tuto_container_homepage);
        if (tuto != null && tuto.getVisibility() != View.GONE) {
            closeTurorial();
            return true;
        }
        return false;
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter,
                                       final int nextAnim) {

        Animation anAnim = super.onCreateAnimation(transit, enter, nextAnim);

        // When the superclass supplies no animation but a resource id was given, it is loaded here
        // so the listener below can still be attached.
        if (anAnim == null && nextAnim != 0) {
            anAnim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (anAnim != null) {
            // Each animation event is forwarded to the hooks, letting subclasses run code when a
            // fragment transition starts, repeats or ends.
            anAnim.setAnimationListener(new AnimationListener() {

                public void onAnimationStart(final Animation animation) {

                    onAnimationStarted();
                }

                public void onAnimationRepeat(final Animation animation) {

                    onAnimationRepeated();
                }

                public void onAnimationEnd(final Animation animation) {

                    onAnimationEnded();
                }
            });
        }

        return anAnim;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Return the utilisateur.
     *
     * @return
     */
    public User getUtilisateur() {
        // Reads the connected user kept statically by ContainerActivity, so every fragment sees
        // the same value.
        return ContainerActivity.getConnectedUser();
    }

    protected void showLoginIncitation(final List<LoginIncitationPageBean> pages, final int mode) {
        // With a null callback the close button hides the overlay without notifying anyone.
        showLoginIncitation(pages, mode, null);
    }

    /**
     * This method shows the login incitation.
     *
     * @param pages  the pages to show
     * @param mode   the mode
     * @param pOnClickListener On click listener
     */
    private void showLoginIncitation(final List<LoginIncitationPageBean> pages, final int mode, final LoginIncitationCallback pOnClickListener) {

        // fillAfter keeps the overlay at the slide-up end position once the animation stops,
        // instead of snapping back.
        final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        anim.setFillAfter(true);

        FrameLayout linearLayout = (FrameLayout) getActivity().findViewById(R.id.login_incitation);
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        // In Android, setting even a null click listener marks the view clickable, so taps on the
        // overlay are consumed instead of reaching the screen underneath.
        linearLayout.setOnClickListener(null);
        ((ContainerActivity) activity).setBlurredBackground(linearLayout);
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.startAnimation(anim);

        // Set pages
        ViewPager mPager = getActivity().findViewById(R.id.login_incitation_pager);
        // A fresh adapter is set on every call, so the pager always reflects the pages list passed
        // in; an empty list shows no page.
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FragmentActivity activity = Objects.requireNonNull(getActivity());
                // Inflate the layout
                View page = activity.getLayoutInflater().inflate(R.layout.login_incitation_page, null);

                ImageView image = page.findViewById(R.id.login_incitation_image);
                TextView title = page.findViewById(R.id.login_incitation_title);
                TextView subtitle = page.findViewById(R.id.login_incitation_subtitle);

                LoginIncitationPageBean p = pages.get(position);
                image.setImageResource(p.getImageResource());
                title.setText(p.getTitle());
                subtitle.setText(p.getSubtitle());

                // The same view is returned as the page key, which is why isViewFromObject can
                // compare by identity.
                container.addView(page);

                return page;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // The background image and layer belong to the activity, not to the page, so they
                // follow the page currently shown.
                ImageView backgroundImage = getActivity().findViewById(R.id.background_image);
                LinearLayout layer = getActivity().findViewById(R.id.layer);
                LoginIncitationPageBean p = pages.get(position);

                // A page with its own background drawable shows it through a transparent layer; a
                // page without one clears the image and falls back to a black layer.
                if (p.getBackgroundImage() != null) {
                    backgroundImage.setImageDrawable(p.getBackgroundImage());
                    layer.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    backgroundImage.setImageDrawable(null);
                    layer.setBackgroundColor(getResources().getColor(R.color.BLACK));
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view added in instantiateItem; the key object is that view itself.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Step circles if we have more than one page
        if (pages.size() > 1) {
            CirclePageIndicator circles = getActivity().findViewById(R.id.login_incitation_circles);
            circles.setViewPager(mPager);
        }

        // Close
        ImageView close = getActivity().findViewById(R.id.login_incitation_close);
        Button ok = getActivity().findViewById(R.id.login_incitation_ok_button);
        LinearLayout layer = getActivity().findViewById(R.id.layer);

        ok.setText(getString("label.ok"));

        // The optional callback runs after the hide animation has started, so a cancel handler
        // sees the overlay already leaving.
        close.setOnClickListener(view -> {
            hideLoginIncitation();
            if (pOnClickListener != null) {
                pOnClickListener.onCancel();
            }
        });

        // Mode 2 shows the dark layer and hides OK; mode 3 shows layer and OK and removes the
        // close button, so OK is the only way out. Any other mode changes nothing, leaving these
        // views with their current visibility.
        switch (mode) {
            case 2:
                layer.setVisibility(View.VISIBLE);
                ok.setVisibility(View.GONE);
                break;
            case 3:
                layer.setVisibility(View.VISIBLE);
                ok.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // OK hides nothing itself; subclasses decide what it does by overriding delegateAction.
        ok.setOnClickListener(view -> delegateAction());
    }

    /**
     * Public so subclasses and callers can dismiss the overlay, for example from delegateAction.
     */
    public void hideLoginIncitation() {
        if (getActivity() != null) {
            ImageView close = getActivity().findViewById(R.id.login_incitation_close);
            // The close listener is dropped first so a further tap during the slide-down cannot
            // run hide again or fire the cancel callback twice.
            close.setOnClickListener(null);
            // Hide animation
            final FrameLayout loginIncitationLayout = getActivity().findViewById(R.id.login_incitation);
            final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
            anim.setFillAfter(true);
            anim.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    // clearAnimation comes before GONE because fillAfter would otherwise keep the
                    // slid-out transform applied to the layout.
                    loginIncitationLayout.clearAnimation();
                    loginIncitationLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationStart(Animation arg0) {
                }
            });
            loginIncitationLayout.startAnimation(anim);
        }
    }

    /**
     * To show a notif.
     *
     * @param icon
     * @param title
     * @param subtitle
     */
    public void showNotif(int icon, String title, String subtitle) {
        showNotif(icon, title, subtitle, null);
    }

    /**
     * To show a notif.
     *
     * @param icon
     * @param title
     * @param subtitle
     * @param pListener to add a listener
     */
    protected void showNotif(final int icon, final String title, final String subtitle, final View.OnClickListener pListener) {
        if (getActivity() != null) {
            final LinearLayout container = getActivity().findViewById(R.id.notification);
            final ImageView img = getActivity().findViewById(R.id.notification_image);
            final TextView titleTV = getActivity().findViewById(R.id.notification_title);
            final TextView subtitleTV = getActivity().findViewById(R.id.notification_subtitle);
            final ImageView chevron = getActivity().findViewById(R.id.chevron_notif);

            // An empty subtitle collapses its row so the title is centred alone.
            if (StringUtils.isEmpty(subtitle)) {
                subtitleTV.setVisibility(View.GONE);
            } else {
                subtitleTV.setVisibility(View.VISIBLE);
            }

            img.setImageResource(icon);
            titleTV.setText(title);
            subtitleTV.setText(subtitle);

            titleTV.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            chevron.setVisibility(View.VISIBLE);

            // The listener is always reset, so a tap handler from an earlier notification never
            // stays attached to this one.
            if (pListener != null) {
                container.setOnClickListener(pListener);
            } else {
                container.setOnClickListener(null);
            }

            container.setOnTouchListener(new NotifSwiper(container));
        }
    }

    /**
     * To show a notif.
     *
     * @param subtitle
     * @param pListener to add a listener
     */
    protected void showNotif(final String subtitle, final View.OnClickListener pListener) {
        if (getActivity() != null) {
            final LinearLayout container = getActivity().findViewById(R.id.notification);
            final ImageView img = getActivity().findViewById(R.id.notification_image);
            final TextView titleTV = getActivity().findViewById(R.id.notification_title);
            final TextView subtitleTV = getActivity().findViewById(R.id.notification_subtitle);
            final ImageView chevron = getActivity().findViewById(R.id.chevron_notif);

            if (StringUtils.isEmpty(subtitle)) {
                subtitleTV.setVisibility(View.GONE);
            } else {
                subtitleTV.setVisibility(View.VISIBLE);
            }

            // The chevron is made INVISIBLE rather than GONE, so the notification keeps the same
            // width as the titled variant.
            img.setImageResource(R.drawable.ico_notif_error);
            subtitleTV.setText(subtitle);

            titleTV.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            chevron.setVisibility(View.INVISIBLE);

            if (pListener != null) {
                container.setOnClickListener(pListener);
            } else {
                container.setOnClickListener(null);
            }

            container.setOnTouchListener(new NotifSwiper(container));
        }
    }

    /**
     * To hide the notif.
     */
    protected void hideNotif() {
        // clearAnimation and setAnimation(null) stop any running or pending animation so it cannot
        // make the view visible again after GONE.
        if (getActivity() != null) {
            final LinearLayout notifButton = getActivity().findViewById(R.id.notification);
            if (notifButton != null) {
                notifButton.clearAnimation();
                notifButton.setAnimation(null);
                notifButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only while the activity has the notification view and it is VISIBLE; INVISIBLE and GONE
     * both count as absent.
     */
    private boolean hasNotif() {
        if (getActivity() != null) {
            final LinearLayout notifButton = getActivity().findViewById(R.id.notification);
            return notifButton != null && notifButton.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * The cross listener rechecks visibility, so a tap after the banner is already hidden does
     * nothing.
     */
    protected void showMapBanner() {
        if (getActivity() != null) {
            final LinearLayout mapBanner = getActivity().findViewById(R.id.map_banner_click_store);
            final ImageView cross = getActivity().findViewById(R.id.map_banner_click_store_cross);

            mapBanner.setVisibility(View.VISIBLE);

            cross.setOnClickListener(view -> {
                if (hasMapBanner()) {
                    hideMapBanner();
                }
            });
        }
    }

    /**
     * Safe to call when the banner is missing from the layout: a null lookup is skipped.
     */
    public void hideMapBanner() {
        if (getActivity() != null) {
            final LinearLayout mapBanner = getActivity().findViewById(R.id.map_banner_click_store);
            if (mapBanner != null) {
                mapBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used by onCreate and the cross button to decide whether hiding is needed.
     */
    protected boolean hasMapBanner() {
        if (getActivity() != null) {
            final LinearLayout mapBanner = getActivity().findViewById(R.id.map_banner_click_store);
            return mapBanner != null && mapBanner.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * Show an alert with choices (in fact it's a sort of menu)
     */
    public void showMultiChoicesDialog(final String pTitle, final Map<String, String> pContent) {
        final String[] items = new String[pContent.size()];
        final List<String> itemsValues = new ArrayList<>();
        int i = 0;
        // Keys become the dialog labels and values the URLs, kept in two parallel lists so the
        // tapped index maps back to its URL. The order is whatever the map's entrySet gives,
        // unordered for a HashMap and insertion order for a LinkedHashMap.
        for (Map.Entry<String, String> current_data : pContent.entrySet()) {
            items[i] = current_data.getKey();
            itemsValues.add(current_data.getValue());
            i++;
        }
        // The negative button has a null listener, so it only dismisses the dialog.
        final String finalBt = getString("profile_picture_cancel");
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(pTitle)
                .setNegativeButton(finalBt, null)
                .setItems(items,
                        (dialog, which) -> ((ContainerActivity) getActivity()).goToURL(itemsValues.get(which), true));

        builder.show();
    }

    /**
     * Looks the tab bar up twice; when the layout has none, nothing happens.
     */
    protected void showTabBar() {
        if (getActivity() != null) {
            if (getActivity().findViewById(R.id.tab_bar) != null) {
                View tabBar = getActivity().findViewById(R.id.tab_bar);
                tabBar.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void hideTabBar() {
        if (getActivity() != null) {
            if (getActivity().findViewById(R.id.tab_bar) != null) {
                View tabBar = getActivity().findViewById(R.id.tab_bar);
                tabBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * getType must not be null, because a switch on a null String throws NullPointerException.
     */
    public void showNotices(final CenterNotices pNotices) {
        if (getActivity() != null) {
            final LinearLayout notices_banner = getActivity().findViewById(R.id.notices_banner);
            TextView title = getActivity().findViewById(R.id.notices_banner_title);
            TextView details = getActivity().findViewById(R.id.notices_banner_details);
            ImageButton closeBtn = getActivity().findViewById(R.id.notices_banner_close_btn);
            ImageView image = getActivity().findViewById(R.id.notices_banner_image);
            // Content goes through the HTML helper so links stay clickable, and those links are
            // coloured white to read on the coloured banner.
            Utils.setTextViewHtml(details, pNotices.getContent(), getActivity());
            title.setText(Utils.fromHtml(pNotices.getTitle()));
            details.setLinkTextColor(getContext().getResources().getColor(R.color.WHITE));

            // Only "emergency" gets the emergency colour and warning image; every other type gets
            // a colour chosen by the Utils brand check, with the image hidden.
            switch (pNotices.getType()) {
                case "emergency":
                    notices_banner.setBackgroundColor(getContext().getResources().getColor(R.color.NOTICIES_EMERGENCY_COLOR));
                    image.setVisibility(View.VISIBLE);
                    break;
                default:
                    if (Utils.isWestfield() && getContext() != null) {
                        notices_banner.setBackgroundColor(getContext().getResources().getColor(R.color.squirrel_dark));
                    } else {
                        notices_banner.setBackgroundColor(getContext().getResources().getColor(R.color.PRITALIA_GREEN));
                    }
                    image.setVisibility(View.GONE);
                    break;
            }

            // The notice id is recorded before hiding, so the data manager can report that notice
            // as already displayed.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDataManager.setNoticesAlreadyDisplay(pNotices.getId());
                    notices_banner.setVisibility(View.GONE);
                }
            });

            notices_banner.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows a short confirmation banner after a bookmark; a tap by a connected user opens the
     * bookmark list on the given tab.
     */
    public void showBookmarkedBanner(final String pTabType) {
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.bookmarked_banner_label);
            // The label is filled only while empty, so the lookup runs once per activity view.
            if (textView != null && StringUtils.isEmpty(textView.getText().toString())) {
                textView.setText(getString("label.bookmarked.banner"));
            }

            final LinearLayout bookmarked_banner = getActivity().findViewById(R.id.bookmarked_banner);

            if (Utils.isWestfield() && getContext() != null) {
                bookmarked_banner.setBackgroundColor(getContext().getResources().getColor(R.color.BLACK));
            }

            // The animation listener hides the banner when the up-and-down animation ends, so the
            // banner disappears on its own without any tap.
            final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up_and_down);
            anim.setFillAfter(true);
            anim.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    bookmarked_banner.setVisibility(View.GONE);
                    bookmarked_banner.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationStart(Animation arg0) {
                }
            });
            bookmarked_banner.startAnimation(anim);
            // Made visible after the animation is started, so it is drawn with the animation
            // already applied.
            bookmarked_banner.setVisibility(View.VISIBLE);

            // Taps from a user who is not connected are ignored; the banner then just finishes its
            // own animation.
            bookmarked_banner.setOnClickListener(v -> {
                if (getActivity() != null && ContainerActivity.isUserConnected()) {
                    // Clickability is turned off and the running animation dropped, so a second
                    // tap cannot push BookmarkFragment twice while the banner slides down.
                    bookmarked_banner.setClickable(false);
                    bookmarked_banner.setAnimation(null);
                    final Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
                    anim1.setFillAfter(true);
                    anim1.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation arg0) {
                            bookmarked_banner.setVisibility(View.GONE);
                            bookmarked_banner.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationStart(Animation arg0) {
                        }
                    });
                    bookmarked_banner.startAnimation(anim1);

                    // The tab type is passed as the BOOKMARK_TAB_TYPE argument, which
                    // BookmarkFragment reads to pick its tab.
                    final URContainerFragment fragment = new BookmarkFragment();
                    final Bundle args = new Bundle();
                    args.putString("BOOKMARK_TAB_TYPE", pTabType);
                    fragment.setArguments(args);
                    ((ContainerActivity) getActivity()).changeMainFragment(fragment, true);
                }
            });
        }
    }

    /**
     * Automatic entry point: delay and repeat counters apply. Without a configuration, or with an
     * empty tutorial list, nothing is shown.
     */
    public void showTutorials(final String pTarget) {
        final ConfigurationData configurationData = ProxyClient.INSTANCE.getAppConfiguration();
        if (configurationData != null) {
            final List<Tutorial> listTutorials = configurationData.getTutorials();
            if (!listTutorials.isEmpty()) {
                showTutorials(listTutorials, pTarget, 0, false);
            }
        }
    }

    /**
     * Tab-bar entry point: the first matching tutorial opens as a visit card, skipping the delay
     * and repeat counters.
     */
    public void showTutorialsByClick(final String pTarget) {
        final ConfigurationData configurationData = ProxyClient.INSTANCE.getAppConfiguration();
        if (configurationData != null) {
            final List<Tutorial> listTutorials = configurationData.getTutorials();
            if (!listTutorials.isEmpty()) {
                showTutorials(listTutorials, pTarget, 0, true);
            }
        }
    }

    /**
     * Walks tutorials from pIndex and shows the first whose targets contain pTarget and whose
     * counters allow it. The CTA and close buttons call back with pIndex + 1, so each tap moves on
     * to the next eligible tutorial; when none is left the overlay is closed.
     */
    private void showTutorials(final List<Tutorial> pTutorials, final String pTarget, final int pIndex, final boolean pFromTabBarTuto) {
        if (pTutorials != null) {
            // Nothing is shown or closed while the fragment is hidden or detached, since the
            // overlay views belong to the activity.
            if (!isVisible()) {
                return;
            }

            int i = pIndex;
            boolean skipTuto = false;
            // i is declared outside the loop so the check after it knows whether the list was
            // exhausted; when pIndex is already past the end, the loop body never runs and i
            // equals pIndex.
            for (i = pIndex; i < pTutorials.size(); i++) {

                if (pTarget != null) {
                    // Tutorial
                    final Tutorial tutorial = pTutorials.get(i);
                    if (tutorial != null) {
                        // Each tutorial target
                        final List<String> targets = tutorial.getTargets();
                        for (final String target : targets) {

                            // Set when a tutorial is held back by its delay; the very next target
                            // examined, in this tutorial or a later one, is passed over once and
                            // the flag cleared.
                            if (skipTuto) {
                                skipTuto = false;
                                continue;
                            } else if (pTarget.equals(target)) {
                                // From tab bar
                                if (pFromTabBarTuto) {
                                    showTutorialVisit(pTutorials, pTarget, i);
                                    return;
                                }

                                final String id = tutorial.getId();
                                final HashMap<String, Integer> tutoListDelay = mDataManager.getTutorialListDelayCounter();
                                final HashMap<String, Integer> tutoListRepeat = mDataManager.getTutorialListRepeatCounter();
                                // Delay
                                Integer counter = 0;
                                if (tutoListDelay.size() > 0) {
                                    if (tutoListDelay.get(id) != null) {
                                        counter = tutoListDelay.get(id);
                                    }
                                }
                                // Worked example with delay 3: the first match stores 1 and skips,
                                // the second stores 2 and skips, the third reaches 3, stores 0 and
                                // goes on to the repeat check. A delay of 0 or less skips this
                                // block entirely.
                                counter++;
                                if (tutorial.getDelay() > 0) {
                                    if (tutorial.getDelay() > counter) {
                                        tutoListDelay.remove(id);
                                        tutoListDelay.put(id, counter);
                                        mDataManager.setTutorialListDelayCounter(tutoListDelay);
                                        skipTuto = true;
                                        continue;
                                    } else if (tutorial.getDelay() <= counter) {
                                        tutoListDelay.remove(id);
                                        tutoListDelay.put(id, 0);
                                        mDataManager.setTutorialListDelayCounter(tutoListDelay);
                                    }
                                }

                                // Repeat
                                Integer counterRepeat = 0;
                                // A stored null repeat value leaves counterRepeat null, which the
                                // check below treats as "do not show".
                                if (tutoListRepeat.size() > 0) {
                                    if (tutoListRepeat.get(id) != null) {
                                        counterRepeat = tutoListRepeat.get(id);
                                    }
                                }
                                // A negative repeat means no limit: the tutorial is shown on every
                                // match and its repeat counter is not touched.
                                if (tutorial.getRepeat() < 0) {
                                    showTutorial(pTutorials, pTarget, i);
                                    return;
                                } else {
                                    // Shown while the stored count is at most repeat, then the
                                    // count is increased. With repeat 1: counts 0 and 1 show it,
                                    // storing 1 and 2; at 2 it is skipped and the search moves on.
                                    if (counterRepeat != null && counterRepeat <= tutorial.getRepeat()) {
                                        tutoListRepeat.remove(id);
                                        tutoListRepeat.put(id, counterRepeat + 1);
                                        mDataManager.setTutorialListRepeatCounter(tutoListRepeat);
                                        showTutorial(pTutorials, pTarget, i);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when no tutorial was shown, including when pTarget is null, so a
            // tutorial already on screen is faded out.
            if (i >= pTutorials.size()) {
                closeTurorial();
            }
        }
    }

    /**
     * Lighter tutorial card without CTA or tinted balls; its close button dismisses it directly
     * instead of moving on to another tutorial.
     */
    private void showTutorialVisit(final List<Tutorial> pTutorials, final String pTarget, final int pIndex) {

        final Tutorial tutorial = pTutorials.get(pIndex);
        if (tutorial != null) {

            Analytics.getInstance(getContext())
                    .screenView(AnalyticsEnum.NAME_TUTORIAL, "tutorial", (tutorial.getName() != null) ? tutorial.getName() : "");

            final FrameLayout tuto_container = requireActivity().findViewById(R.id.tuto_visits_container_homepage);
            final RelativeLayout tuto_animation_container = requireActivity().findViewById(R.id.tuto_visits_animation_container);
            final TextView tuto_title = requireActivity().findViewById(R.id.tuto_visits_title);
            final TextView tuto_body = requireActivity().findViewById(R.id.tuto_visits_body);
            final ImageView tuto_image = requireActivity().findViewById(R.id.tuto_visits_image);
            final ImageView tuto_close = requireActivity().findViewById(R.id.tuto_visits_close);

            // Both containers start INVISIBLE: the fade-in listener reveals the frame, and the
            // slide reveals the inner block.
            tuto_container.setVisibility(View.INVISIBLE);
            tuto_animation_container.setVisibility(View.INVISIBLE);

            // Text is picked for the selected or default language and rendered as HTML; a missing
            // translation leaves the view empty.
            Utils.setTextViewHtml(tuto_body, getLangTextByLang(tutorial.getContent().getText()), getActivity());
            Utils.setTextViewHtml(tuto_title, getLangTextByLang(tutorial.getTitle().getText()), getActivity());

            if (getContext() != null) {
                ImageUtils.loadImageIntoView(getContext(), tuto_image, tutorial.getImage(), 0);
            }
            // Colours are applied only when they match the RGB/ARGB pattern, since
            // Color.parseColor throws IllegalArgumentException on unknown strings; otherwise the
            // layout colour stays.
            if (StringUtils.matchesRegex(tutorial.getTitle().getColor(), Const.REGEX_RGB_ARGB)) {
                tuto_title.setTextColor(Color.parseColor(tutorial.getTitle().getColor()));
            }
            if (StringUtils.matchesRegex(tutorial.getContent().getColor(), Const.REGEX_RGB_ARGB)) {
                tuto_body.setTextColor(Color.parseColor(tutorial.getContent().getColor()));
            }

            tuto_close.setOnClickListener(view -> closeTurorialVisits());

            // Timeline: the fade waits 250 ms and runs 250 ms; at its end fromRightTutorial starts
            // the slide, which waits another 500 ms and runs 400 ms.
            final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tuto_container, "alpha", 0f, 1f);
            fadeIn.setStartDelay(250);
            fadeIn.setDuration(250);
            fadeIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg) {
                    tuto_container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg) {
                    // Animation depuis la droite
                    fromRightTutorial(tuto_animation_container, null);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
            fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
            fadeIn.start();
        }
    }

    /**
     * Full tutorial overlay with title, body, image, tinted balls and an optional CTA; it reuses
     * the same activity views for each tutorial in the chain.
     */
    private void showTutorial(final List<Tutorial> pTutorials, final String pTarget, final int pIndex) {

        final Tutorial tutorial = pTutorials.get(pIndex);
        if (tutorial != null) {
            Analytics.getInstance(getContext())
                    .screenView(AnalyticsEnum.NAME_TUTORIAL, "tutorial", (tutorial.getName() != null) ? tutorial.getName() : "");

            final FrameLayout tuto_container = requireActivity().findViewById(R.id.tuto_container_homepage);
            final RelativeLayout tuto_animation_container = requireActivity().findViewById(R.id.tuto_animation_container);

            final TextView tuto_title = requireActivity().findViewById(R.id.tuto_title);
            final TextView tuto_body = requireActivity().findViewById(R.id.tuto_body);
            final TextView tuto_cta = requireActivity().findViewById(R.id.tuto_cta);
            final ImageView tuto_image = requireActivity().findViewById(R.id.tuto_image);
            final ImageView tuto_balls = requireActivity().findViewById(R.id.tuto_balls);
            final ImageView tuto_close = requireActivity().findViewById(R.id.tuto_close);

            // The CTA background must be a GradientDrawable, otherwise this cast throws
            // ClassCastException; stroke and fill are changed on it below.
            final GradientDrawable tutoCTABackground = (GradientDrawable) tuto_cta.getBackground();

            tuto_container.setVisibility(View.INVISIBLE);
            tuto_animation_container.setVisibility(View.INVISIBLE);

            // The CTA stays invisible until fadeInTutorailButton reveals it after the slide.
            tuto_cta.setVisibility(View.INVISIBLE);

            Utils.setTextViewHtml(tuto_body, getLangTextByLang(tutorial.getContent().getText()), getActivity());
            Utils.setTextViewHtml(tuto_title, getLangTextByLang(tutorial.getTitle().getText()), getActivity());

            // Without a CTA the button keeps no new text or listener and is never faded in.
            if (tutorial.getCta() != null) {
                tuto_cta.setText(getLangTextByLang(tutorial.getCta().getText()));
                // The border is 2 dp converted to pixels for the current screen density.
                if (getContext() != null && StringUtils.matchesRegex(tutorial.getCta().getBorder(), Const.REGEX_RGB_ARGB)) {
                    tutoCTABackground.setStroke(ImageUtils.convertDiptoPix(2, getContext()), Color.parseColor(tutorial.getCta().getBorder()));
                }
                if (StringUtils.matchesRegex(tutorial.getCta().getBackground(), Const.REGEX_RGB_ARGB)) {
                    tutoCTABackground.setColor(Color.parseColor(tutorial.getCta().getBackground()));
                }
                if (StringUtils.matchesRegex(tutorial.getCta().getColor(), Const.REGEX_RGB_ARGB)) {
                    tuto_cta.setTextColor(Color.parseColor(tutorial.getCta().getColor()));
                }
                // The URL is opened first when present, then the chain continues with the next
                // tutorial for the same target.
                tuto_cta.setOnClickListener(view -> {
                    if (tutorial.getCta() != null) {
                        if (StringUtils.isNotEmpty(tutorial.getCta().getUrl())) {
                            ((ContainerActivity) getActivity()).goToURL(tutorial.getCta().getUrl(), true);
                        }
                    }
                    showTutorials(pTutorials, pTarget, pIndex + 1, false);
                });
            }

            if (getContext() != null) {
                ImageUtils.loadImageIntoView(getContext(), tuto_image, tutorial.getImage(), 0);
            }

            // The background colour tints the ball image through a colour filter rather than
            // setting a view background.
            if (StringUtils.matchesRegex(tutorial.getBackgroundColor(), Const.REGEX_RGB_ARGB)) {
                tuto_balls.setColorFilter(Color.parseColor(tutorial.getBackgroundColor()));
            }

            if (StringUtils.matchesRegex(tutorial.getTitle().getColor(), Const.REGEX_RGB_ARGB)) {
                tuto_title.setTextColor(Color.parseColor(tutorial.getTitle().getColor()));
            }
            if (StringUtils.matchesRegex(tutorial.getContent().getColor(), Const.REGEX_RGB_ARGB)) {
                tuto_body.setTextColor(Color.parseColor(tutorial.getContent().getColor()));
            }

            // Closing does not end the chain: it searches onward from the next tutorial and closes
            // the overlay only if none qualifies.
            tuto_close.setOnClickListener(view -> showTutorials(pTutorials, pTarget, pIndex + 1, false));

            // With a CTA the full sequence is: fade 250–500 ms, slide 1000–1400 ms, CTA fade
            // 1900–2900 ms, counted from this call.
            final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tuto_container, "alpha", 0f, 1f);
            fadeIn.setStartDelay(250);
            fadeIn.setDuration(250);
            fadeIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg) {
                    tuto_container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg) {
                    // Passing null to fromRightTutorial skips the button fade for tutorials
                    // without a CTA.
                    if (tutorial.getCta() != null) {
                        fromRightTutorial(tuto_animation_container, tuto_cta);
                    } else {
                        fromRightTutorial(tuto_animation_container, null);
                    }
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
            fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
            fadeIn.start();
        }
    }

    /**
     * Returns early when the fragment is not visible, so a hidden fragment cannot close an overlay
     * shown by another one.
     */
    private void closeTurorial() {
        if (!isVisible()) {
            return;
        }

        final RelativeLayout tuto_ballz = requireActivity().findViewById(R.id.tuto_animation_container);
        final FrameLayout tuto_container = requireActivity().findViewById(R.id.tuto_container_homepage);

        if (null != tuto_ballz && null != tuto_container) {
            // Slides the inner block right by its own measured width over 500 ms, so it leaves the
            // screen by the same distance it came in.
            final ObjectAnimator tuto_ballz_slide_out = ObjectAnimator.ofFloat(tuto_ballz, "translationX", 0f, tuto_ballz.getMeasuredWidth()).setDuration(500);
            tuto_ballz_slide_out.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg) {
                    tuto_ballz.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
            // The 750 ms fade outlasts the 500 ms slide; each animator sets its own view GONE when
            // it ends.
            final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tuto_container, "alpha", 1f, 0f);
            fadeOut.setDuration(750);
            fadeOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg) {
                    tuto_container.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
            fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
            fadeOut.start();
            tuto_ballz_slide_out.start();
        }
    }

    /**
     * Same slide and fade as closeTurorial, applied to the visit card views and without the
     * visibility check.
     */
    private void closeTurorialVisits() {
        final RelativeLayout tuto_ballz = getActivity().findViewById(R.id.tuto_visits_animation_container);
        final FrameLayout tuto_container = getActivity().findViewById(R.id.tuto_visits_container_homepage);
        final ObjectAnimator tuto_ballz_slide_out = ObjectAnimator.ofFloat(tuto_ballz, "translationX", 0f, tuto_ballz.getMeasuredWidth()).setDuration(500);
        tuto_ballz_slide_out.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg) {
                tuto_ballz.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tuto_container, "alpha", 1f, 0f);
        fadeOut.setDuration(750);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg) {
                tuto_container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.start();
        tuto_ballz_slide_out.start();
    }

    /**
     * Slides the block in from its measured width to 0; a block not yet measured has width 0 and
     * just appears without moving.
     */
    private void fromRightTutorial(final RelativeLayout tuto_animation_container, final TextView cta) {
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(tuto_animation_container, "translationX", tuto_animation_container.getMeasuredWidth(), 0f).setDuration(700);
        slideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg) {
                tuto_animation_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg) {
                if (null != cta) {
                    fadeInTutorailButton(cta);
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        // The 400 ms set here replaces the 700 ms given at construction, so the slide runs 400 ms
        // after a 500 ms delay.
        slideIn.setStartDelay(500);
        slideIn.setDuration(400);
        slideIn.start();
    }

    /**
     * Fades the CTA from transparent to opaque over 1000 ms after a 500 ms delay, making it
     * visible when the fade starts.
     */
    private void fadeInTutorailButton(final TextView cta) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(cta, "alpha", 0f, 1f);
        fadeIn.setStartDelay(500);
        fadeIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg) {
                cta.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
            }

            @Override
            public void onAnimationCancel(Animator arg) {
            }
        });
        fadeIn.setDuration(1000);
        fadeIn.start();
    }

    /**
     * Returns the first text whose key equals the selected or default language; an empty string
     * when none matches, so no other language is shown in its place.
     */
    private String getLangTextByLang(final List<Text> pTexts) {
        final String lang = UBSharedPreferencesHelper.getSelectedOrDefaultLanguage();
        for (final Text current : pTexts) {
            if (current.getKey().equals(lang)) {
                return current.getValue();
            }
        }
        return "";
    }

    /**
     * Delegate action for subclasses.
     */
    protected void delegateAction() {
        // Nothing to do here
    }

    /**
     * Called after the detection of a animation event.
     */
    @Override
    protected void onAnimationEnded() {
        // Nothing to do here
    }

    /**
     * Called after the detection of a animation event.
     */
    @Override
    protected void onAnimationRepeated() {
        // Nothing to do here

    }

    /**
     * Called after the detection of a animation event.
     */
    @Override
    protected void onAnimationStarted() {
        // Nothing to do here
    }
}
