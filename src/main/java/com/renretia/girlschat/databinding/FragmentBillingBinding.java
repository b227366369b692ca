/*
 * Holds typed references to the views of the fragment_billing layout for a screen whose root is a
 * ConstraintLayout. inflate creates the tree from the layout and then delegates to bind. bind can
 * also be called on a tree inflated elsewhere. bind resolves each of the nineteen required
 * children by id, in the same order as the fields, and returns a holder only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. Apart from these final
 * references, the holder has no state of its own.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * any other root class fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final Guideline guideline40Billing;

  @NonNull
  public final ImageView iconFasterAnswersBilling;

  @NonNull
  public final ImageView iconHotPhotosBilling;

  @NonNull
  public final ImageView iconNoAds;

  @NonNull
  public final ImageView iconUnlockBilling;

  @NonNull
  public final ImageView iconUnrestrictedChatBilling;

  @NonNull
  public final ImageView ivLabelBilling;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView previousScreenBilling;

  @NonNull
  public final SwitchCompat switchDiscountBilling;

  @NonNull
  public final TextView tvFasterAnswersBilling;

  @NonNull
  public final TextView tvHotPhotosBilling;

  @NonNull
  public final TextView tvNoAdsBilling;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvUnlockBilling;

  @NonNull
  public final TextView tvUnrestrictedChatBilling;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Adding a view means
   * adding a field, a parameter, an assignment, a lookup and an argument in the matching position.
   * Two neighbouring arguments of the same type could otherwise be swapped without a compile
   * error.
   */
  private FragmentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull Guideline guideline40Billing,
      @NonNull ImageView iconFasterAnswersBilling, @NonNull ImageView iconHotPhotosBilling,
      @NonNull ImageView iconNoAds, @NonNull ImageView iconUnlockBilling,
      @NonNull ImageView iconUnrestrictedChatBilling, @NonNull ImageView ivLabelBilling,
      @NonNull LinearLayout ll, @NonNull ImageView previousScreenBilling,
      @NonNull SwitchCompat switchDiscountBilling, @NonNull TextView tvFasterAnswersBilling,
      @NonNull TextView tvHotPhotosBilling, @NonNull TextView tvNoAdsBilling,
      @NonNull TextView tvPrivacyBilling, @NonNull TextView tvRestoreBilling,
      @NonNull TextView tvTermsBilling, @NonNull TextView tvUnlockBilling,
      @NonNull TextView tvUnrestrictedChatBilling) {
    this.rootView = rootView;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.guideline40Billing = guideline40Billing;
    this.iconFasterAnswersBilling = iconFasterAnswersBilling;
    this.iconHotPhotosBilling = iconHotPhotosBilling;
    this.iconNoAds = iconNoAds;
    this.iconUnlockBilling = iconUnlockBilling;
    this.iconUnrestrictedChatBilling = iconUnrestrictedChatBilling;
    this.ivLabelBilling = ivLabelBilling;
    this.ll = ll;
    this.previousScreenBilling = previousScreenBilling;
    this.switchDiscountBilling = switchDiscountBilling;
    this.tvFasterAnswersBilling = tvFasterAnswersBilling;
    this.tvHotPhotosBilling = tvHotPhotosBilling;
    this.tvNoAdsBilling = tvNoAdsBilling;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
    this.tvUnlockBilling = tvUnlockBilling;
    this.tvUnrestrictedChatBilling = tvUnrestrictedChatBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: there is no parent, so the root gets no parent layout parameters
   * and nothing is attached.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only contributes layout parameters. The tree is added
    // by hand just below when asked, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout containing all nineteen
   * ids.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. When several views are absent, only
      // the earliest in this order is reported.
      id = R.id.btnMakePurchaseBilling;
      AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePurchaseBilling == null) {
        break missingId;
      }

      id = R.id.guideline40Billing;
      // A Guideline is looked up like any other child and is required in the same way, even though
      // it only positions other views.
      Guideline guideline40Billing = ViewBindings.findChildViewById(rootView, id);
      if (guideline40Billing == null) {
        break missingId;
      }

      id = R.id.iconFasterAnswersBilling;
      ImageView iconFasterAnswersBilling = ViewBindings.findChildViewById(rootView, id);
      if (iconFasterAnswersBilling == null) {
        break missingId;
      }

      id = R.id.iconHotPhotosBilling;
      ImageView iconHotPhotosBilling = ViewBindings.findChildViewById(rootView, id);
      if (iconHotPhotosBilling == null) {
        break missingId;
      }

      id = R.id.iconNoAds;
      ImageView iconNoAds = ViewBindings.findChildViewById(rootView, id);
      if (iconNoAds == null) {
        break missingId;
      }

      id = R.id.iconUnlockBilling;
      ImageView iconUnlockBilling = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlockBilling == null) {
        break missingId;
      }

      id = R.id.iconUnrestrictedChatBilling;
      ImageView iconUnrestrictedChatBilling = ViewBindings.findChildViewById(rootView, id);
      if (iconUnrestrictedChatBilling == null) {
        break missingId;
      }

      id = R.id.ivLabelBilling;
      ImageView ivLabelBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBilling == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.previousScreenBilling;
      ImageView previousScreenBilling = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenBilling == null) {
        break missingId;
      }

      id = R.id.switchDiscountBilling;
      // The declared type decides the implicit cast of the lookup result. A view of an unrelated
      // class under this id throws ClassCastException rather than being reported as missing.
      SwitchCompat switchDiscountBilling = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscountBilling == null) {
        break missingId;
      }

      id = R.id.tvFasterAnswersBilling;
      TextView tvFasterAnswersBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvFasterAnswersBilling == null) {
        break missingId;
      }

      id = R.id.tvHotPhotosBilling;
      TextView tvHotPhotosBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPhotosBilling == null) {
        break missingId;
      }

      id = R.id.tvNoAdsBilling;
      TextView tvNoAdsBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBilling == null) {
        break missingId;
      }

      id = R.id.tvPrivacyBilling;
      TextView tvPrivacyBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyBilling == null) {
        break missingId;
      }

      id = R.id.tvRestoreBilling;
      TextView tvRestoreBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreBilling == null) {
        break missingId;
      }

      id = R.id.tvTermsBilling;
      TextView tvTermsBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsBilling == null) {
        break missingId;
      }

      id = R.id.tvUnlockBilling;
      TextView tvUnlockBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBilling == null) {
        break missingId;
      }

      id = R.id.tvUnrestrictedChatBilling;
      TextView tvUnrestrictedChatBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrestrictedChatBilling == null) {
        break missingId;
      }

      // Every local here was checked for null above, so each public field of the holder is
      // non-null. The cast of rootView is the only check on the root's class.
      return new FragmentBillingBinding((ConstraintLayout) rootView, btnMakePurchaseBilling,
          guideline40Billing, iconFasterAnswersBilling, iconHotPhotosBilling, iconNoAds,
          iconUnlockBilling, iconUnrestrictedChatBilling, ivLabelBilling, ll, previousScreenBilling,
          switchDiscountBilling, tvFasterAnswersBilling, tvHotPhotosBilling, tvNoAdsBilling,
          tvPrivacyBilling, tvRestoreBilling, tvTermsBilling, tvUnlockBilling,
          tvUnrestrictedChatBilling);
    }
    // Reached only through a break. id still holds the view that failed. If, for example, the
    // first lookup, btnMakePurchaseBilling, is missing, that is the name reported, whatever else
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
