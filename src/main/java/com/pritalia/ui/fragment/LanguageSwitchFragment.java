/*
 * Builds a row of tappable language entries from the app configuration's language list, for a
 * fragment hosted inside either the home page or the burger menu. afterSetContentView binds the
 * views, picks up the view model of whichever parent it finds, then calls setLanguageFlag. Tapping
 * an entry that is not the current language stores its code in shared preferences and calls
 * updateLanguage. updateLanguage applies the new locale, and reloadDataAfterChangingLanguage asks
 * the parent's view model to refresh.
 */
package com.pritalia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pritalia.R;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.homepage.HomePageFragment;
import com.pritalia.ui.fragment.menu.BurgerMenuFragment;
import com.pritalia.ui.utils.LocaleUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.BurgerMenuViewModel;
import com.pritalia.ui.viewmodel.HomepageViewModel;
import com.pritalia.ui.widget.LockableHorizontalScrollView;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Language;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LanguageSwitchFragment extends URFragment {

    /**
     * Receives one inflated entry per language, with a divider before each entry after the first.
     */
    @BindView(R.id.homepage_language_flag_container)
	LinearLayout flagContainer;

    /**
     * Hidden when the configuration offers only one language, so no switcher is shown.
     */
    @BindView(R.id.carroussel_flags)
    LockableHorizontalScrollView scrollViewFlags;

    /**
     * At most one of these two is set, depending on the parent's type; if the parent is neither,
     * both stay null and the reload refreshes nothing.
     */
    private HomepageViewModel homepageViewModel;
    private BurgerMenuViewModel burgerMenuViewModel;

    private static final Logger LOGGER = Logger.getLogger(LanguageSwitchFragment.class);

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_switch_language;
    }

    @Override
    protected void afterSetContentView() {
        View rootView = getMainLayout();

        ButterKnife.bind(this, rootView);

        DataBindingUtil.bind(rootView);

        // Using the parent fragment as the ViewModelProvider owner returns the parent's own view
        // model instance, so refresh calls reach the screen that is displayed.
        if(getParentFragment() != null){
            if(getParentFragment() instanceof HomePageFragment){
                homepageViewModel = new ViewModelProvider(getParentFragment()).get(HomepageViewModel.class);
            }

            if(getParentFragment() instanceof BurgerMenuFragment){
                burgerMenuViewModel = new ViewModelProvider(getParentFragment()).get(BurgerMenuViewModel.class);
            }
        }

        if(ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLanguages() != null) {
            setLanguageFlag();
        }
   }

    /**
     * Adds views to flagContainer without removing any existing children; the language list and
     * the selected code are read again for each entry.
     */
    public void setLanguageFlag()   {
        if (ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getLanguages() != null) {
            List<Language> languages = ProxyClient.INSTANCE.getAppConfiguration().getLanguages();
            if (languages != null && languages.size() > 0) {
                // An empty list leaves the views untouched; a single language hides the scroll
                // view and inflates no entries.
                if (languages.size() == 1) {
                    scrollViewFlags.setVisibility(View.GONE);
                } else {
                    scrollViewFlags.setVisibility(View.VISIBLE);
                    Boolean isFirst = true;
                    // Entries are added in reverse configuration order, e.g. [fr, en, de] shows
                    // de, en, fr from left to right.
                    for (final Language language : Lists.reverse(languages)) {
                        // With n languages this adds n - 1 dividers, placed between entries.
                        if (!isFirst) {
                            View viewDiv = LayoutInflater.from(getContext()).inflate(R.layout.language_divider, flagContainer, false);
                            flagContainer.addView(viewDiv);
                        }

                        final View view;
                        // In the Westfield branch every entry uses the same layout and only the
                        // text style marks the selection; otherwise a separate layout is inflated
                        // for the selected language.
                        if (Utils.isWestfield()) {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.cell_text_language, flagContainer, false);

                            if (language.getCode() != null && UBSharedPreferencesHelper.getSelectedOrDefaultLanguage() != null && language.getCode().equals(UBSharedPreferencesHelper.getSelectedOrDefaultLanguage())) {
                                TextView title = view.findViewById(R.id.text_language);
                                title.setTextAppearance(getContext(), R.style.WFLangSelected);
                            } else {
                                TextView title = view.findViewById(R.id.text_language);
                                title.setTextAppearance(getContext(), R.style.WFLangNotSelected);
                            }
                        } else {
                            if (language.getCode() != null && UBSharedPreferencesHelper.getSelectedOrDefaultLanguage() != null && language.getCode().equals(UBSharedPreferencesHelper.getSelectedOrDefaultLanguage())) {
                                view = LayoutInflater.from(getContext()).inflate(R.layout.cell_text_language_selected, flagContainer, false);
                            } else {
                                view = LayoutInflater.from(getContext()).inflate(R.layout.cell_text_language, flagContainer, false);
                            }
                        }

                        TextView title = view.findViewById(R.id.text_language);
                        title.setText(language.getName());

                        view.setOnClickListener(v -> {
                            // Tapping the language that is already selected does nothing; any
                            // other tap shows the loader, stores the new code, then applies it.
                            if (!(language.getCode() != null && UBSharedPreferencesHelper.getSelectedOrDefaultLanguage() != null && language.getCode().equals(UBSharedPreferencesHelper.getSelectedOrDefaultLanguage()))) {
                                showLoader();
                                UBSharedPreferencesHelper.setSelectedLanguage(language.getCode(), getContext());
                                updateLanguage();
                            }
                        });

                        flagContainer.addView(view);
                        isFirst = false;
                    }
                }
            }
        }
    }

    /**
     * If no lexical is stored, it is seeded from the local lexical before the refresh. When both
     * view models exist, the burger menu's refresh takes priority over the home page's.
     */
    public void reloadDataAfterChangingLanguage()   {
        if(UBSharedPreferencesHelper.getLexical() == null){
            UBSharedPreferencesHelper.setLexical(mDataManager.getLocalLexical().toJSON());
        }

        if(burgerMenuViewModel != null){
            burgerMenuViewModel.refreshAllMenu();
        }else if(homepageViewModel != null){
            homepageViewModel.refreshAllHomepage();
        }
    }

    /**
     * Rebuilds the supported-language list from the JSON in shared preferences. It then resolves a
     * locale for the stored selection, applies it, writes the selection back, and reloads the
     * screen data.
     */
    public void updateLanguage()    {
        List<Language> allSupportedLocalesInfo = null;
        if (StringUtils.isNotEmpty(UBSharedPreferencesHelper.getLanguages())) {
            try {
                // A TypeToken keeps the ArrayList<Language> element type, which Gson needs to
                // build Language objects rather than generic maps.
                Type listType = new TypeToken<ArrayList<Language>>() {}.getType();
                allSupportedLocalesInfo = new Gson().fromJson(UBSharedPreferencesHelper.getLanguages(), listType);
            } catch (JsonSyntaxException e) {
                // On malformed JSON the list stays null and is still passed to getLocale, as it is
                // when nothing is stored.
                LOGGER.e("No language found, or not in the good format", e);
            }
        }

        String language = UBSharedPreferencesHelper.getSelectedOrDefaultLanguage();

        LocaleUtils.setNewLocale(mDataManager.getLocale(allSupportedLocalesInfo, language));
        UBSharedPreferencesHelper.setSelectedLanguage(language, getContext());
        reloadDataAfterChangingLanguage();
    }
}
