/*
 * Holds typed references to nine views of a gallery item whose root is a CardView. inflate creates
 * the tree from the item_gallery layout and passes its root to bind. bind resolves each id in a
 * fixed order, builds the binding only when all of them are present, and otherwise throws with the
 * name of the first missing id. Field names are camelCase forms of the ids, so gallery_img_default
 * is held as galleryImgDefault.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnOpenGalleryItem;

  @NonNull
  public final AppCompatButton btnOpenRewardGalleryItem;

  @NonNull
  public final ImageView galleryImgDefault;

  /**
   * Typed as plain View, so the lookup accepts any view class under gallery_view. Callers get only
   * View methods from it unless they cast.
   */
  @NonNull
  public final View galleryView;

  @NonNull
  public final ImageView ivCharGalleryItem;

  /**
   * Shares its id with the field of the same name in ItemCharacterBinding. There is no clash,
   * because each bind searches only the tree it is given.
   */
  @NonNull
  public final ImageView ivPaidCharCard;

  @NonNull
  public final ImageView ivVipGalleryItem;

  @NonNull
  public final TextView tvComingSoonCard;

  @NonNull
  public final TextView tvTomorrowCard;

  private ItemGalleryBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnOpenGalleryItem,
      @NonNull AppCompatButton btnOpenRewardGalleryItem, @NonNull ImageView galleryImgDefault,
      @NonNull View galleryView, @NonNull ImageView ivCharGalleryItem,
      @NonNull ImageView ivPaidCharCard, @NonNull ImageView ivVipGalleryItem,
      @NonNull TextView tvComingSoonCard, @NonNull TextView tvTomorrowCard) {
    this.rootView = rootView;
    this.btnOpenGalleryItem = btnOpenGalleryItem;
    this.btnOpenRewardGalleryItem = btnOpenRewardGalleryItem;
    this.galleryImgDefault = galleryImgDefault;
    this.galleryView = galleryView;
    this.ivCharGalleryItem = ivCharGalleryItem;
    this.ivPaidCharCard = ivPaidCharCard;
    this.ivVipGalleryItem = ivVipGalleryItem;
    this.tvComingSoonCard = tvComingSoonCard;
    this.tvTomorrowCard = tvTomorrowCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater turn the root's layout attributes into layout params
    // for that parent. With a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenGalleryItem;
      AppCompatButton btnOpenGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGalleryItem == null) {
        break missingId;
      }

      id = R.id.btnOpenRewardGalleryItem;
      AppCompatButton btnOpenRewardGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRewardGalleryItem == null) {
        break missingId;
      }

      // Uses the underscore id gallery_img_default while the field is camelCase. Renaming the id
      // in the layout means changing this constant too.
      id = R.id.gallery_img_default;
      ImageView galleryImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgDefault == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      View galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.ivCharGalleryItem;
      ImageView ivCharGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCharGalleryItem == null) {
        break missingId;
      }

      id = R.id.ivPaidCharCard;
      ImageView ivPaidCharCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidCharCard == null) {
        break missingId;
      }

      id = R.id.ivVipGalleryItem;
      ImageView ivVipGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGalleryItem == null) {
        break missingId;
      }

      id = R.id.tvComingSoonCard;
      TextView tvComingSoonCard = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonCard == null) {
        break missingId;
      }

      id = R.id.tvTomorrowCard;
      // If only this last view is missing, eight views have already been found and are discarded,
      // and the exception names tvTomorrowCard.
      TextView tvTomorrowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCard == null) {
        break missingId;
      }

      return new ItemGalleryBinding((CardView) rootView, btnOpenGalleryItem,
          btnOpenRewardGalleryItem, galleryImgDefault, galleryView, ivCharGalleryItem,
          ivPaidCharCard, ivVipGalleryItem, tvComingSoonCard, tvTomorrowCard);
    }
    // The NullPointerException message is "Missing required view with ID: " followed by the
    // resource name, for example one ending in id/gallery_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
