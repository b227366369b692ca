/*
 * Maps the dialog_notification_permission layout onto fields: a FrameLayout root, a cancel and a
 * confirm button, a logo image, and description and title texts. Both inflate forms funnel into
 * bind, which looks up the five children by id one after another and throws on the first one that
 * is absent, so a returned object always has every field set.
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

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelNotification;

  @NonNull
  public final AppCompatButton btnConfirmNotification;

  @NonNull
  public final ImageView ivNotificationLogo;

  @NonNull
  public final TextView tvDescriptionNotification;

  @NonNull
  public final TextView tvTittleNotification;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private DialogNotificationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancelNotification, @NonNull AppCompatButton btnConfirmNotification,
      @NonNull ImageView ivNotificationLogo, @NonNull TextView tvDescriptionNotification,
      @NonNull TextView tvTittleNotification) {
    this.rootView = rootView;
    this.btnCancelNotification = btnCancelNotification;
    this.btnConfirmNotification = btnConfirmNotification;
    this.ivNotificationLogo = ivNotificationLogo;
    this.tvDescriptionNotification = tvDescriptionNotification;
    this.tvTittleNotification = tvTittleNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachment is a
    // separate addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvDescriptionNotification is missing, the three lookups before it succeed, the break
    // leaves id at R.id.tvDescriptionNotification, and tvTittleNotification is never looked up.
    missingId: {
      id = R.id.btnCancelNotification;
      AppCompatButton btnCancelNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNotification == null) {
        break missingId;
      }

      id = R.id.btnConfirmNotification;
      AppCompatButton btnConfirmNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationLogo;
      ImageView ivNotificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationLogo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNotification;
      TextView tvDescriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNotification == null) {
        break missingId;
      }

      id = R.id.tvTittleNotification;
      TextView tvTittleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleNotification == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, separate from the
      // missing-view error.
      return new DialogNotificationPermissionBinding((FrameLayout) rootView, btnCancelNotification,
          btnConfirmNotification, ivNotificationLogo, tvDescriptionNotification,
          tvTittleNotification);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix; the exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
