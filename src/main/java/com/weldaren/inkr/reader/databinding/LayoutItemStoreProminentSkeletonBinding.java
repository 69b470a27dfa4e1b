/*
 * Binds the placeholder layout for a prominent store item, rooted in a shimmer layout. inflate
 * loads it and passes the root to bind, which looks up three children by ID in order and fails
 * with the name of the first one missing. The shimmer root itself is not looked up but cast, and
 * it is exposed both through getRoot and through the shimmerFrameLayout field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreProminentSkeletonBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final View genres;

    @NonNull
    public final View imgTypeface;

    /**
     * Typed as ConstraintLayout, so bind's generic lookup is assigned to that type; a view of
     * another type under that ID would fail at the assignment with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout prominentViewInfoGroup;

    /**
     * The same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    private LayoutItemStoreProminentSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View genres, @NonNull View imgTypeface,
            @NonNull ConstraintLayout prominentViewInfoGroup,
            @NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.genres = genres;
        this.imgTypeface = imgTypeface;
        this.prominentViewInfoGroup = prominentViewInfoGroup;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemStoreProminentSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemStoreProminentSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to build LayoutParams; attaching happens below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_store_prominent_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemStoreProminentSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id at the
        // failed view. If genres and imgTypeface exist but prominentViewInfoGroup does not, the
        // exception names prominentViewInfoGroup.
        missingId:
        {
            id = R.id.genres;
            View genres = ViewBindings.findChildViewById(rootView, id);
            if (genres == null) {
                break missingId;
            }

            id = R.id.imgTypeface;
            View imgTypeface = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeface == null) {
                break missingId;
            }

            id = R.id.prominentViewInfoGroup;
            ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (prominentViewInfoGroup == null) {
                break missingId;
            }

            // Cast only after the three lookups succeed, so a missing child is reported before a
            // wrong root type would be.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            return new LayoutItemStoreProminentSkeletonBinding((ShimmerFrameLayout) rootView, genres,
                    imgTypeface, prominentViewInfoGroup, shimmerFrameLayout);
        }
        // The resource name of the recorded ID, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
