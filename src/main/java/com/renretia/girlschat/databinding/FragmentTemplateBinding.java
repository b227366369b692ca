/*
 * Holds typed references to eleven descendant views of one layout whose root is a
 * ConstraintLayout, plus a nested binding for an embedded message row. Callers get an instance
 * only through inflate or bind. inflate builds the view tree from the fragment_template layout and
 * hands its root to bind. bind looks up each required id below that root in a fixed order, and
 * either returns a fully populated binding or throws naming the first id it could not find. After
 * construction no other state is kept, and getRoot returns the tree's root so it can be placed on
 * screen.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretia.girlschat.R;

public final class FragmentTemplateBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewTemplate;

  @NonNull
  public final FrameLayout bannerContainerTemplate;

  @NonNull
  public final ImageButton btnSendTemplate;

  /**
   * Not a raw view but a binding over the embedded message row. It is built by
   * ItemCharacterMessageBinding.bind on the view found under characterMessageTemplate, and its
   * avatar and message text are reached through it.
   */
  @NonNull
  public final ItemCharacterMessageBinding characterMessageTemplate;

  @NonNull
  public final EditText etInputTemplate;

  @NonNull
  public final Guideline guideline87Template;

  @NonNull
  public final ImageView ivLabelAskYourQuestion;

  @NonNull
  public final ImageView previousScreenTemplate;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvLabelAskYourQuestion;

  @NonNull
  public final TextView tvNameTemplate;

  @NonNull
  public final TextView tvStatusTemplate;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewTemplate, @NonNull FrameLayout bannerContainerTemplate,
      @NonNull ImageButton btnSendTemplate,
      @NonNull ItemCharacterMessageBinding characterMessageTemplate,
      @NonNull EditText etInputTemplate, @NonNull Guideline guideline87Template,
      @NonNull ImageView ivLabelAskYourQuestion, @NonNull ImageView previousScreenTemplate,
      @NonNull RecyclerView rvTemplates, @NonNull TextView tvLabelAskYourQuestion,
      @NonNull TextView tvNameTemplate, @NonNull TextView tvStatusTemplate) {
    this.rootView = rootView;
    this.adContainerViewTemplate = adContainerViewTemplate;
    this.bannerContainerTemplate = bannerContainerTemplate;
    this.btnSendTemplate = btnSendTemplate;
    this.characterMessageTemplate = characterMessageTemplate;
    this.etInputTemplate = etInputTemplate;
    this.guideline87Template = guideline87Template;
    this.ivLabelAskYourQuestion = ivLabelAskYourQuestion;
    this.previousScreenTemplate = previousScreenTemplate;
    this.rvTemplates = rvTemplates;
    this.tvLabelAskYourQuestion = tvLabelAskYourQuestion;
    this.tvNameTemplate = tvNameTemplate;
    this.tvStatusTemplate = tvStatusTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into layout
    // params for it. attachToRoot stays false because true would make inflate return the parent
    // instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    // Attaching is done by hand after inflating, so with attachToParent true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing lookup. Reaching the return at the block's end means all lookups succeeded.
    missingId: {
      id = R.id.adContainerViewTemplate;
      // findChildViewById searches below the root and returns null when the id is absent. The
      // result is cast to the declared type, so a view with the right id but a different class
      // throws ClassCastException instead of breaking out.
      FrameLayout adContainerViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewTemplate == null) {
        break missingId;
      }

      id = R.id.bannerContainerTemplate;
      FrameLayout bannerContainerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTemplate == null) {
        break missingId;
      }

      id = R.id.btnSendTemplate;
      ImageButton btnSendTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTemplate == null) {
        break missingId;
      }

      id = R.id.characterMessageTemplate;
      View characterMessageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (characterMessageTemplate == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the embedded row. If one of those is missing,
      // it throws from there and names the inner id, not characterMessageTemplate.
      ItemCharacterMessageBinding binding_characterMessageTemplate = ItemCharacterMessageBinding.bind(characterMessageTemplate);

      id = R.id.etInputTemplate;
      EditText etInputTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etInputTemplate == null) {
        break missingId;
      }

      id = R.id.guideline87Template;
      Guideline guideline87Template = ViewBindings.findChildViewById(rootView, id);
      if (guideline87Template == null) {
        break missingId;
      }

      id = R.id.ivLabelAskYourQuestion;
      ImageView ivLabelAskYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelAskYourQuestion == null) {
        break missingId;
      }

      id = R.id.previousScreenTemplate;
      ImageView previousScreenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenTemplate == null) {
        break missingId;
      }

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tvLabelAskYourQuestion;
      TextView tvLabelAskYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAskYourQuestion == null) {
        break missingId;
      }

      id = R.id.tvNameTemplate;
      TextView tvNameTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTemplate == null) {
        break missingId;
      }

      id = R.id.tvStatusTemplate;
      TextView tvStatusTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTemplate == null) {
        break missingId;
      }

      return new FragmentTemplateBinding((ConstraintLayout) rootView, adContainerViewTemplate,
          bannerContainerTemplate, btnSendTemplate, binding_characterMessageTemplate, etInputTemplate,
          guideline87Template, ivLabelAskYourQuestion, previousScreenTemplate, rvTemplates,
          tvLabelAskYourQuestion, tvNameTemplate, tvStatusTemplate);
    }
    // Turns the numeric id into its full resource name. For example, a missing send button gives a
    // message ending in a name of the form package:id/btnSendTemplate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
