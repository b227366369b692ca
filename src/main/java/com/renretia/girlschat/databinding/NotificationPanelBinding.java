/*
 * Holds typed references to the views of the notification_panel layout: the root LinearLayout, a
 * button, an arrow image, three line images, four notificationGirl rows and four notification
 * images. The inflate overloads create the layout from R.layout.notification_panel and hand its
 * root to bind. bind looks up each view by id and builds the binding only when every lookup
 * succeeds. A missing id ends in a NullPointerException naming that id, so a binding that exists
 * has every field set.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class NotificationPanelBinding implements ViewBinding {
  /**
   * The same object as llPanel, since bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNotification;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout notificationGirl1;

  @NonNull
  public final LinearLayout notificationGirl2;

  @NonNull
  public final LinearLayout notificationGirl3;

  @NonNull
  public final LinearLayout notificationGirl4;

  @NonNull
  public final ImageView notificationImg1;

  @NonNull
  public final ImageView notificationImg2;

  @NonNull
  public final ImageView notificationImg3;

  @NonNull
  public final ImageView notificationImg4;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a view.
   */
  private NotificationPanelBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNotification,
      @NonNull ImageView imgArrow, @NonNull ImageView imgLine1, @NonNull ImageView imgLine2,
      @NonNull ImageView imgLine3, @NonNull LinearLayout llPanel,
      @NonNull LinearLayout notificationGirl1, @NonNull LinearLayout notificationGirl2,
      @NonNull LinearLayout notificationGirl3, @NonNull LinearLayout notificationGirl4,
      @NonNull ImageView notificationImg1, @NonNull ImageView notificationImg2,
      @NonNull ImageView notificationImg3, @NonNull ImageView notificationImg4) {
    this.rootView = rootView;
    this.buttonNotification = buttonNotification;
    this.imgArrow = imgArrow;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.llPanel = llPanel;
    this.notificationGirl1 = notificationGirl1;
    this.notificationGirl2 = notificationGirl2;
    this.notificationGirl3 = notificationGirl3;
    this.notificationGirl4 = notificationGirl4;
    this.notificationImg1 = notificationImg1;
    this.notificationImg2 = notificationImg2;
    this.notificationImg3 = notificationImg3;
    this.notificationImg4 = notificationImg4;
  }

  /**
   * Returns the inflated or bound root, which is also exposed as llPanel.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container, and the caller must add it to a view tree itself.
   */
  @NonNull
  public static NotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because addView is
   * then called on it.
   */
  @NonNull
  public static NotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent lets it build fitting layout
    // parameters, and attaching by hand below means bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.notification_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that failed. When
    // several views are missing, the one reported is the first in this order, starting at
    // button_notification.
    missingId: {
      id = R.id.button_notification;
      Button buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_line_1;
      ImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.img_line_2;
      ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.img_line_3;
      ImageView imgLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine3 == null) {
        break missingId;
      }

      // Not looked up by id, because the panel is the root itself. A root that is not a
      // LinearLayout fails here with a ClassCastException, before the remaining lookups run.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.notification_girl_1;
      LinearLayout notificationGirl1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationGirl1 == null) {
        break missingId;
      }

      id = R.id.notification_girl_2;
      LinearLayout notificationGirl2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationGirl2 == null) {
        break missingId;
      }

      id = R.id.notification_girl_3;
      LinearLayout notificationGirl3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationGirl3 == null) {
        break missingId;
      }

      id = R.id.notification_girl_4;
      LinearLayout notificationGirl4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationGirl4 == null) {
        break missingId;
      }

      id = R.id.notification_img_1;
      ImageView notificationImg1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg1 == null) {
        break missingId;
      }

      id = R.id.notification_img_2;
      ImageView notificationImg2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg2 == null) {
        break missingId;
      }

      id = R.id.notification_img_3;
      ImageView notificationImg3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg3 == null) {
        break missingId;
      }

      id = R.id.notification_img_4;
      ImageView notificationImg4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new NotificationPanelBinding((LinearLayout) rootView, buttonNotification, imgArrow,
          imgLine1, imgLine2, imgLine3, llPanel, notificationGirl1, notificationGirl2,
          notificationGirl3, notificationGirl4, notificationImg1, notificationImg2,
          notificationImg3, notificationImg4);
    }
    // getResourceName gives the full package:type/entry name, so if the arrow is missing the
    // message ends in id/img_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
