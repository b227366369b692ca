/*
 * Wraps a row layout with a LinearLayout root that holds an avatar image and a message text.
 * inflate builds it from the item_character_message layout, and bind looks both ids up below a
 * given root, throwing for the first one missing. FragmentTemplateBinding also calls bind on a
 * view embedded in its own layout, so bind accepts any LinearLayout that contains these two ids.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCharacterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatarCharacterMessage;

  @NonNull
  public final TextView tvMessageCharacter;

  private ItemCharacterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatarCharacterMessage, @NonNull TextView tvMessageCharacter) {
    this.rootView = rootView;
    this.ivAvatarCharacterMessage = ivAvatarCharacterMessage;
    this.tvMessageCharacter = tvMessageCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is looked up first, so when both views are absent the message names the avatar
      // id.
      id = R.id.ivAvatarCharacterMessage;
      ShapeableImageView ivAvatarCharacterMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCharacterMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCharacter;
      TextView tvMessageCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCharacter == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. An embedded row whose outer view is
      // another type fails here, after both lookups have succeeded.
      return new ItemCharacterMessageBinding((LinearLayout) rootView, ivAvatarCharacterMessage,
          tvMessageCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
