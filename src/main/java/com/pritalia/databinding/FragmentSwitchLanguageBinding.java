/*
 * Declares the typed binding for the language switch layout. It has two final view fields, which
 * the subclass constructor fills once, plus static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_switch_language. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.ui.widget.LockableHorizontalScrollView;

public abstract class FragmentSwitchLanguageBinding extends ViewDataBinding {
    @NonNull
    public final LockableHorizontalScrollView carrousselFlags;
    @NonNull
    public final LinearLayout homepageLanguageFlagContainer;
    /**
     * Receives views that the implementation class has already looked up. The local field count
     * goes straight to ViewDataBinding.
     */
    protected FragmentSwitchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LockableHorizontalScrollView carrousselFlags
        , LinearLayout homepageLanguageFlagContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carrousselFlags = carrousselFlags;
        this.homepageLanguageFlagContainer = homepageLanguageFlagContainer;
    }
    /**
     * Inflates with no parent and attachToRoot false, through the deprecated overload, using the
     * default component.
     */
    @NonNull
    public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwitchLanguageBinding>inflateInternal(inflater, R.layout.fragment_switch_language, null, false, component);
    }
    /**
     * root supplies the layout parameters and, when attachToRoot is true, receives the inflated
     * view.
     */
    @NonNull
    public static FragmentSwitchLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSwitchLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwitchLanguageBinding>inflateInternal(inflater, R.layout.fragment_switch_language, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated. The result of ViewDataBinding.bind is cast to this
     * type, using the default component.
     */
    @NonNull
    public static FragmentSwitchLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSwitchLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSwitchLanguageBinding)bind(component, view, R.layout.fragment_switch_language);
    }
}
