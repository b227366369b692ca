/*
 * Binds the layout_native_ads layout, whose root is a NativeAdView from the Google Mobile Ads SDK,
 * to typed fields for a media view, a button, an icon, a title and a headline. inflate builds the
 * tree and passes it to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Callers can then reach each view
 * through its field without further lookups.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdsBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final AppCompatButton nativeAdsButton;
    public final MediaView mediaView;
    public final ImageView nativeAdsIcon;
    public final TextView titleAd;
    public final TextView tvHeadline;

    /**
     * The parameters arrive in a different order from the field declarations, with the media view
     * first, so each is assigned by name. The constructor is private, and bind is its only caller.
     */
    private LayoutNativeAdsBinding(NativeAdView root, MediaView mediaView, AppCompatButton btn, ImageView icon, TextView title, TextView headline) {
        this.rootView = root;
        this.mediaView = mediaView;
        this.nativeAdsButton = btn;
        this.nativeAdsIcon = icon;
        this.titleAd = title;
        this.tvHeadline = headline;
    }

    @Override
    public NativeAdView getRoot() { return rootView; }

    public static LayoutNativeAdsBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static LayoutNativeAdsBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_native_ads, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutNativeAdsBinding bind(View view) {
        int id;
        id = R.id.media_view;
        MediaView mediaView = ViewBindings.findChildViewById(view, id);
        if (mediaView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.native_ads_button;
        AppCompatButton btn = ViewBindings.findChildViewById(view, id);
        if (btn == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.native_ads_icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.title_ad;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvHeadline;
        TextView headline = ViewBindings.findChildViewById(view, id);
        if (headline == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The root is cast to NativeAdView last, so a layout with the wrong root type fails with
        // ClassCastException only after every child lookup has succeeded.
        return new LayoutNativeAdsBinding((NativeAdView) view, mediaView, btn, icon, title, headline);
    }
}
