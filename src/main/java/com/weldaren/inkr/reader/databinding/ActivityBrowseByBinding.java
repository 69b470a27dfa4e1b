/*
 * Declares the typed view holder for R.layout.activity_browse_by. The constructor takes every view
 * that a subclass has already looked up and stores each one in a final public field. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding. The short forms
 * route through DataBindingUtil's default component, so callers normally use inflate(inflater),
 * inflate(inflater, parent, attach) or bind(view). The object returned is a subclass that does the
 * lookup; this class fixes the field names and types that callers compile against.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.promient.BrowseByDetailProminentView;

/**
 * Abstract because the views are located by a subclass, which passes them in through the protected
 * constructor; the final fields are not reassigned after that.
 */
public abstract class ActivityBrowseByBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View appBarLayoutForeground;
    @NonNull
    public final FrameLayout botAreaId;
    @NonNull
    public final DotsIndicator browseByDotIndicator;
    @NonNull
    public final FlatButton btnAction;
    @NonNull
    public final IconButton btnClose;
    @NonNull
    public final IconButton btnSearch;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout fakeAnimationGroup;
    @NonNull
    public final TabLayout fakeTabLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView genreDescription;
    @NonNull
    public final BrowseByDetailProminentView prominentView;
    /**
     * Named root, so inside a subclass this.root means this field, while a bare root may be a
     * constructor parameter of type View.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View statusBarBackground;
    @NonNull
    public final AppBarLayout tabBar;
    @NonNull
    public final View tabBarLayoutBackground;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabLayoutGradient;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPagerProminent;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and a subclass
     * passes 0 when nothing is observed. Views arrive in the alphabetical order of the fields, not
     * in layout order, so a subclass must match each argument to the right parameter.
     */
    protected ActivityBrowseByBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, View appBarLayoutForeground, FrameLayout botAreaId,
                                      DotsIndicator browseByDotIndicator, FlatButton btnAction, IconButton btnClose,
                                      IconButton btnSearch, CollapsingToolbarLayout collapsingToolbar,
                                      ConstraintLayout fakeAnimationGroup, TabLayout fakeTabLayout,
                                      FrameLayout frameLayout, AppCompatTextView genreDescription,
                                      BrowseByDetailProminentView prominentView, CoordinatorLayout root,
                                      NestedScrollView scrollView, View statusBarBackground, AppBarLayout tabBar,
                                      View tabBarLayoutBackground, TabLayout tabLayout, View tabLayoutGradient,
                                      Toolbar toolbar, ViewPager2 viewPagerProminent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutForeground = appBarLayoutForeground;
        this.botAreaId = botAreaId;
        this.browseByDotIndicator = browseByDotIndicator;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.btnSearch = btnSearch;
        this.collapsingToolbar = collapsingToolbar;
        this.fakeAnimationGroup = fakeAnimationGroup;
        this.fakeTabLayout = fakeTabLayout;
        this.frameLayout = frameLayout;
        this.genreDescription = genreDescription;
        this.prominentView = prominentView;
        this.root = root;
        this.scrollView = scrollView;
        this.statusBarBackground = statusBarBackground;
        this.tabBar = tabBar;
        this.tabBarLayoutBackground = tabBarLayoutBackground;
        this.tabLayout = tabLayout;
        this.tabLayoutGradient = tabLayoutGradient;
        this.toolbar = toolbar;
        this.viewPagerProminent = viewPagerProminent;
    }

    @NonNull
    public static ActivityBrowseByBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and, through the deprecated two-argument
        // overload, inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowseByBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // parent may be null; attachToRoot only takes effect when a parent is given, under the
        // usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowseByBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.activity_browse_by.
        return (ActivityBrowseByBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_by, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityBrowseByBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the new
        // hierarchy is not added anywhere and the caller must place binding.getRoot() itself.
        return (ActivityBrowseByBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_by, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBrowseByBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; the default component is supplied
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowseByBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with this layout's id; the cast assumes
        // the view came from activity_browse_by.
        return (ActivityBrowseByBinding) bind(bindingComponent, view, R.layout.activity_browse_by);
    }
}
