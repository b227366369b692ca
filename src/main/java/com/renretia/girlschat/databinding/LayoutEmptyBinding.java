/*
 * Wraps the layout_empty layout, a FrameLayout with no bound children, so it can be inflated and
 * held like the other bindings.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renretia.girlschat.R;

public final class LayoutEmptyBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutEmptyBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() { return rootView; }

    public static LayoutEmptyBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater li, ViewGroup parent, boolean attachToParent) {
        View root = li.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * With no children to look up, the only checks are the explicit null test and the FrameLayout
     * cast. The cast throws ClassCastException for any other root type.
     */
    public static LayoutEmptyBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new LayoutEmptyBinding((FrameLayout) view);
    }
}
