/*
 * Gives typed access to the gallery layout's root and seven of its children. inflate builds the
 * tree and passes it to bind. bind finds each child by id and turns the one under
 * giftPanelCharList into a CardGiftBinding instead of storing the raw view. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes everything to the
 * private constructor. A returned object therefore has all seven fields set.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. It is built by passing the view found under
   * giftPanelCharList to CardGiftBinding.bind.
   */
  @NonNull
  public final CardGiftBinding giftPanelCharList;

  @NonNull
  public final ImageView ivToolBarMaskGallery;

  @NonNull
  public final ProgressBar pbGallery;

  @NonNull
  public final ImageView previousScreenGallery;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvLabelGallery;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardGiftBinding giftPanelCharList, @NonNull ImageView ivToolBarMaskGallery,
      @NonNull ProgressBar pbGallery, @NonNull ImageView previousScreenGallery,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvGallery,
      @NonNull TextView tvLabelGallery) {
    this.rootView = rootView;
    this.giftPanelCharList = giftPanelCharList;
    this.ivToolBarMaskGallery = ivToolBarMaskGallery;
    this.pbGallery = pbGallery;
    this.previousScreenGallery = previousScreenGallery;
    this.rvCategories = rvCategories;
    this.rvGallery = rvGallery;
    this.tvLabelGallery = tvLabelGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for it; attaching happens below,
    // at most once.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.giftPanelCharList;
      // Looked up as a plain View because it is only handed on to CardGiftBinding.bind. Any
      // exception that call throws is not caught here, so it leaves this method directly instead
      // of producing the missing-id message below.
      View giftPanelCharList = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelCharList == null) {
        break missingId;
      }
      CardGiftBinding binding_giftPanelCharList = CardGiftBinding.bind(giftPanelCharList);

      id = R.id.ivToolBarMaskGallery;
      ImageView ivToolBarMaskGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarMaskGallery == null) {
        break missingId;
      }

      id = R.id.pbGallery;
      ProgressBar pbGallery = ViewBindings.findChildViewById(rootView, id);
      if (pbGallery == null) {
        break missingId;
      }

      id = R.id.previousScreenGallery;
      ImageView previousScreenGallery = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenGallery == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvLabelGallery;
      TextView tvLabelGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGallery == null) {
        break missingId;
      }

      // The nested binding is passed, not the raw view. The cast requires a ConstraintLayout root.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, binding_giftPanelCharList,
          ivToolBarMaskGallery, pbGallery, previousScreenGallery, rvCategories, rvGallery,
          tvLabelGallery);
    }
    // Example: if rvCategories is absent, id stays at R.id.rvCategories, rvGallery and
    // tvLabelGallery are never checked, and the message names rvCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
