/*
 * Gives typed access to the bg_select_char layout: a ConstraintLayout root, a Guideline and five
 * ImageViews. bind looks them up in declaration order and either builds the object or throws for
 * the first missing id. Both inflate methods end in bind, so every path goes through that check.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class BgSelectCharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline18SelectChar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivStar2SelectChar;

  @NonNull
  public final ImageView ivStar3SelectChar;

  @NonNull
  public final ImageView ivStar4SelectChar;

  @NonNull
  public final ImageView ivStar5SelectChar;

  private BgSelectCharBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline18SelectChar, @NonNull ImageView imageView3,
      @NonNull ImageView ivStar2SelectChar, @NonNull ImageView ivStar3SelectChar,
      @NonNull ImageView ivStar4SelectChar, @NonNull ImageView ivStar5SelectChar) {
    this.rootView = rootView;
    this.guideline18SelectChar = guideline18SelectChar;
    this.imageView3 = imageView3;
    this.ivStar2SelectChar = ivStar2SelectChar;
    this.ivStar3SelectChar = ivStar3SelectChar;
    this.ivStar4SelectChar = ivStar4SelectChar;
    this.ivStar5SelectChar = ivStar5SelectChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgSelectCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgSelectCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params still apply; addView then attaches it when
    // asked, and throws if asked with a null parent.
    View root = inflater.inflate(R.layout.bg_select_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgSelectCharBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block only by returning on success or by breaking on a null lookup,
    // which falls through to the throw below with id still set to the failed view.
    missingId: {
      // Order matters only for which id is reported: if both imageView3 and ivStar4SelectChar are
      // absent, the message names imageView3 because it is checked first.
      id = R.id.guideline18SelectChar;
      Guideline guideline18SelectChar = ViewBindings.findChildViewById(rootView, id);
      if (guideline18SelectChar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivStar2SelectChar;
      ImageView ivStar2SelectChar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2SelectChar == null) {
        break missingId;
      }

      id = R.id.ivStar3SelectChar;
      ImageView ivStar3SelectChar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3SelectChar == null) {
        break missingId;
      }

      id = R.id.ivStar4SelectChar;
      ImageView ivStar4SelectChar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4SelectChar == null) {
        break missingId;
      }

      id = R.id.ivStar5SelectChar;
      ImageView ivStar5SelectChar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5SelectChar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout root of another type raises
      // ClassCastException rather than the NullPointerException used for missing children.
      return new BgSelectCharBinding((ConstraintLayout) rootView, guideline18SelectChar, imageView3,
          ivStar2SelectChar, ivStar3SelectChar, ivStar4SelectChar, ivStar5SelectChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, with the resource name appended to the fixed prefix,
    // so callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
