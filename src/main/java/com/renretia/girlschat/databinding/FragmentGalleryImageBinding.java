/*
 * Gives typed access to the gallery image layout's root and five of its children: two buttons, a
 * ShapeableImageView and two ImageViews. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up the five children in field order. It throws a NullPointerException
 * naming the first id it cannot find, and otherwise passes all of them to the private constructor.
 * No instance exists unless every lookup succeeded.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentGalleryImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadGalleryItem;

  @NonNull
  public final ImageButton btnShareGalleryItem;

  @NonNull
  public final ShapeableImageView ivGalleryItem;

  @NonNull
  public final ImageView ivToolBarMaskGalleryImage;

  @NonNull
  public final ImageView previousScreenGalleryImage;

  /**
   * Private, so the only way to build an instance is through bind or inflate.
   */
  private FragmentGalleryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownloadGalleryItem,
      @NonNull ImageButton btnShareGalleryItem, @NonNull ShapeableImageView ivGalleryItem,
      @NonNull ImageView ivToolBarMaskGalleryImage,
      @NonNull ImageView previousScreenGalleryImage) {
    this.rootView = rootView;
    this.btnDownloadGalleryItem = btnDownloadGalleryItem;
    this.btnShareGalleryItem = btnShareGalleryItem;
    this.ivGalleryItem = ivGalleryItem;
    this.ivToolBarMaskGalleryImage = ivToolBarMaskGalleryImage;
    this.previousScreenGalleryImage = previousScreenGalleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when the caller asks to attach, so the addView below
    // is the only attach and happens at most once.
    View root = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
    // If this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out here with id still set to the id that failed.
    missingId: {
      id = R.id.btnDownloadGalleryItem;
      AppCompatButton btnDownloadGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGalleryItem == null) {
        break missingId;
      }

      id = R.id.btnShareGalleryItem;
      ImageButton btnShareGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnShareGalleryItem == null) {
        break missingId;
      }

      id = R.id.ivGalleryItem;
      ShapeableImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryItem == null) {
        break missingId;
      }

      id = R.id.ivToolBarMaskGalleryImage;
      ImageView ivToolBarMaskGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarMaskGalleryImage == null) {
        break missingId;
      }

      id = R.id.previousScreenGalleryImage;
      ImageView previousScreenGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenGalleryImage == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new FragmentGalleryImageBinding((ConstraintLayout) rootView, btnDownloadGalleryItem,
          btnShareGalleryItem, ivGalleryItem, ivToolBarMaskGalleryImage, previousScreenGalleryImage);
    }
    // Example: if only ivGalleryItem is missing, the two button lookups succeed and the message
    // reports ivGalleryItem's full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
