/*
 * Holds typed references to the views of the bottom bar layout and offers the static entry points
 * that inflate or bind that layout. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated variant that takes it
 * explicitly, and that variant hands the layout id to ViewDataBinding. A concrete subclass such as
 * FragmentTitleBrowserBottomBarCommentBindingImpl finds the views and passes them to the protected
 * constructor, which stores each in a final field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class FragmentTitleBrowserBottomBarCommentBinding extends ViewDataBinding {
    /**
     * Root view of the layout: the subclass fills it from slot 0 of the mapped view array.
     */
    public final RelativeLayout bottomDock;
    public final IconButton btnLike;
    public final SolidButton btnResume;
    public final FrameLayout btnResumeWrapper;
    public final IconButton chapterList;
    public final IconButton fakeBtnLike;
    public final IconButton fakeChapterList;
    public final IconButton fakeReadLaterStatus;
    public final SolidButton fakeReadNow;
    public final RelativeLayout fakeView;
    public final AppCompatTextView lastRead;
    public final AppCompatTextView lastReadChapter;
    public final IconButton readLaterStatus;
    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast.
     */
    public final View readMark;
    public final SolidButton readNow;
    public final ConstraintLayout resumeGroup;
    public final AppCompatTextView tvCommentCount;

    /**
     * Subclasses must pass the views in exactly this parameter order; the Impl, for example,
     * passes bindings[5] as btnLike and bindings[1] as readNow. _localFieldCount is the number of
     * observable fields the base class tracks, and the Impl passes 0.
     */
    protected FragmentTitleBrowserBottomBarCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomDock, IconButton btnLike, SolidButton btnResume, FrameLayout btnResumeWrapper, IconButton chapterList, IconButton fakeBtnLike, IconButton fakeChapterList, IconButton fakeReadLaterStatus, SolidButton fakeReadNow, RelativeLayout fakeView, AppCompatTextView lastRead, AppCompatTextView lastReadChapter, IconButton readLaterStatus, View readMark, SolidButton readNow, ConstraintLayout resumeGroup, AppCompatTextView tvCommentCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDock = bottomDock;
        this.btnLike = btnLike;
        this.btnResume = btnResume;
        this.btnResumeWrapper = btnResumeWrapper;
        this.chapterList = chapterList;
        this.fakeBtnLike = fakeBtnLike;
        this.fakeChapterList = fakeChapterList;
        this.fakeReadLaterStatus = fakeReadLaterStatus;
        this.fakeReadNow = fakeReadNow;
        this.fakeView = fakeView;
        this.lastRead = lastRead;
        this.lastReadChapter = lastReadChapter;
        this.readLaterStatus = readLaterStatus;
        this.readMark = readMark;
        this.readNow = readNow;
        this.resumeGroup = resumeGroup;
        this.tvCommentCount = tvCommentCount;
    }

    /**
     * When root is non-null, the inflated root gets layout params generated from that parent, and
     * if attachToRoot is true it is also added to root.
     */
    public static FragmentTitleBrowserBottomBarCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTitleBrowserBottomBarCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate and bind overload here uses R.layout.fragment_title_browser_bottom_bar_comment. Change one and the overloads
        // disagree about which layout this binding covers.
        return (FragmentTitleBrowserBottomBarCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_browser_bottom_bar_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes do not
     * become layout params until the caller adds it to a parent.
     */
    public static FragmentTitleBrowserBottomBarCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTitleBrowserBottomBarCommentBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentTitleBrowserBottomBarCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_browser_bottom_bar_comment, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static FragmentTitleBrowserBottomBarCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTitleBrowserBottomBarCommentBinding bind(View view, Object component) {
        return (FragmentTitleBrowserBottomBarCommentBinding) bind(component, view, R.layout.fragment_title_browser_bottom_bar_comment);
    }
}
