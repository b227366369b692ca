/*
 * Binds the item_user_message layout, a FrameLayout root with a single text view for the user's
 * message, to a typed field.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ItemUserMessageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvUserMessage;

    private ItemUserMessageBinding(FrameLayout root, TextView tv) {
        this.rootView = root;
        this.tvUserMessage = tv;
    }

    @Override
    public FrameLayout getRoot() { return rootView; }

    public static ItemUserMessageBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    /**
     * When attachToParent is true, the inflated view is added to parent after inflation, so parent
     * must not be null then. The one-argument overload passes null and false, which gives a
     * detached view without parent layout parameters.
     */
    public static ItemUserMessageBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.item_user_message, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemUserMessageBinding bind(View view) {
        TextView tv = ViewBindings.findChildViewById(view, R.id.tvUserMessage);
        // The exception message includes the resource name of the missing id, so a mismatched
        // layout is easy to identify.
        if (tv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvUserMessage));
        return new ItemUserMessageBinding((FrameLayout) view, tv);
    }
}
