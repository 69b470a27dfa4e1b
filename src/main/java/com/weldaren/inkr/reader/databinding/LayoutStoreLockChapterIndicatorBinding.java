/*
 * Binds the lock-chapter indicator layout: a RelativeLayout root holding chapter text views, a
 * progress bar, background and info groups, and four included gateway sub-layouts. bind resolves
 * twelve children by id in a fixed order. For each included layout it finds the include's root
 * view and immediately wraps it with the matching Gateway binding's bind, so the holder exposes
 * nested binding objects, not raw views, for lnlCoin, lnlMixed, lnlSubOnly and lnlVisitor. The
 * first missing id stops the walk and produces an exception naming it; otherwise one immutable
 * holder is returned for callers to reuse.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutStoreLockChapterIndicatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View iconLockID;

    @NonNull
    public final ConstraintLayout lnlChapterInfo;

    /**
     * Holds the nested binding object that bind builds from the included view, so that layout's
     * children are reached through this object.
     */
    @NonNull
    public final ViewGatewayCoinBinding lnlCoin;

    @NonNull
    public final ViewGatewayMixedBinding lnlMixed;

    @NonNull
    public final ViewGatewaySubOnlyBinding lnlSubOnly;

    @NonNull
    public final ViewGatewayVisitorBinding lnlVisitor;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvChapterName;

    @NonNull
    public final AppCompatTextView tvLockedChapter;

    @NonNull
    public final AppCompatTextView tvPreviewing;

    @NonNull
    public final LinearLayoutCompat vBackground;

    @NonNull
    public final RelativeLayout vInfoGroup;

    /**
     * Called only from bind once every lookup and nested bind has succeeded, so no field is ever
     * null.
     */
    private LayoutStoreLockChapterIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View iconLockID,
            @NonNull ConstraintLayout lnlChapterInfo, @NonNull ViewGatewayCoinBinding lnlCoin,
            @NonNull ViewGatewayMixedBinding lnlMixed, @NonNull ViewGatewaySubOnlyBinding lnlSubOnly,
            @NonNull ViewGatewayVisitorBinding lnlVisitor, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvLockedChapter,
            @NonNull AppCompatTextView tvPreviewing, @NonNull LinearLayoutCompat vBackground,
            @NonNull RelativeLayout vInfoGroup) {
        this.rootView = rootView;
        this.iconLockID = iconLockID;
        this.lnlChapterInfo = lnlChapterInfo;
        this.lnlCoin = lnlCoin;
        this.lnlMixed = lnlMixed;
        this.lnlSubOnly = lnlSubOnly;
        this.lnlVisitor = lnlVisitor;
        this.progressBar = progressBar;
        this.tvChapterName = tvChapterName;
        this.tvLockedChapter = tvLockedChapter;
        this.tvPreviewing = tvPreviewing;
        this.vBackground = vBackground;
        this.vInfoGroup = vInfoGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreLockChapterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreLockChapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the attach, if
        // requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_lock_chapter_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreLockChapterIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconLockID;
            // If several ids are missing, only the first one reached in this order is reported.
            View iconLockID = ViewBindings.findChildViewById(rootView, id);
            if (iconLockID == null) {
                break missingId;
            }

            id = R.id.lnlChapterInfo;
            ConstraintLayout lnlChapterInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnlChapterInfo == null) {
                break missingId;
            }

            id = R.id.lnlCoin;
            // Found as a plain View first, so a missing include takes the same missing-id path as
            // any other child, before any nested binding is built.
            View lnlCoin = ViewBindings.findChildViewById(rootView, id);
            if (lnlCoin == null) {
                break missingId;
            }
            // Runs as soon as the include is found, before the remaining ids are checked; anything
            // this nested bind throws leaves this method uncaught.
            ViewGatewayCoinBinding binding_lnlCoin = ViewGatewayCoinBinding.bind(lnlCoin);

            id = R.id.lnlMixed;
            View lnlMixed = ViewBindings.findChildViewById(rootView, id);
            if (lnlMixed == null) {
                break missingId;
            }
            ViewGatewayMixedBinding binding_lnlMixed = ViewGatewayMixedBinding.bind(lnlMixed);

            id = R.id.lnlSubOnly;
            View lnlSubOnly = ViewBindings.findChildViewById(rootView, id);
            if (lnlSubOnly == null) {
                break missingId;
            }
            ViewGatewaySubOnlyBinding binding_lnlSubOnly = ViewGatewaySubOnlyBinding.bind(lnlSubOnly);

            id = R.id.lnlVisitor;
            View lnlVisitor = ViewBindings.findChildViewById(rootView, id);
            if (lnlVisitor == null) {
                break missingId;
            }
            ViewGatewayVisitorBinding binding_lnlVisitor = ViewGatewayVisitorBinding.bind(lnlVisitor);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvChapterName;
            AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tvLockedChapter;
            AppCompatTextView tvLockedChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvLockedChapter == null) {
                break missingId;
            }

            id = R.id.tvPreviewing;
            AppCompatTextView tvPreviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewing == null) {
                break missingId;
            }

            id = R.id.vBackground;
            LinearLayoutCompat vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            id = R.id.vInfoGroup;
            RelativeLayout vInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (vInfoGroup == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException for any other root type.
            return new LayoutStoreLockChapterIndicatorBinding((RelativeLayout) rootView, iconLockID, lnlChapterInfo,
                    binding_lnlCoin, binding_lnlMixed, binding_lnlSubOnly, binding_lnlVisitor, progressBar,
                    tvChapterName, tvLockedChapter, tvPreviewing, vBackground, vInfoGroup);
        }
        // For example, if lnlMixed is absent, id still holds R.id.lnlMixed, so the message names
        // lnlMixed even though iconLockID, lnlChapterInfo and lnlCoin were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
