package com.pritalia.ui.fragment.common;

import android.content.Context;

/**
 * A screen that can also be a page of a URFragmentPagerAdapter: it names its own tab.
 */
public abstract class PagerFragment extends URContainerFragment {

    /**
     * Text of this screen's tab when it is a page of the pager.
     */
    public abstract String getPagerTitle(Context context);
}
