/*
 * Builds the binding object for a root view that data binding has inflated, matching both the
 * layout resource id and the tag on the layout's root. Only single-root layouts are served. The
 * tag-to-id and BR-id lookups give no answer: they return 0 and null.
 */
package com.brarazo.web2app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarazo.web2app.databinding.ActivityMainBindingImpl;
import com.brarazo.web2app.databinding.ActivityPreviewBindingImpl;

/**
 * Gives DataBindingUtil the binding for each bound layout, recognised by its id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Both checks must pass, so a matching id with another tag, or with a null tag, falls
        // through to the null return.
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_preview && "layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
