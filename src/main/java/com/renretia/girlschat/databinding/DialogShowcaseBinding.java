/*
 * Holds typed references to the views of the dialog_showcase layout, so callers can reach them
 * without their own id lookups. Either inflate builds the layout and passes its root to bind, or a
 * caller with an already inflated root calls bind directly. bind looks up each required child by
 * id in a fixed order and builds the holder only when all of them are found. A missing child stops
 * binding with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class DialogShowcaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given root to FrameLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnContainerShowcase;

  @NonNull
  public final AppCompatButton btnRestrictedChatShowcase;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final ImageView ivArrowShowCase;

  @NonNull
  public final ImageView ivAvatarShowcase;

  @NonNull
  public final ImageView ivBigAvatarShowcase;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching the children for
   * it.
   */
  @NonNull
  public final FrameLayout rootShowcase;

  @NonNull
  public final TextView tvMessageShowcase;

  private DialogShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnContainerShowcase,
      @NonNull AppCompatButton btnRestrictedChatShowcase, @NonNull AppCompatButton button2,
      @NonNull ImageView ivArrowShowCase, @NonNull ImageView ivAvatarShowcase,
      @NonNull ImageView ivBigAvatarShowcase, @NonNull FrameLayout rootShowcase,
      @NonNull TextView tvMessageShowcase) {
    this.rootView = rootView;
    this.btnContainerShowcase = btnContainerShowcase;
    this.btnRestrictedChatShowcase = btnRestrictedChatShowcase;
    this.button2 = button2;
    this.ivArrowShowCase = ivArrowShowCase;
    this.ivAvatarShowcase = ivAvatarShowcase;
    this.ivBigAvatarShowcase = ivBigAvatarShowcase;
    this.rootShowcase = rootShowcase;
    this.tvMessageShowcase = tvMessageShowcase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. Attaching
    // happens separately below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnContainerShowcase;
      // The lookup result is typed by the variable it is assigned to. A view of an unrelated class
      // under this id fails with ClassCastException instead of yielding null.
      LinearLayout btnContainerShowcase = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerShowcase == null) {
        break missingId;
      }

      id = R.id.btnRestrictedChatShowcase;
      AppCompatButton btnRestrictedChatShowcase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestrictedChatShowcase == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ivArrowShowCase;
      ImageView ivArrowShowCase = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowShowCase == null) {
        break missingId;
      }

      id = R.id.ivAvatarShowcase;
      ImageView ivAvatarShowcase = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShowcase == null) {
        break missingId;
      }

      id = R.id.ivBigAvatarShowcase;
      ImageView ivBigAvatarShowcase = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAvatarShowcase == null) {
        break missingId;
      }

      FrameLayout rootShowcase = (FrameLayout) rootView;

      id = R.id.tvMessageShowcase;
      TextView tvMessageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShowcase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no public field of the holder is ever null.
      return new DialogShowcaseBinding((FrameLayout) rootView, btnContainerShowcase,
          btnRestrictedChatShowcase, button2, ivArrowShowCase, ivAvatarShowcase, ivBigAvatarShowcase,
          rootShowcase, tvMessageShowcase);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // button2 is absent while the two views checked before it exist, the message ends with the
    // resource name for id/button2, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
