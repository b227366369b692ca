/*
 * Binds the item_template layout, a CardView holding an image button and a message text, to typed
 * fields. Callers either inflate, which builds the view tree and then passes it to bind, or call
 * bind on a tree they already have. bind looks up each child by id and fails fast when one is
 * absent, so a returned binding always has both fields set.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ItemTemplateBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivBtnUseTemplate;
    public final TextView  tvMessageTemplate;

    private ItemTemplateBinding(CardView rootView, ImageView ivBtnUseTemplate, TextView tvMessageTemplate) {
        this.rootView = rootView;
        this.ivBtnUseTemplate  = ivBtnUseTemplate;
        this.tvMessageTemplate = tvMessageTemplate;
    }

    @Override
    public CardView getRoot() { return rootView; }

    public static ItemTemplateBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    /**
     * The inflater gets the parent only to compute layout parameters. The view is then added by
     * hand when attachToParent is true, so parent must be non-null in that case.
     */
    public static ItemTemplateBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.item_template, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemTemplateBinding bind(View view) {
        int id;
        id = R.id.ivBtnUseTemplate;
        ImageView iv = ViewBindings.findChildViewById(view, id);
        if (iv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvMessageTemplate;
        TextView tv = ViewBindings.findChildViewById(view, id);
        if (tv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        return new ItemTemplateBinding((CardView) view, iv, tv);
    }
}
