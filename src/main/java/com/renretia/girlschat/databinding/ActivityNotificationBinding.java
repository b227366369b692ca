/*
 * Holds typed references to the six named views of the activity_notification layout plus its
 * ConstraintLayout root. inflate builds the tree from the layout and hands it to bind, which looks
 * up each view by id in a fixed order and fails on the first absent one. bind can also wrap a tree
 * that was inflated elsewhere. Views are fetched once here, so callers read the public fields
 * instead of searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionNotif;

  @NonNull
  public final ImageView imageNotif;

  @NonNull
  public final CardView imageNotifCardView;

  @NonNull
  public final AppCompatButton notificationActivityCleanBtn;

  @NonNull
  public final AppCompatButton notificationActivityGoAsk;

  @NonNull
  public final TextView titleNotif;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionNotif, @NonNull ImageView imageNotif,
      @NonNull CardView imageNotifCardView, @NonNull AppCompatButton notificationActivityCleanBtn,
      @NonNull AppCompatButton notificationActivityGoAsk, @NonNull TextView titleNotif) {
    this.rootView = rootView;
    this.descriptionNotif = descriptionNotif;
    this.imageNotif = imageNotif;
    this.imageNotifCardView = imageNotifCardView;
    this.notificationActivityCleanBtn = notificationActivityCleanBtn;
    this.notificationActivityGoAsk = notificationActivityGoAsk;
    this.titleNotif = titleNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens through addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found; views after it are never looked up.
    missingId: {
      id = R.id.description_notif;
      TextView descriptionNotif = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNotif == null) {
        break missingId;
      }

      id = R.id.image_notif;
      ImageView imageNotif = ViewBindings.findChildViewById(rootView, id);
      if (imageNotif == null) {
        break missingId;
      }

      id = R.id.image_notif_card_view;
      CardView imageNotifCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageNotifCardView == null) {
        break missingId;
      }

      id = R.id.notificationActivityCleanBtn;
      AppCompatButton notificationActivityCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityCleanBtn == null) {
        break missingId;
      }

      id = R.id.notificationActivityGoAsk;
      AppCompatButton notificationActivityGoAsk = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityGoAsk == null) {
        break missingId;
      }

      id = R.id.title_notif;
      TextView titleNotif = ViewBindings.findChildViewById(rootView, id);
      if (titleNotif == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, descriptionNotif,
          imageNotif, imageNotifCardView, notificationActivityCleanBtn, notificationActivityGoAsk,
          titleNotif);
    }
    // Turns the numeric id into its full resource name; for example, a missing image_notif yields
    // a name ending in id/image_notif in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
