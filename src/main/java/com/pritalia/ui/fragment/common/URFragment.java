package com.pritalia.ui.fragment.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.URApplication;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.injection.component.ActivityComponent;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.utils.BarCodeHelper;
import com.pritalia.webservice.service.ServiceProxy;

import javax.inject.Inject;

/**
 * Base of the app's screens. Its services are injected when it is attached; its view is the
 * layout getMainLayoutId names, and afterSetContentView runs once that view is in place (so
 * getMainLayout() and getView() are set). Texts come from the centre's texts by key, with the
 * app's string resources as fallback. The loader and the error view are views of the host.
 */
public abstract class URFragment extends Fragment {

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected ServiceProxy mServiceProxy;
    @Inject
    protected BarCodeHelper mBarcodeHelper;

    private View mMainLayout;

    /**
     * The layout of the screen.
     */
    public abstract int getMainLayoutId();

    /**
     * Binds the views of the main layout; called from onViewCreated.
     */
    protected abstract void afterSetContentView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inside a URActivity, the activity's component is reused. Any other host gets a new
        // component built on the application component.
        ActivityComponent component = context instanceof URActivity
                ? ((URActivity) context).activityComponent()
                : DaggerActivityComponent.builder().applicationComponent(URApplication.Companion.get(context).getComponent()).build();
        // Injection happens before the view exists, so mDataManager and the other services are set
        // by afterSetContentView.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the view to the container itself.
        mMainLayout = inflater.inflate(getMainLayoutId(), container, false);
        return mMainLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is created again, for example on return from the back stack, so
        // subclasses rebuild their views there.
        afterSetContentView();
    }

    public View getMainLayout() {
        return mMainLayout;
    }

    /**
     * The centre's text for this key (formatted with args), else the string resource of that name.
     * Pages call it for their tab titles before they are attached.
     */
    public String getString(String key, Object... args) {
        return URApplication.Companion.getInstance().getString(key, args);
    }

    public void showLoader() {
        setLoaderVisibility(View.VISIBLE);
    }

    public void removeLoader() {
        setLoaderVisibility(View.GONE);
    }

    private void setLoaderVisibility(int visibility) {
        FragmentActivity activity = getActivity();
        // The loader belongs to the activity. With no activity, or a host without R.id.loader,
        // nothing happens.
        View loader = activity != null ? activity.findViewById(R.id.loader) : null;
        if (loader != null) {
            loader.setVisibility(visibility);
        }
    }

    protected void showErrorView() {
        // An error ends the loading, so the loader is hidden with it.
        removeLoader();
        setErrorViewVisibility(View.VISIBLE);
    }

    protected void hideErrorView() {
        setErrorViewVisibility(View.GONE);
    }

    private void setErrorViewVisibility(int visibility) {
        // The error view is looked up in this screen's own layout. Screens without one, or without
        // a view yet, ignore the call.
        View errorView = mMainLayout != null ? mMainLayout.findViewById(R.id.error_view) : null;
        if (errorView != null) {
            errorView.setVisibility(visibility);
        }
    }

    /**
     * Lets the screen handle Back itself: true when it did.
     */
    public boolean overrideBackPressed() {
        return false;
    }

    /**
     * Whether the action bar shows its search icon over this screen.
     */
    public boolean showSearchIcon() {
        return true;
    }

    public void runOnUiThread(Runnable action) {
        // When the fragment is not attached, the action is dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * Hooks for screens that follow their transition animation (URContainerFragment calls them
     * from onCreateAnimation).
     */
    protected void onAnimationStarted() {
    }

    protected void onAnimationRepeated() {
    }

    protected void onAnimationEnded() {
    }
}
