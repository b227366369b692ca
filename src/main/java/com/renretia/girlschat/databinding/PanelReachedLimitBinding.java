/*
 * Binds the panel_reached_limit layout, whose root is a CardView holding a recharge button, a
 * guideline and a limit text view. inflate creates the layout and passes its root to bind. bind
 * finds each child by id and throws if any is absent, so a binding that exists has all three set.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class PanelReachedLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnRecharge;

  @NonNull
  public final Guideline guideline85Limit;

  @NonNull
  public final TextView tvLimitInfo;

  private PanelReachedLimitBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnRecharge, @NonNull Guideline guideline85Limit,
      @NonNull TextView tvLimitInfo) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.guideline85Limit = guideline85Limit;
    this.tvLimitInfo = tvLimitInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelReachedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelReachedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the CardView root and not the parent. The next
    // lines do the add, and they need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.panel_reached_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelReachedLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btn_recharge, guideline85Limit, tvLimitInfo, and the first that
    // comes back null is the id named in the exception.
    missingId: {
      id = R.id.btn_recharge;
      ImageButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.guideline85Limit;
      Guideline guideline85Limit = ViewBindings.findChildViewById(rootView, id);
      if (guideline85Limit == null) {
        break missingId;
      }

      id = R.id.tvLimitInfo;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CardView fails here with
      // a ClassCastException.
      return new PanelReachedLimitBinding((CardView) rootView, btnRecharge, guideline85Limit,
          tvLimitInfo);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
