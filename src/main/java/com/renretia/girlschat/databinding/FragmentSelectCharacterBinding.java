/*
 * Gives typed access to the character selection layout's root and six of its children. One of
 * them, under the id bgTop, is wrapped in its own BgSelectCharBinding. inflate builds the tree and
 * passes it to bind. bind fetches the children in field order and throws a NullPointerException
 * naming the first id it cannot find; only a complete set reaches the private constructor. The tab
 * layout and the ViewPager2 are stored side by side, but nothing here connects them.
 */
package com.renretia.girlschat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renretia.girlschat.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSelectCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationPremiumSelectChar;

  /**
   * Nested binding rather than a view. It is created by handing the view found under bgTop to
   * BgSelectCharBinding.bind.
   */
  @NonNull
  public final BgSelectCharBinding bgTop;

  @NonNull
  public final Guideline guideline18Select;

  @NonNull
  public final TabLayout tabsIndicatorSelectChar;

  @NonNull
  public final TextView tvSelectCharLabel;

  @NonNull
  public final ViewPager2 vpCharacters;

  /**
   * Private, so every instance has passed through bind's lookups.
   */
  private FragmentSelectCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationPremiumSelectChar, @NonNull BgSelectCharBinding bgTop,
      @NonNull Guideline guideline18Select, @NonNull TabLayout tabsIndicatorSelectChar,
      @NonNull TextView tvSelectCharLabel, @NonNull ViewPager2 vpCharacters) {
    this.rootView = rootView;
    this.animationPremiumSelectChar = animationPremiumSelectChar;
    this.bgTop = bgTop;
    this.guideline18Select = guideline18Select;
    this.tabsIndicatorSelectChar = tabsIndicatorSelectChar;
    this.tvSelectCharLabel = tvSelectCharLabel;
    this.vpCharacters = vpCharacters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parameters sized for parent while
    // leaving the attach to the step below.
    View root = inflater.inflate(R.layout.fragment_select_character, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCharacterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Any null lookup jumps past the return with id holding the failed id.
    missingId: {
      id = R.id.animationPremiumSelectChar;
      LottieAnimationView animationPremiumSelectChar = ViewBindings.findChildViewById(rootView, id);
      if (animationPremiumSelectChar == null) {
        break missingId;
      }

      id = R.id.bgTop;
      // Fetched as a plain View because it is only handed to BgSelectCharBinding.bind. An
      // exception from that call escapes this method directly instead of reaching the message
      // below.
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }
      BgSelectCharBinding binding_bgTop = BgSelectCharBinding.bind(bgTop);

      id = R.id.guideline18Select;
      Guideline guideline18Select = ViewBindings.findChildViewById(rootView, id);
      if (guideline18Select == null) {
        break missingId;
      }

      id = R.id.tabsIndicatorSelectChar;
      TabLayout tabsIndicatorSelectChar = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicatorSelectChar == null) {
        break missingId;
      }

      id = R.id.tvSelectCharLabel;
      TextView tvSelectCharLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCharLabel == null) {
        break missingId;
      }

      id = R.id.vpCharacters;
      ViewPager2 vpCharacters = ViewBindings.findChildViewById(rootView, id);
      if (vpCharacters == null) {
        break missingId;
      }

      // The nested binding, not the raw bgTop view, is stored. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentSelectCharacterBinding((ConstraintLayout) rootView,
          animationPremiumSelectChar, binding_bgTop, guideline18Select, tabsIndicatorSelectChar,
          tvSelectCharLabel, vpCharacters);
    }
    // Example: if tabsIndicatorSelectChar is missing, the first three lookups succeed,
    // tvSelectCharLabel and vpCharacters are never checked, and the message names
    // tabsIndicatorSelectChar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
