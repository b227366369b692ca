/*
 * Binds the dialog_rating layout, a FrameLayout root holding a card, a rating bar, a confirm
 * button, an exit image and two texts, into typed fields. inflate turns the layout into views and
 * bind looks up the six children by id in a fixed order. A missing child ends bind with an
 * exception naming its id, so callers receive either every view or none.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmRating;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final ImageView ivExitRating;

  /**
   * The view found under ratingBarRating must be an AppCompatRatingBar, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarRating;

  @NonNull
  public final TextView tvDescriptionRating;

  @NonNull
  public final TextView tvTittleRating;

  private DialogRatingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnConfirmRating, @NonNull CardView cardRating,
      @NonNull ImageView ivExitRating, @NonNull AppCompatRatingBar ratingBarRating,
      @NonNull TextView tvDescriptionRating, @NonNull TextView tvTittleRating) {
    this.rootView = rootView;
    this.btnConfirmRating = btnConfirmRating;
    this.cardRating = cardRating;
    this.ivExitRating = ivExitRating;
    this.ratingBarRating = ratingBarRating;
    this.tvDescriptionRating = tvDescriptionRating;
    this.tvTittleRating = tvTittleRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from it; addView then
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in sequence; the id assigned before each one is what the code after the
    // block reports if that lookup returns null.
    missingId: {
      id = R.id.btnConfirmRating;
      AppCompatButton btnConfirmRating = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRating == null) {
        break missingId;
      }

      id = R.id.cardRating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.ivExitRating;
      ImageView ivExitRating = ViewBindings.findChildViewById(rootView, id);
      if (ivExitRating == null) {
        break missingId;
      }

      // Example: with btnConfirmRating, cardRating and ivExitRating found but this view absent,
      // the break leaves id at R.id.ratingBarRating and the two text views are never looked up.
      id = R.id.ratingBarRating;
      AppCompatRatingBar ratingBarRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRating == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRating;
      TextView tvDescriptionRating = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRating == null) {
        break missingId;
      }

      id = R.id.tvTittleRating;
      TextView tvTittleRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleRating == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new DialogRatingBinding((FrameLayout) rootView, btnConfirmRating, cardRating,
          ivExitRating, ratingBarRating, tvDescriptionRating, tvTittleRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
