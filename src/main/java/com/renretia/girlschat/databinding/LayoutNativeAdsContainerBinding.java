/*
 * Binds the layout_native_ads_container layout, a LinearLayout root with one child LinearLayout,
 * ad_container. bind checks that child by id and throws a NullPointerException naming it if it is
 * absent. inflate builds the tree and routes it through the same check.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class LayoutNativeAdsContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final LinearLayout nativeAdLayout;

    private LayoutNativeAdsContainerBinding(LinearLayout rootView, LinearLayout adContainer, LinearLayout nativeAdLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static LayoutNativeAdsContainerBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static LayoutNativeAdsContainerBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_native_ads_container, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutNativeAdsContainerBinding bind(View view) {
        int id;
        id = R.id.ad_container;
        LinearLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // nativeAdLayout is the root view itself, cast again, so it is the same object as rootView
        // rather than a separate nested layout. Only adContainer comes from a lookup, and a
        // non-LinearLayout root throws ClassCastException here.
        LinearLayout nativeAdLayout = (LinearLayout) view;
        return new LayoutNativeAdsContainerBinding((LinearLayout) view, adContainer, nativeAdLayout);
    }
}
