package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;

/**
 * A view binding for the view_store_prominent_card_pager.xml layout file.
 */
public final class ViewStoreProminentCardPagerBinding implements ViewBinding {
  /**
   * The caller's root passed to inflate, or the view given to bind, and not a view this class
   * inflated itself. getRoot hands back this same object.
   */
  private final View rootView;

  /**
   * A view binding for the R.id.dotIndicatorInfinite ID.
   */
  public final DotsIndicator dotIndicatorInfinite;

  /**
   * A view binding for the R.id.prominentViewPager ID.
   */
  public final ViewPager2 prominentViewPager;

  private ViewStoreProminentCardPagerBinding(View rootView, DotsIndicator dotIndicatorInfinite,
      ViewPager2 prominentViewPager) {
    this.rootView = rootView;
    this.dotIndicatorInfinite = dotIndicatorInfinite;
    this.prominentViewPager = prominentViewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_card_pager.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @throws NullPointerException if root is null.
   */
  @NonNull
  public static ViewStoreProminentCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The layout's views go straight into root, and root itself is then bound, so this method has
    // no parent-less form. The message says "parent" although the argument is named root.
    if (root == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_store_prominent_card_pager, root);

    return ViewStoreProminentCardPagerBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentCardPagerBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentCardPagerBinding bind(@NonNull View view) {
    int id;
    // id always holds the ID last tried. On a break, the exception names the first view not found,
    // with lookups running in the order written here.
    missingId: {
      id = R.id.dotIndicatorInfinite;
      DotsIndicator dotIndicatorInfinite = ViewBindings.findChildViewById(view, id);
      if (dotIndicatorInfinite == null) {
        break missingId;
      }

      id = R.id.prominentViewPager;
      ViewPager2 prominentViewPager = ViewBindings.findChildViewById(view, id);
      if (prominentViewPager == null) {
        break missingId;
      }

      return new ViewStoreProminentCardPagerBinding(view, dotIndicatorInfinite,
          prominentViewPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
