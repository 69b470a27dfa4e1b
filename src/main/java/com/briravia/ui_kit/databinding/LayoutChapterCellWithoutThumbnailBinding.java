/*
 * Binds the views of the chapter cell layout without a thumbnail to typed public fields. inflate
 * adds the layout into the given parent and passes that parent to bind. bind looks up twelve
 * required children in a fixed order and stops at the first one that is missing; otherwise it
 * builds the instance through the private constructor. Callers therefore get either a binding
 * whose fields are all non-null or a NullPointerException naming the missing id.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutChapterCellWithoutThumbnailBinding implements ViewBinding {
    /**
     * The view that bind searched under; when the binding comes from inflate, this is the parent
     * group that was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View chapterCellBottomDivider;

    @NonNull
    public final View chapterCellLastRead;

    @NonNull
    public final AppCompatImageView chapterCellLastReadIcon;

    @NonNull
    public final AppCompatTextView chapterCellSubtext;

    @NonNull
    public final AppCompatTextView chapterCellTitle;

    @NonNull
    public final View chapterCellTopDivider;

    @NonNull
    public final ConstraintLayout endArea;

    /**
     * Typed only as View, so image-specific calls need a cast; bind accepts a view of any class
     * under this id.
     */
    @NonNull
    public final View lockIcon;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvNumberOfCoins;

    @NonNull
    public final AppCompatTextView tvReadWithExtra;

    @NonNull
    public final AppCompatTextView tvWithINKRExtra;

    /**
     * Private, so only bind creates instances, and only after every argument has passed its null
     * check.
     */
    private LayoutChapterCellWithoutThumbnailBinding(@NonNull View rootView,
            @NonNull View chapterCellBottomDivider, @NonNull View chapterCellLastRead,
            @NonNull AppCompatImageView chapterCellLastReadIcon, @NonNull AppCompatTextView chapterCellSubtext,
            @NonNull AppCompatTextView chapterCellTitle, @NonNull View chapterCellTopDivider,
            @NonNull ConstraintLayout endArea, @NonNull View lockIcon, @NonNull AppCompatTextView tvFree,
            @NonNull AppCompatTextView tvNumberOfCoins, @NonNull AppCompatTextView tvReadWithExtra,
            @NonNull AppCompatTextView tvWithINKRExtra) {
        this.rootView = rootView;
        this.chapterCellBottomDivider = chapterCellBottomDivider;
        this.chapterCellLastRead = chapterCellLastRead;
        this.chapterCellLastReadIcon = chapterCellLastReadIcon;
        this.chapterCellSubtext = chapterCellSubtext;
        this.chapterCellTitle = chapterCellTitle;
        this.chapterCellTopDivider = chapterCellTopDivider;
        this.endArea = endArea;
        this.lockIcon = lockIcon;
        this.tvFree = tvFree;
        this.tvNumberOfCoins = tvNumberOfCoins;
        this.tvReadWithExtra = tvReadWithExtra;
        this.tvWithINKRExtra = tvWithINKRExtra;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent group, since inflate binds against parent
        // rather than a new top view.
        return rootView;
    }

    @NonNull
    public static LayoutChapterCellWithoutThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Enforces the non-null contract at run time, failing before anything is inflated into a
        // missing group.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views to parent; the
        // returned view is unused, and bind locates the children again by searching parent.
        inflater.inflate(R.layout.layout_chapter_cell_without_thumbnail, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block, skipping the return, so control reaches the
        // exception with id set to the view that was not found.
        missingId: {
            id = R.id.chapterCellBottomDivider;
            View chapterCellBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellBottomDivider == null) {
                break missingId;
            }

            id = R.id.chapterCellLastRead;
            View chapterCellLastRead = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellLastRead == null) {
                break missingId;
            }

            id = R.id.chapterCellLastReadIcon;
            AppCompatImageView chapterCellLastReadIcon = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellLastReadIcon == null) {
                break missingId;
            }

            id = R.id.chapterCellSubtext;
            AppCompatTextView chapterCellSubtext = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellSubtext == null) {
                break missingId;
            }

            id = R.id.chapterCellTitle;
            AppCompatTextView chapterCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellTitle == null) {
                break missingId;
            }

            id = R.id.chapterCellTopDivider;
            View chapterCellTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellTopDivider == null) {
                break missingId;
            }

            id = R.id.endArea;
            ConstraintLayout endArea = ViewBindings.findChildViewById(rootView, id);
            if (endArea == null) {
                break missingId;
            }

            id = R.id.lockIcon;
            // Because lockIcon is declared as View, the cast on assignment cannot fail here,
            // unlike the typed lookups, where a view of the wrong class throws ClassCastException.
            View lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.tvFree;
            AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tvNumberOfCoins;
            AppCompatTextView tvNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfCoins == null) {
                break missingId;
            }

            id = R.id.tvReadWithExtra;
            AppCompatTextView tvReadWithExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvReadWithExtra == null) {
                break missingId;
            }

            id = R.id.tvWithINKRExtra;
            AppCompatTextView tvWithINKRExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvWithINKRExtra == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null.
            return new LayoutChapterCellWithoutThumbnailBinding(rootView, chapterCellBottomDivider,
                    chapterCellLastRead, chapterCellLastReadIcon, chapterCellSubtext, chapterCellTitle,
                    chapterCellTopDivider, endArea, lockIcon, tvFree, tvNumberOfCoins, tvReadWithExtra,
                    tvWithINKRExtra);
        }
        // Only the first missing id is named: a root that holds none of these views reports
        // chapterCellBottomDivider, the first id tried, and the message reads Missing required
        // view with ID: followed by its package:id/chapterCellBottomDivider name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
