/*
 * Binds the dialog_review layout, a FrameLayout root with a send button, a card, an EditText, an
 * exit image and a title, into final fields. inflate creates the views and bind looks up each
 * child by id, returning a filled object only when all five exist and otherwise throwing for the
 * first absent one.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSendReview;

  @NonNull
  public final CardView cardReview;

  /**
   * The editable text field; as with the other fields, a view of another class under this id makes
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final EditText etReview;

  @NonNull
  public final ImageView ivExitReview;

  @NonNull
  public final TextView tvTittleReview;

  private DialogReviewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSendReview,
      @NonNull CardView cardReview, @NonNull EditText etReview, @NonNull ImageView ivExitReview,
      @NonNull TextView tvTittleReview) {
    this.rootView = rootView;
    this.btnSendReview = btnSendReview;
    this.cardReview = cardReview;
    this.etReview = etReview;
    this.ivExitReview = ivExitReview;
    this.tvTittleReview = tvTittleReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params; addView
    // attaches afterwards and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, the id variable still names the lookup that failed, and the lines after the
    // block turn it into the message.
    missingId: {
      id = R.id.btnSendReview;
      AppCompatButton btnSendReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.cardReview;
      CardView cardReview = ViewBindings.findChildViewById(rootView, id);
      if (cardReview == null) {
        break missingId;
      }

      id = R.id.etReview;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.ivExitReview;
      ImageView ivExitReview = ViewBindings.findChildViewById(rootView, id);
      if (ivExitReview == null) {
        break missingId;
      }

      id = R.id.tvTittleReview;
      TextView tvTittleReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleReview == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout.
      return new DialogReviewBinding((FrameLayout) rootView, btnSendReview, cardReview, etReview,
          ivExitReview, tvTittleReview);
    }
    // For example, an absent etReview gives a resource name ending in id/etReview, which is
    // appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
