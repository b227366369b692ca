/*
 * Collects the views of the dialog_exit layout, a FrameLayout root with two buttons, a logo image
 * and two texts, into final fields. inflate produces the view tree and bind resolves each child by
 * id in field order. A missing view stops the binding with an exception naming its resource, so no
 * partly filled object is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

/**
 * Only holds references to views; keeping an instance alive keeps the whole view tree reachable.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelExit;

  @NonNull
  public final AppCompatButton btnConfirmExit;

  @NonNull
  public final ImageView icChatLogoExit;

  @NonNull
  public final TextView tvQuestionExit;

  @NonNull
  public final TextView tvTittleExit;

  private DialogExitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnCancelExit,
      @NonNull AppCompatButton btnConfirmExit, @NonNull ImageView icChatLogoExit,
      @NonNull TextView tvQuestionExit, @NonNull TextView tvTittleExit) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnConfirmExit = btnConfirmExit;
    this.icChatLogoExit = icChatLogoExit;
    this.tvQuestionExit = tvQuestionExit;
    this.tvTittleExit = tvTittleExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply; attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned right before each lookup so the code after the block knows which
    // view failed; a failed btnCancelExit lookup stops the search before the other four are tried.
    missingId: {
      id = R.id.btnCancelExit;
      AppCompatButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btnConfirmExit;
      AppCompatButton btnConfirmExit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmExit == null) {
        break missingId;
      }

      id = R.id.icChatLogoExit;
      ImageView icChatLogoExit = ViewBindings.findChildViewById(rootView, id);
      if (icChatLogoExit == null) {
        break missingId;
      }

      id = R.id.tvQuestionExit;
      TextView tvQuestionExit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionExit == null) {
        break missingId;
      }

      id = R.id.tvTittleExit;
      TextView tvTittleExit = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleExit == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for a root of another type.
      return new DialogExitBinding((FrameLayout) rootView, btnCancelExit, btnConfirmExit,
          icChatLogoExit, tvQuestionExit, tvTittleExit);
    }
    // getResourceName gives the package, type and entry name, which reads better in the message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
