/*
 * Binds the layout_notification_little_chat layout, a LinearLayout root with a button area, button
 * text, description text and image, to typed fields. inflate creates the tree and hands it to
 * bind. bind resolves the four children by id in the order button layout, button text,
 * description, image. It stops with a NullPointerException naming the first missing id, so a
 * returned binding never holds a null child.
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

public final class LayoutNotificationLittleChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout notificationBtnLayoutChat;
    public final TextView notificationBtnTextChat;
    public final TextView notificationDescriptionTextChat;
    public final ImageView notificationImageChat;
    public final LinearLayout notificationMainLayoutChat;

    /**
     * The constructor takes the views in the same order bind finds them, with the main layout
     * last. It is private, so bind is the only way to obtain an instance.
     */
    private LayoutNotificationLittleChatBinding(LinearLayout rootView, LinearLayout btnLayout, TextView btnText, TextView descText, ImageView imgChat, LinearLayout mainLayout) {
        this.rootView = rootView;
        this.notificationBtnLayoutChat = btnLayout;
        this.notificationBtnTextChat = btnText;
        this.notificationDescriptionTextChat = descText;
        this.notificationImageChat = imgChat;
        this.notificationMainLayoutChat = mainLayout;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static LayoutNotificationLittleChatBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static LayoutNotificationLittleChatBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_notification_little_chat, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutNotificationLittleChatBinding bind(View view) {
        int id;
        id = R.id.notificationBtnLayoutChat;
        LinearLayout btnLayout = ViewBindings.findChildViewById(view, id);
        if (btnLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.notificationBtnTextChat;
        TextView btnText = ViewBindings.findChildViewById(view, id);
        if (btnText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.notificationDescriptionTextChat;
        TextView descText = ViewBindings.findChildViewById(view, id);
        if (descText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.notificationImageChat;
        ImageView imgChat = ViewBindings.findChildViewById(view, id);
        if (imgChat == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // notificationMainLayoutChat is the root view cast again, not a child lookup, so it is the
        // same object that getRoot returns. If the root is not a LinearLayout, the cast throws
        // ClassCastException.
        LinearLayout mainLayout = (LinearLayout) view;
        return new LayoutNotificationLittleChatBinding((LinearLayout) view, btnLayout, btnText, descText, imgChat, mainLayout);
    }
}
