/*
 * Declares the typed view fields of the title browser's bottom bar and the static entry points
 * that create or look up a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_title_browser_bottom_bar. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. The short forms add
 * DataBindingUtil's default component. Fields are final and set once in the protected constructor,
 * which a concrete subclass calls with views it has already located.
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

/**
 * Abstract, so callers receive a subclass instance from inflate or bind and reach the views
 * through its public fields.
 */
public abstract class FragmentTitleBrowserBottomBarBinding extends ViewDataBinding {

    /**
     * Root of the layout; the implementation passes slot 0 of its bindings array here.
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
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View readMark;
    public final SolidButton readNow;
    public final ConstraintLayout resumeGroup;

    /**
     * Assigns fields only. Argument order must match the subclass's casts: there are six
     * IconButton and three SolidButton parameters, and a swap among same-typed ones would still
     * compile.
     */
    protected FragmentTitleBrowserBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomDock, IconButton btnLike, SolidButton btnResume, FrameLayout btnResumeWrapper, IconButton chapterList, IconButton fakeBtnLike, IconButton fakeChapterList, IconButton fakeReadLaterStatus, SolidButton fakeReadNow, RelativeLayout fakeView, AppCompatTextView lastRead, AppCompatTextView lastReadChapter, IconButton readLaterStatus, View readMark, SolidButton readNow, ConstraintLayout resumeGroup) {
        // The count of observed local fields; the implementation passes 0.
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
    }

    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_browser_bottom_bar, root, attachToRoot, component);
    }

    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the returned root carries no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_browser_bottom_bar, (ViewGroup) null, false, component);
    }

    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentTitleBrowserBottomBarBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create or return; the result
        // is cast to this type.
        return (FragmentTitleBrowserBottomBarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_title_browser_bottom_bar);
    }
}
