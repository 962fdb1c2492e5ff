package com.quavovan.iqtv.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.BaseFragmentBinding;

import app.viewmodels.CodeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Hosts fragment_settings through a binding that onCreate creates and onCreateView returns as the view.
 */
public final class SettingsFragment extends Fragment {
    public BaseFragmentBinding binding;

    public SettingsFragment() {
        // All three suppliers read from the fragment's requireActivity(), so the CodeViewModel's store, extras
        // and factory come from one owner.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CodeViewModel.class), new ViewModelStoreLambda(this), new DefaultCreationExtrasLambda(this),
                new DefaultFactoryLambda(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup container = (ViewGroup) getView();
        // attachToRoot is false, so the caller that receives the root from onCreateView attaches it.
        BaseFragmentBinding inflate = (BaseFragmentBinding) DataBindingUtil.inflate(layoutInflater,
                com.quavovan.iqtv.R.layout.fragment_settings, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater,t\u2026view as ViewGroup?,false)");
        this.binding = inflate;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Throws when onCreate has not yet set the binding, so onCreate must run before onCreateView.
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        System.out.println("onpause settingsfragment");
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Pairs with onResume, which switches children back to receiving focus. The two values must stay
        // opposite, or focus is not restored.
        if (root != null) {
            root.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup root = (ViewGroup) binding.getRoot();
        if (root != null) {
            root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        binding2.executePendingBindings();
    }
}
