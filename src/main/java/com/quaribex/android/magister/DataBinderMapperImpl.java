/*
 * Data-binding mapper for this module that returns the base-adapters and carbon mappers as its
 * dependencies. Its own layout lookups resolve nothing, because its tag table has no entries.
 */
package com.quaribex.android.magister;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout-to-tag table; nothing in this class adds entries, so get returns SparseIntArray's
     * default of 0 for any layout id.
     */
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two dependent mappers added below.
        ArrayList<DataBinderMapper> items = new ArrayList<DataBinderMapper>(2);
        items.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        items.add(new carbon.DataBinderMapperImpl());
        return items;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent runtime, View view, final int layoutId) {
        // With the table empty, the first test is true for every layout id and null is returned;
        // the exception is reached only for a registered layout whose view has no tag.
        if (viewTagIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent runtime, final View[] views, final int layoutId) {
        // A null or empty array returns null before views[0] is read, so that read cannot go out
        // of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagId = viewTagIds.get(layoutId);
        if (tagId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
