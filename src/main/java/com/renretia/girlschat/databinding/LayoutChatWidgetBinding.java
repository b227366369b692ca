/*
 * Binds the layout_chat_widget layout, a LinearLayout root with three image views for avatar, edit
 * text and label, to typed fields. inflate creates the tree and passes it to bind. bind looks up
 * each image by id in turn and throws on the first missing one, so the error names only that id.
 * The root itself is exposed twice, through getRoot and through widgetContainer.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class LayoutChatWidgetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAvatarWidget;
    public final ImageView ivEditTextWidget;
    public final ImageView ivLabelWidget;
    public final LinearLayout widgetContainer;

    private LayoutChatWidgetBinding(LinearLayout rootView, ImageView ivAvatarWidget, ImageView ivEditTextWidget, ImageView ivLabelWidget, LinearLayout widgetContainer) {
        this.rootView = rootView;
        this.ivAvatarWidget = ivAvatarWidget;
        this.ivEditTextWidget = ivEditTextWidget;
        this.ivLabelWidget = ivLabelWidget;
        this.widgetContainer = widgetContainer;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static LayoutChatWidgetBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static LayoutChatWidgetBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_chat_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. Otherwise the casts below throw ClassCastException, but
     * only after all three lookups have passed.
     */
    public static LayoutChatWidgetBinding bind(View view) {
        int id;
        id = R.id.ivAvatarWidget;
        ImageView ivAvatarWidget = ViewBindings.findChildViewById(view, id);
        if (ivAvatarWidget == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.ivEditTextWidget;
        ImageView ivEditTextWidget = ViewBindings.findChildViewById(view, id);
        if (ivEditTextWidget == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.ivLabelWidget;
        ImageView ivLabelWidget = ViewBindings.findChildViewById(view, id);
        if (ivLabelWidget == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // widgetContainer does not come from a child lookup. It is the root view cast again, so it
        // and rootView are the same object, and changes made through either affect the whole
        // widget.
        LinearLayout widgetContainer = (LinearLayout) view;
        return new LayoutChatWidgetBinding((LinearLayout) view, ivAvatarWidget, ivEditTextWidget, ivLabelWidget, widgetContainer);
    }
}
