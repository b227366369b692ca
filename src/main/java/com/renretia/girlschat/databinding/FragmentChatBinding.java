/*
 * Gives callers typed access to the chat layout's root and fifteen of its children, so they need
 * no id lookups of their own. Either inflate overload builds the tree from the chat layout and
 * passes its root to bind. bind fetches each child by id and stops with a NullPointerException
 * naming the first id it cannot find. Only when all fifteen are found does it call the private
 * constructor, so a returned object has every field set. The fields are final, so if a child is
 * later removed or replaced, the field still points at the view found during bind.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationPremiumChat;

  @NonNull
  public final LottieAnimationView animationTypingChat;

  @NonNull
  public final AppCompatButton btnGalleryChat;

  @NonNull
  public final ImageButton btnSendChat;

  @NonNull
  public final LinearLayout containerMessagesCount;

  @NonNull
  public final EditText etInputChat;

  @NonNull
  public final Guideline guideline90Chat;

  @NonNull
  public final ShapeableImageView ivAvatarChat;

  @NonNull
  public final ImageView previousScreenChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvCountFreeMessagesChat;

  @NonNull
  public final TextView tvNameChat;

  @NonNull
  public final TextView tvStatusChat;

  @NonNull
  public final TextView tvTypingChat;

  /**
   * Typed as plain View, so callers need a cast before using anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationPremiumChat,
      @NonNull LottieAnimationView animationTypingChat, @NonNull AppCompatButton btnGalleryChat,
      @NonNull ImageButton btnSendChat, @NonNull LinearLayout containerMessagesCount,
      @NonNull EditText etInputChat, @NonNull Guideline guideline90Chat,
      @NonNull ShapeableImageView ivAvatarChat, @NonNull ImageView previousScreenChat,
      @NonNull RecyclerView rvChat, @NonNull TextView tvCountFreeMessagesChat,
      @NonNull TextView tvNameChat, @NonNull TextView tvStatusChat, @NonNull TextView tvTypingChat,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationPremiumChat = animationPremiumChat;
    this.animationTypingChat = animationTypingChat;
    this.btnGalleryChat = btnGalleryChat;
    this.btnSendChat = btnSendChat;
    this.containerMessagesCount = containerMessagesCount;
    this.etInputChat = etInputChat;
    this.guideline90Chat = guideline90Chat;
    this.ivAvatarChat = ivAvatarChat;
    this.previousScreenChat = previousScreenChat;
    this.rvChat = rvChat;
    this.tvCountFreeMessagesChat = tvCountFreeMessagesChat;
    this.tvNameChat = tvNameChat;
    this.tvStatusChat = tvStatusChat;
    this.tvTypingChat = tvTypingChat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the result goes inside a known ViewGroup.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // parent, while the attach itself happens at most once, in the step below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. Children are checked in field
   * order.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The labeled block lets a failed lookup skip the constructor call while id still holds the id
    // that failed.
    missingId: {
      id = R.id.animationPremiumChat;
      LottieAnimationView animationPremiumChat = ViewBindings.findChildViewById(rootView, id);
      if (animationPremiumChat == null) {
        break missingId;
      }

      id = R.id.animationTypingChat;
      LottieAnimationView animationTypingChat = ViewBindings.findChildViewById(rootView, id);
      if (animationTypingChat == null) {
        break missingId;
      }

      id = R.id.btnGalleryChat;
      AppCompatButton btnGalleryChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryChat == null) {
        break missingId;
      }

      id = R.id.btnSendChat;
      ImageButton btnSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSendChat == null) {
        break missingId;
      }

      id = R.id.containerMessagesCount;
      LinearLayout containerMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (containerMessagesCount == null) {
        break missingId;
      }

      id = R.id.etInputChat;
      EditText etInputChat = ViewBindings.findChildViewById(rootView, id);
      if (etInputChat == null) {
        break missingId;
      }

      id = R.id.guideline90Chat;
      Guideline guideline90Chat = ViewBindings.findChildViewById(rootView, id);
      if (guideline90Chat == null) {
        break missingId;
      }

      id = R.id.ivAvatarChat;
      ShapeableImageView ivAvatarChat = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarChat == null) {
        break missingId;
      }

      id = R.id.previousScreenChat;
      ImageView previousScreenChat = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenChat == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvCountFreeMessagesChat;
      TextView tvCountFreeMessagesChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFreeMessagesChat == null) {
        break missingId;
      }

      id = R.id.tvNameChat;
      TextView tvNameChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChat == null) {
        break missingId;
      }

      id = R.id.tvStatusChat;
      TextView tvStatusChat = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusChat == null) {
        break missingId;
      }

      id = R.id.tvTypingChat;
      TextView tvTypingChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTypingChat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, animationPremiumChat,
          animationTypingChat, btnGalleryChat, btnSendChat, containerMessagesCount, etInputChat,
          guideline90Chat, ivAvatarChat, previousScreenChat, rvChat, tvCountFreeMessagesChat,
          tvNameChat, tvStatusChat, tvTypingChat, view);
    }
    // Turns the int id into a readable name in package:type/entry form. Example: if only
    // etInputChat is absent, the first five lookups succeed, id is left at R.id.etInputChat, and
    // the message ends with that entry's full resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
