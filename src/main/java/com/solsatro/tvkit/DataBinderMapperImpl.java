package com.solsatro.tvkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of this module. It has no binding layouts of its own and
 * lists the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized 0 and never filled, so every lookup returns 0 and both getDataBinder overloads always
     * return null without throwing.
     */
    public static final SparseIntArray tagRequiredLayouts;

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> bindingMapperList = new ArrayList<>(1);
        // This module has no binding layouts of its own, so layout lookups go to the base adapters
        // mapper.
        bindingMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return bindingMapperList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        SparseIntArray sparseIntArray = tagRequiredLayouts;
        if (sparseIntArray.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check keeps views[0] from being read on an empty array.
        if (!(views.length == 0) && tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // The runtime's lookups by tag and by BR id: this module has neither layouts nor variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
