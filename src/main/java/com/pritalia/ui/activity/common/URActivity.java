package com.pritalia.ui.activity.common;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.URApplication;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.injection.component.ActivityComponent;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.webservice.service.ServiceProxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Stack;

import javax.inject.Inject;

/**
 * Base of the app's activities. Its services are injected in onCreate through an
 * ActivityComponent, which views and adapters reach with activityComponent(). Screens are
 * URFragments shown one at a time in container_content (tag CURRENT_FRAG_TAG); those added to the
 * back stack are also pushed on fragmentStack. Texts come from the centre's texts by key, with the
 * string resources as fallback. While started, the activity receives the EventBus events its
 * subclass subscribes to.
 */
public abstract class URActivity extends AppCompatActivity {

    /**
     * getCurrentFragment finds the shown screen by this tag, so every replace must use it.
     */
    protected static final String CURRENT_FRAG_TAG = "CURRENT_FRAG_TAG";

    /**
     * The screens added to the back stack, most recent on top.
     */
    public static Stack<Fragment> fragmentStack = new Stack<>();

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected ServiceProxy mServiceProxy;

    private ActivityComponent mActivityComponent;
    private boolean mActionBarSearchingMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; mDataManager and mServiceProxy are null until this returns.
        activityComponent().inject(this);
    }

    public ActivityComponent activityComponent() {
        // Built on first call and reused, so views may call this before onCreate has injected.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(URApplication.Companion.get(this).getComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after each onStop; a second register of the same object would throw.
        // EventBus also throws for a class with no @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // this activity subscribes to no event
            }
        }
    }

    @Override
    protected void onStop() {
        // Guarded because registration may have failed in onStart; unregistering then would throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_menu, menu);
        return true;
    }

    /**
     * Shows the screen with the push animation.
     */
    public void changeMainFragment(URFragment fragment, boolean addToStack) {
        changeMainFragment(fragment, addToStack, true);
    }

    /**
     * Replaces the current screen by this one; addToStack lets Back return to the current one.
     */
    public void changeMainFragment(URFragment fragment, boolean addToStack, boolean animated) {
        // Hidden while the outgoing screen's focused view still exists.
        hideSoftKeyboard();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animated) {
            // Enter and exit play now; the last two play when Back pops this transaction.
            transaction.setCustomAnimations(R.anim.push_in_right, R.anim.push_out_left, R.anim.push_in_left, R.anim.push_out_right);
        }
        transaction.replace(R.id.container_content, fragment, CURRENT_FRAG_TAG);
        if (addToStack) {
            transaction.addToBackStack(null);
            // Pushed only with a back stack entry, so fragmentStack mirrors the entries. It is
            // static and shared by every activity.
            fragmentStack.push(fragment);
        }
        // Allowed after state is saved, at the cost of losing the change on restore. The commit
        // runs later, so getCurrentFragment may still return the old screen here.
        transaction.commitAllowingStateLoss();
        // Called before the transaction has executed.
        onChangeMainFragment(addToStack);
    }

    /**
     * Replaces the current screen by this one and drops the current one from the back stack, so
     * that Back skips it.
     */
    public void changeFragmentAndRemoveLastFragmentFromBackStack(URFragment fragment, boolean addToStack) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Immediate, so the pop is done before the replace below is committed; otherwise the
            // new entry could be the one removed.
            getSupportFragmentManager().popBackStackImmediate();
            // Guarded so that popping an empty fragmentStack cannot throw EmptyStackException.
            if (fragmentStack.size() > 0) {
                fragmentStack.pop();
            }
        }
        changeMainFragment(fragment, addToStack);
    }

    /**
     * Called after each changeMainFragment.
     */
    public void onChangeMainFragment(boolean addToStack) {
    }

    public URFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAG_TAG);
        // Null when no screen is shown or it is not a URFragment.
        return fragment instanceof URFragment ? (URFragment) fragment : null;
    }

    /**
     * The centre's text for this key (formatted with args), else the string resource of that name.
     */
    public String getString(String key, Object... args) {
        return URApplication.Companion.get(this).getString(key, args);
    }

    /**
     * Shows the title in the toolbar's title view (toolbar_title), or as the action bar title.
     */
    public void setActionBarTitle(String title) {
        // Layouts without toolbar_title use the action bar; with neither, the title is dropped.
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public boolean getActionBarSearchingMode() {
        return mActionBarSearchingMode;
    }

    /**
     * In searching mode the action bar holds the search field; the menu is rebuilt to hide the
     * search icon.
     */
    public void setActionBarSearchingMode(boolean searchingMode) {
        mActionBarSearchingMode = searchingMode;
        // Rebuilds the options menu so it reflects the new mode.
        invalidateOptionsMenu();
    }

    public void showErrorView() {
        // Hides the loader so it does not show under the error view; layouts without one are
        // skipped.
        View loader = findViewById(R.id.loader);
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
        setErrorViewVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        setErrorViewVisibility(View.GONE);
    }

    private void setErrorViewVisibility(int visibility) {
        View errorView = findViewById(R.id.error_view);
        if (errorView != null) {
            errorView.setVisibility(visibility);
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token and nothing to hide.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
