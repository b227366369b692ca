/*
 * Gives typed access to the splash layout's root and six of its children: an image, a SeekBar and
 * four text views. Either inflate overload builds the tree and passes its root to bind. bind looks
 * the children up in field order and throws a NullPointerException naming the first one it cannot
 * find. Only when all six are present does it build the object, so no field of a returned instance
 * is null.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLabelBilling;

  /**
   * Typed as SeekBar, which extends ProgressBar, so the usual progress setters work on it
   * directly.
   */
  @NonNull
  public final SeekBar pbSplash;

  @NonNull
  public final TextView tvAgeInformSplash;

  @NonNull
  public final TextView tvAppNameSplash;

  @NonNull
  public final TextView tvLoadingSplash;

  @NonNull
  public final TextView tvProgressPercentSplash;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLabelBilling, @NonNull SeekBar pbSplash,
      @NonNull TextView tvAgeInformSplash, @NonNull TextView tvAppNameSplash,
      @NonNull TextView tvLoadingSplash, @NonNull TextView tvProgressPercentSplash) {
    this.rootView = rootView;
    this.ivLabelBilling = ivLabelBilling;
    this.pbSplash = pbSplash;
    this.tvAgeInformSplash = tvAgeInformSplash;
    this.tvAppNameSplash = tvAppNameSplash;
    this.tvLoadingSplash = tvLoadingSplash;
    this.tvProgressPercentSplash = tvProgressPercentSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added to parent only once, by the step below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A failed lookup breaks out of this block while id still names the view that was not found.
    missingId: {
      id = R.id.ivLabelBilling;
      ShapeableImageView ivLabelBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBilling == null) {
        break missingId;
      }

      id = R.id.pbSplash;
      SeekBar pbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      id = R.id.tvAgeInformSplash;
      TextView tvAgeInformSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeInformSplash == null) {
        break missingId;
      }

      id = R.id.tvAppNameSplash;
      TextView tvAppNameSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameSplash == null) {
        break missingId;
      }

      id = R.id.tvLoadingSplash;
      TextView tvLoadingSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingSplash == null) {
        break missingId;
      }

      id = R.id.tvProgressPercentSplash;
      TextView tvProgressPercentSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentSplash == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivLabelBilling, pbSplash,
          tvAgeInformSplash, tvAppNameSplash, tvLoadingSplash, tvProgressPercentSplash);
    }
    // Example: if tvLoadingSplash is missing, four lookups succeed first and the message carries
    // tvLoadingSplash's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
