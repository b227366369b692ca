/*
 * Holds typed references to four views of a message row whose root is a ConstraintLayout: two
 * buttons, a shaped avatar image and a text view. inflate builds the tree from the
 * item_reached_limit_message layout and hands its root to bind. bind checks each id in a fixed
 * order and either returns a fully populated binding or throws naming the first missing id.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemReachedLimitMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseLimitMessage;

  @NonNull
  public final AppCompatButton btnUpgradeLimitMessage;

  /**
   * Typed as the Material ShapeableImageView, so callers can set its shape appearance directly.
   * The layout must declare that class, or the cast on lookup throws.
   */
  @NonNull
  public final ShapeableImageView ivAvatarLimitMessage;

  @NonNull
  public final TextView tvMessageLimit;

  private ItemReachedLimitMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseLimitMessage,
      @NonNull AppCompatButton btnUpgradeLimitMessage,
      @NonNull ShapeableImageView ivAvatarLimitMessage, @NonNull TextView tvMessageLimit) {
    this.rootView = rootView;
    this.btnChooseLimitMessage = btnChooseLimitMessage;
    this.btnUpgradeLimitMessage = btnUpgradeLimitMessage;
    this.ivAvatarLimitMessage = ivAvatarLimitMessage;
    this.tvMessageLimit = tvMessageLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReachedLimitMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReachedLimitMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reached_limit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReachedLimitMessageBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked first, then the avatar, then the text. With two ids missing, the
    // message names whichever comes first in this order, for example the upgrade button before the
    // text view.
    missingId: {
      id = R.id.btnChooseLimitMessage;
      AppCompatButton btnChooseLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLimitMessage == null) {
        break missingId;
      }

      id = R.id.btnUpgradeLimitMessage;
      AppCompatButton btnUpgradeLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeLimitMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatarLimitMessage;
      ShapeableImageView ivAvatarLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLimitMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageLimit;
      TextView tvMessageLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLimit == null) {
        break missingId;
      }

      return new ItemReachedLimitMessageBinding((ConstraintLayout) rootView, btnChooseLimitMessage,
          btnUpgradeLimitMessage, ivAvatarLimitMessage, tvMessageLimit);
    }
    // Maps the int id back to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
