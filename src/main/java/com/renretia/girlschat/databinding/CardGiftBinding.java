/*
 * Binds the card_gift layout, a CardView root holding a use button, an image and a label, into one
 * object. inflate creates the views and bind looks up the three children by id, throwing for the
 * first one absent before any object is built.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class CardGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnUseGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvLabelGifti;

  /**
   * Only bind calls this, so all fields are set and non-null once an instance exists.
   */
  private CardGiftBinding(@NonNull CardView rootView, @NonNull ImageButton btnUseGift,
      @NonNull ImageView ivGift, @NonNull TextView tvLabelGifti) {
    this.rootView = rootView;
    this.btnUseGift = btnUseGift;
    this.ivGift = ivGift;
    this.tvLabelGifti = tvLabelGifti;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root out of the parent until addView, yet the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.card_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here carries the current id out of the block; with btnUseGift present but ivGift
    // missing, id is R.id.ivGift when the name is resolved.
    missingId: {
      id = R.id.btnUseGift;
      ImageButton btnUseGift = ViewBindings.findChildViewById(rootView, id);
      if (btnUseGift == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvLabelGifti;
      TextView tvLabelGifti = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGifti == null) {
        break missingId;
      }

      // Throws ClassCastException if the card_gift root is not a CardView.
      return new CardGiftBinding((CardView) rootView, btnUseGift, ivGift, tvLabelGifti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
