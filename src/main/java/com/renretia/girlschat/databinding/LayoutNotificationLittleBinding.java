/*
 * Binds the layout_notification_little layout: a LinearLayout root holding a description text and
 * an image, each found by id. inflate builds the view tree and passes it to bind. bind checks the
 * text first and then the image, throwing a NullPointerException that names whichever id is
 * missing first, and finally casts the root. A binding is returned only when both children exist.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class LayoutNotificationLittleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView notificationDescriptionText31;
    public final ImageView notificationImage31;
    public final LinearLayout notificationMainLayout31;

    private LayoutNotificationLittleBinding(LinearLayout rootView, TextView notificationDescriptionText31, ImageView notificationImage31, LinearLayout notificationMainLayout31) {
        this.rootView = rootView;
        this.notificationDescriptionText31 = notificationDescriptionText31;
        this.notificationImage31 = notificationImage31;
        this.notificationMainLayout31 = notificationMainLayout31;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static LayoutNotificationLittleBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it is then used directly for
     * addView.
     */
    public static LayoutNotificationLittleBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_notification_little, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutNotificationLittleBinding bind(View view) {
        int id;
        id = R.id.notificationDescriptionText31;
        TextView desc = ViewBindings.findChildViewById(view, id);
        if (desc == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.notificationImage31;
        ImageView img = ViewBindings.findChildViewById(view, id);
        if (img == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The main layout field is the root cast a second time, so notificationMainLayout31 and
        // getRoot return the same LinearLayout. A root of another type throws ClassCastException
        // here.
        LinearLayout notificationMainLayout31 = (LinearLayout) view;
        return new LayoutNotificationLittleBinding((LinearLayout) view, desc, img, notificationMainLayout31);
    }
}
