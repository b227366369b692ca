/*
 * Binds the item_type_list layout: a ConstraintLayout root holding a character RecyclerView and an
 * included gift panel, which is bound through its own binding class. inflate builds the tree and
 * hands it to bind. bind resolves each child by id and throws a NullPointerException that names
 * the missing id. It then casts the root, so a layout whose root is not a ConstraintLayout fails
 * with ClassCastException.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ItemTypeListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView    rvCharList;
    public final CardGiftBinding giftPanelCharList;

    private ItemTypeListBinding(ConstraintLayout rootView, CardGiftBinding giftPanelCharList, RecyclerView rvCharList) {
        this.rootView = rootView;
        this.giftPanelCharList = giftPanelCharList;
        this.rvCharList        = rvCharList;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static ItemTypeListBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static ItemTypeListBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.item_type_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemTypeListBinding bind(View view) {
        int id;
        id = R.id.giftPanelCharList;
        View giftView = ViewBindings.findChildViewById(view, id);
        if (giftView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The included panel's view is passed on to CardGiftBinding.bind. Its inner views are
        // therefore resolved there and exposed as a nested binding rather than as fields here.
        CardGiftBinding gift = CardGiftBinding.bind(giftView);
        id = R.id.rvCharList;
        RecyclerView rvCharList = ViewBindings.findChildViewById(view, id);
        if (rvCharList == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        return new ItemTypeListBinding((ConstraintLayout) view, gift, rvCharList);
    }
}
