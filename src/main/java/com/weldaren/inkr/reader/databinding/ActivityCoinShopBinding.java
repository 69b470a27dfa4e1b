/*
 * Holds references to the eight views of the activity_coin_shop layout, whose root is a
 * LinearLayout. The views include a toolbar with close and more buttons, a remaining-coin row, a
 * tab layout and a view pager. Every inflate path goes through the three-argument inflate. That
 * method inflates unattached, adds the root to the parent when asked, and hands the root to bind.
 * bind resolves each view by id under the root in a fixed order and stops at the first miss. On a
 * miss it throws a NullPointerException naming that id, so a binding exists only when all eight
 * views are present.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ActivityCoinShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnMore;

  /**
   * A container found by its own id, looked up separately from tvRemainCoin, which may sit inside
   * it.
   */
  @NonNull
  public final LinearLayout lnlRemainCoin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageTextView tvRemainCoin;

  @NonNull
  public final AppCompatImageTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCoinShopBinding(@NonNull LinearLayout rootView, @NonNull IconButton btnClose,
      @NonNull IconButton btnMore, @NonNull LinearLayout lnlRemainCoin,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageTextView tvRemainCoin, @NonNull AppCompatImageTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.lnlRemainCoin = lnlRemainCoin;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRemainCoin = tvRemainCoin;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the layout's LinearLayout.
    // addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coin_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinShopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches only rootView's descendants. The id variable is set before each
      // lookup so the failure path knows which view was missing.
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMore;
      IconButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lnlRemainCoin;
      LinearLayout lnlRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnlRemainCoin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvRemainCoin and tvTitle share the AppCompatImageTextView type but are separate views
      // found by separate ids.
      id = R.id.tvRemainCoin;
      AppCompatImageTextView tvRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatImageTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. All eight lookups must have succeeded to
      // reach this point.
      return new ActivityCoinShopBinding((LinearLayout) rootView, btnClose, btnMore, lnlRemainCoin,
          tabLayout, toolbar, tvRemainCoin, tvTitle, viewPager);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if the
    // first three views are found but not the tabs, id is R.id.tabLayout, and getResourceName
    // spells it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
