/*
 * Holds typed references to nine views inside an item layout whose root is a CardView. inflate
 * builds the tree from the item_character layout and passes its root to bind. bind looks up each
 * id in a fixed order and returns a populated binding, or throws on the first missing id.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ItemCharacterBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers get the card type without casting. bind's cast
   * requires the layout root to actually be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomBgView;

  @NonNull
  public final ImageButton btnOpenDetailCharCard;

  @NonNull
  public final ImageButton btnRewardCharCard;

  @NonNull
  public final ImageView ivCharCard;

  @NonNull
  public final ImageView ivNewCharCard;

  @NonNull
  public final ImageView ivPaidCharCard;

  @NonNull
  public final TextView tvDescriptionCharCard;

  @NonNull
  public final TextView tvNameCharCard;

  @NonNull
  public final TextView tvTomorrowCharCard;

  /**
   * Only bind calls this constructor, and only after each lookup has returned non-null, so the
   * public fields are never null on a built instance.
   */
  private ItemCharacterBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomBgView,
      @NonNull ImageButton btnOpenDetailCharCard, @NonNull ImageButton btnRewardCharCard,
      @NonNull ImageView ivCharCard, @NonNull ImageView ivNewCharCard,
      @NonNull ImageView ivPaidCharCard, @NonNull TextView tvDescriptionCharCard,
      @NonNull TextView tvNameCharCard, @NonNull TextView tvTomorrowCharCard) {
    this.rootView = rootView;
    this.bottomBgView = bottomBgView;
    this.btnOpenDetailCharCard = btnOpenDetailCharCard;
    this.btnRewardCharCard = btnRewardCharCard;
    this.ivCharCard = ivCharCard;
    this.ivNewCharCard = ivNewCharCard;
    this.ivPaidCharCard = ivPaidCharCard;
    this.tvDescriptionCharCard = tvDescriptionCharCard;
    this.tvNameCharCard = tvNameCharCard;
    this.tvTomorrowCharCard = tvTomorrowCharCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give it no layout params. Those come later,
    // when a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps straight to the throw with id still set to the failing lookup. For
    // example, if tvNameCharCard is absent, id equals R.id.tvNameCharCard, and the seven views
    // already found are dropped.
    missingId: {
      id = R.id.bottomBgView;
      LinearLayout bottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.btnOpenDetailCharCard;
      ImageButton btnOpenDetailCharCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDetailCharCard == null) {
        break missingId;
      }

      id = R.id.btnRewardCharCard;
      ImageButton btnRewardCharCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardCharCard == null) {
        break missingId;
      }

      id = R.id.ivCharCard;
      ImageView ivCharCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCharCard == null) {
        break missingId;
      }

      id = R.id.ivNewCharCard;
      ImageView ivNewCharCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCharCard == null) {
        break missingId;
      }

      id = R.id.ivPaidCharCard;
      ImageView ivPaidCharCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidCharCard == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCharCard;
      TextView tvDescriptionCharCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCharCard == null) {
        break missingId;
      }

      id = R.id.tvNameCharCard;
      TextView tvNameCharCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCharCard == null) {
        break missingId;
      }

      id = R.id.tvTomorrowCharCard;
      // Last lookup. A layout that has every id except this one still fails, because each view is
      // required.
      TextView tvTomorrowCharCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCharCard == null) {
        break missingId;
      }

      return new ItemCharacterBinding((CardView) rootView, bottomBgView, btnOpenDetailCharCard,
          btnRewardCharCard, ivCharCard, ivNewCharCard, ivPaidCharCard, tvDescriptionCharCard,
          tvNameCharCard, tvTomorrowCharCard);
    }
    // getResourceName gives the full name of the failing id, so the message identifies the view in
    // the layout rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
