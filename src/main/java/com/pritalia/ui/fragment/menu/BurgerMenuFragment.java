/*
 * Shows the burger menu tab. It binds the centre name, the centre picker button and an empty menu
 * list, fetches the menu entries into the adapter, and adds the language switch.
 * BurgerMenuViewModel's two status streams feed one observer: when a refresh is done it asks
 * ContainerActivity to rebuild the menu, and when it fails it restores the saved lexical. The menu
 * request lives until onDestroy, where its subscription is disposed.
 */
package com.pritalia.ui.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentBurgerMenuBinding;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.OneSelectCenterActivity;
import com.pritalia.ui.adapter.BurgerMenuAdapter;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.LanguageSwitchFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.viewmodel.BurgerMenuViewModel;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Menu;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The burger menu (tab bar): the centre's name, its menu entries, the centre picker and the
 * language switch. A language change reloads the centre's homepage and texts through
 * BurgerMenuViewModel, then the menu is shown again in the new language.
 */
public class BurgerMenuFragment extends URContainerFragment {
    private static final Logger LOGGER = Logger.getLogger(BurgerMenuFragment.class);

    private FragmentBurgerMenuBinding binding;
    private BurgerMenuAdapter burgerMenuAdapter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTabItem = R.id.tab_bar_burger_menu;
        // Scoped to this fragment, so the model and its LiveData outlive configuration changes but
        // not the fragment's removal.
        BurgerMenuViewModel burgerMenuViewModel = new ViewModelProvider(this).get(BurgerMenuViewModel.class);
        // A failed request ends in status, any other failure in refreshStatus.
        Observer<State> refreshObserver = state -> {
            // Every state ends the loader, including states other than DONE and ERROR.
            removeLoader();
            if (State.DONE.equals(state)) {
                if (getActivity() instanceof ContainerActivity) {
                    ((ContainerActivity) getActivity()).refreshBurgerMenu();
                }
            } else if (State.ERROR.equals(state)) {
                // On failure the client's lexical is set back from the copy saved in preferences,
                // and the menu is not rebuilt.
                ProxyClient.INSTANCE.setCenterLexical(UBSharedPreferencesHelper.getLexical());
            }
        };
        burgerMenuViewModel.refreshStatus.observe(this, refreshObserver);
        // Both streams share one observer, so DONE or ERROR on either has the same effect; with
        // this fragment as owner, delivery stops once it is destroyed.
        burgerMenuViewModel.status.observe(this, refreshObserver);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_burger_menu;
    }

    @Override
    protected void afterSetContentView() {
        binding = DataBindingUtil.bind(getMainLayout());

        if (ProxyClient.INSTANCE.getAppHomepage() != null) {
            binding.nameCenter.setText(ProxyClient.INSTANCE.getAppHomepage().getCenter().getName());
        }

        // The picker is hidden only when a configuration exists and marks the app as mono-centre;
        // with no configuration loaded, the button stays visible.
        if (ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData().getMonocenter()) {
            binding.buttonSelectOtherCenter.setVisibility(View.GONE);
        } else {
            binding.buttonSelectOtherCenter.setText(getString("menu_select_other_center"));
            binding.buttonSelectOtherCenter.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), OneSelectCenterActivity.class);
                intent.putExtra("isDisplayFromButton", true);
                startActivity(intent);
            });
        }

        // The adapter starts empty and is filled by loadMenus; the cast throws if the host is not
        // a ContainerActivity.
        burgerMenuAdapter = new BurgerMenuAdapter(getContext(), (ContainerActivity) getActivity(), new ArrayList<>());
        binding.rvMenus.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMenus.setAdapter(burgerMenuAdapter);
        loadMenus();

        // replace, not add, so running this again after the view is recreated still leaves a
        // single language switch in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_switch_language, new LanguageSwitchFragment()).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_BURGER_MENU, "menu");
    }

    private void loadMenus() {
        // Without an endpoint nothing is requested and no loader is shown, so the list stays
        // empty.
        if (ProxyClient.INSTANCE.getApiEndpoint() == null) {
            return;
        }
        showLoader();
        compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterMenus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    // An answer without data or menu leaves the list unchanged; a failed request
                    // is only logged.
                    if (res.getData() != null && res.getData().getMenu() != null) {
                        burgerMenuAdapter.setMenuList(res.getData().getMenu());
                        burgerMenuAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    removeLoader();
                    LOGGER.e("Menus not loaded", e);
                }));
    }

    /**
     * Redraws the rows, e.g. when the live-shopping badge of the live entry changes.
     */
    public void refreshBurgerMenuAdapter() {
        if (burgerMenuAdapter != null) {
            // Does nothing when called before afterSetContentView has created the adapter.
            burgerMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose, not clear, because the fragment is finished; a request still running is
        // cancelled and its callbacks never run.
        compositeDisposable.dispose();
    }
}
