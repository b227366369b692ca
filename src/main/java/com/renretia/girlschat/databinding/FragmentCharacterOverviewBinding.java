/*
 * Holds typed references to the views of the fragment_character_overview layout, with a
 * ConstraintLayout as root. inflate creates the tree and passes its root to bind, and bind can
 * also be used on a tree inflated elsewhere. bind checks the fifteen required children in field
 * order and builds the holder only after all are found. It reports the first absent one by
 * resource name in a NullPointerException.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentCharacterOverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It comes from casting the view given to bind, so
   * the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainerOverview;

  @NonNull
  public final AppCompatButton btnFreelyChatOverview;

  @NonNull
  public final AppCompatButton btnGalleyOverview;

  @NonNull
  public final AppCompatButton btnRestrictedChatOverview;

  @NonNull
  public final ShapeableImageView ivCharOverview;

  @NonNull
  public final ImageView ivPaidCharOverview;

  /**
   * Declared as AppCompatButton despite its name. The lookup in bind therefore expects a button,
   * and an ImageView under this id would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatButton ivWidgetOverview;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View maskCharacterIv;

  @NonNull
  public final FrameLayout paidContainer;

  @NonNull
  public final ImageView previousScreenOverview;

  @NonNull
  public final TextView tvAboutOverview;

  @NonNull
  public final TextView tvCardDescriptionOverview;

  @NonNull
  public final TextView tvCardNameOverview;

  @NonNull
  public final TextView tvLabelAboutOverview;

  @NonNull
  public final View viewUnderButtonsOverview;

  /**
   * Argument order matches the field order and the lookup order in bind. Several neighbouring
   * parameters share a type, such as the three AppCompatButton ones, so a swap there would compile
   * and silently misassign views.
   */
  private FragmentCharacterOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainerOverview, @NonNull AppCompatButton btnFreelyChatOverview,
      @NonNull AppCompatButton btnGalleyOverview, @NonNull AppCompatButton btnRestrictedChatOverview,
      @NonNull ShapeableImageView ivCharOverview, @NonNull ImageView ivPaidCharOverview,
      @NonNull AppCompatButton ivWidgetOverview, @NonNull View maskCharacterIv,
      @NonNull FrameLayout paidContainer, @NonNull ImageView previousScreenOverview,
      @NonNull TextView tvAboutOverview, @NonNull TextView tvCardDescriptionOverview,
      @NonNull TextView tvCardNameOverview, @NonNull TextView tvLabelAboutOverview,
      @NonNull View viewUnderButtonsOverview) {
    this.rootView = rootView;
    this.btnContainerOverview = btnContainerOverview;
    this.btnFreelyChatOverview = btnFreelyChatOverview;
    this.btnGalleyOverview = btnGalleyOverview;
    this.btnRestrictedChatOverview = btnRestrictedChatOverview;
    this.ivCharOverview = ivCharOverview;
    this.ivPaidCharOverview = ivPaidCharOverview;
    this.ivWidgetOverview = ivWidgetOverview;
    this.maskCharacterIv = maskCharacterIv;
    this.paidContainer = paidContainer;
    this.previousScreenOverview = previousScreenOverview;
    this.tvAboutOverview = tvAboutOverview;
    this.tvCardDescriptionOverview = tvCardDescriptionOverview;
    this.tvCardNameOverview = tvCardNameOverview;
    this.tvLabelAboutOverview = tvLabelAboutOverview;
    this.viewUnderButtonsOverview = viewUnderButtonsOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static FragmentCharacterOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only shapes the layout parameters. The optional
    // attach below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_character_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout holding all fifteen ids. Extra views in the tree
   * are ignored.
   */
  @NonNull
  public static FragmentCharacterOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnContainerOverview;
      LinearLayout btnContainerOverview = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerOverview == null) {
        break missingId;
      }

      id = R.id.btnFreelyChatOverview;
      AppCompatButton btnFreelyChatOverview = ViewBindings.findChildViewById(rootView, id);
      if (btnFreelyChatOverview == null) {
        break missingId;
      }

      id = R.id.btnGalleyOverview;
      AppCompatButton btnGalleyOverview = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleyOverview == null) {
        break missingId;
      }

      id = R.id.btnRestrictedChatOverview;
      AppCompatButton btnRestrictedChatOverview = ViewBindings.findChildViewById(rootView, id);
      if (btnRestrictedChatOverview == null) {
        break missingId;
      }

      id = R.id.ivCharOverview;
      // Declared as ShapeableImageView, so a plain ImageView under this id would fail the implicit
      // cast with ClassCastException rather than being reported as missing.
      ShapeableImageView ivCharOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivCharOverview == null) {
        break missingId;
      }

      id = R.id.ivPaidCharOverview;
      ImageView ivPaidCharOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidCharOverview == null) {
        break missingId;
      }

      id = R.id.ivWidgetOverview;
      AppCompatButton ivWidgetOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetOverview == null) {
        break missingId;
      }

      id = R.id.maskCharacterIv;
      View maskCharacterIv = ViewBindings.findChildViewById(rootView, id);
      if (maskCharacterIv == null) {
        break missingId;
      }

      id = R.id.paidContainer;
      FrameLayout paidContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidContainer == null) {
        break missingId;
      }

      id = R.id.previousScreenOverview;
      ImageView previousScreenOverview = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenOverview == null) {
        break missingId;
      }

      id = R.id.tvAboutOverview;
      TextView tvAboutOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutOverview == null) {
        break missingId;
      }

      id = R.id.tvCardDescriptionOverview;
      TextView tvCardDescriptionOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescriptionOverview == null) {
        break missingId;
      }

      id = R.id.tvCardNameOverview;
      TextView tvCardNameOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameOverview == null) {
        break missingId;
      }

      id = R.id.tvLabelAboutOverview;
      TextView tvLabelAboutOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAboutOverview == null) {
        break missingId;
      }

      id = R.id.viewUnderButtonsOverview;
      View viewUnderButtonsOverview = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderButtonsOverview == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so the holder never contains a
      // null field. The ConstraintLayout cast is where a wrong root class fails.
      return new FragmentCharacterOverviewBinding((ConstraintLayout) rootView, btnContainerOverview,
          btnFreelyChatOverview, btnGalleyOverview, btnRestrictedChatOverview, ivCharOverview,
          ivPaidCharOverview, ivWidgetOverview, maskCharacterIv, paidContainer, previousScreenOverview,
          tvAboutOverview, tvCardDescriptionOverview, tvCardNameOverview, tvLabelAboutOverview,
          viewUnderButtonsOverview);
    }
    // Reached only through a break, with id set to the first missing view in lookup order. For
    // example, if btnContainerOverview exists but btnFreelyChatOverview does not, the message
    // names btnFreelyChatOverview's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
