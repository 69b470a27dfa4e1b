/*
 * Holds typed references to the views of the chapter cell layout with a thumbnail, so callers read
 * fields instead of looking views up by id. inflate adds the layout's views into a caller-supplied
 * parent and then passes that parent to bind. bind finds each required child by id, checks that it
 * is present, and hands all of them to the private constructor. Because bind is the only caller of
 * that constructor, every public field of a returned instance is non-null. A missing view stops
 * binding with a NullPointerException that names that view's id resource.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.briravia.ui_kit.R;

public final class LayoutChapterCellWithThumbnailBinding implements ViewBinding {
    /**
     * The view that bind searched under; after inflate this is the caller's parent group itself,
     * not a new view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView chapterCellCard;

    @NonNull
    public final View chapterCellGradient;

    @NonNull
    public final AppCompatImageView chapterCellLastReadIcon;

    @NonNull
    public final View chapterCellProgressBackground;

    @NonNull
    public final ProgressBar chapterCellProgressBar;

    @NonNull
    public final AppCompatTextView chapterCellSubtext;

    @NonNull
    public final Thumbnail chapterCellThumbnail;

    @NonNull
    public final AppCompatTextView chapterCellTitle;

    @NonNull
    public final ConstraintLayout endArea;

    @NonNull
    public final View lockBackground;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvNumberOfCoins;

    @NonNull
    public final AppCompatTextView tvReadWithExtra;

    @NonNull
    public final AppCompatTextView tvWithINKRExtra;

    /**
     * Private, so an instance can only be obtained through bind, which has already checked every
     * argument against null.
     */
    private LayoutChapterCellWithThumbnailBinding(@NonNull View rootView, @NonNull CardView chapterCellCard,
            @NonNull View chapterCellGradient, @NonNull AppCompatImageView chapterCellLastReadIcon,
            @NonNull View chapterCellProgressBackground, @NonNull ProgressBar chapterCellProgressBar,
            @NonNull AppCompatTextView chapterCellSubtext, @NonNull Thumbnail chapterCellThumbnail,
            @NonNull AppCompatTextView chapterCellTitle, @NonNull ConstraintLayout endArea,
            @NonNull View lockBackground, @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView tvFree,
            @NonNull AppCompatTextView tvNumberOfCoins, @NonNull AppCompatTextView tvReadWithExtra,
            @NonNull AppCompatTextView tvWithINKRExtra) {
        this.rootView = rootView;
        this.chapterCellCard = chapterCellCard;
        this.chapterCellGradient = chapterCellGradient;
        this.chapterCellLastReadIcon = chapterCellLastReadIcon;
        this.chapterCellProgressBackground = chapterCellProgressBackground;
        this.chapterCellProgressBar = chapterCellProgressBar;
        this.chapterCellSubtext = chapterCellSubtext;
        this.chapterCellThumbnail = chapterCellThumbnail;
        this.chapterCellTitle = chapterCellTitle;
        this.endArea = endArea;
        this.lockBackground = lockBackground;
        this.lockIcon = lockIcon;
        this.tvFree = tvFree;
        this.tvNumberOfCoins = tvNumberOfCoins;
        this.tvReadWithExtra = tvReadWithExtra;
        this.tvWithINKRExtra = tvWithINKRExtra;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view was given to bind, so for an instance made by inflate the root is
        // the caller's parent group.
        return rootView;
    }

    @NonNull
    public static LayoutChapterCellWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time; this check fails fast with the message
        // parent before the inflater is called, because the views can only be attached into a real
        // group.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the new views to parent; the
        // returned view is ignored, and bind finds the new children by searching parent.
        inflater.inflate(R.layout.layout_chapter_cell_with_thumbnail, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be named in the exception.
        int id;
        // The labeled block is the single exit for every failed lookup: a break skips the return
        // and falls through to the exception, with id still holding the view that was not found.
        missingId: {
            id = R.id.chapterCellCard;
            // findChildViewById searches only beneath rootView. Its generic result is cast to the
            // declared type on assignment, so a view with this id but a different class fails with
            // ClassCastException instead of returning null.
            CardView chapterCellCard = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellCard == null) {
                break missingId;
            }

            id = R.id.chapterCellGradient;
            View chapterCellGradient = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellGradient == null) {
                break missingId;
            }

            id = R.id.chapterCellLastReadIcon;
            AppCompatImageView chapterCellLastReadIcon = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellLastReadIcon == null) {
                break missingId;
            }

            id = R.id.chapterCellProgressBackground;
            View chapterCellProgressBackground = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellProgressBackground == null) {
                break missingId;
            }

            id = R.id.chapterCellProgressBar;
            ProgressBar chapterCellProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellProgressBar == null) {
                break missingId;
            }

            id = R.id.chapterCellSubtext;
            AppCompatTextView chapterCellSubtext = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellSubtext == null) {
                break missingId;
            }

            id = R.id.chapterCellThumbnail;
            Thumbnail chapterCellThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellThumbnail == null) {
                break missingId;
            }

            id = R.id.chapterCellTitle;
            AppCompatTextView chapterCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (chapterCellTitle == null) {
                break missingId;
            }

            id = R.id.endArea;
            ConstraintLayout endArea = ViewBindings.findChildViewById(rootView, id);
            if (endArea == null) {
                break missingId;
            }

            id = R.id.lockBackground;
            View lockBackground = ViewBindings.findChildViewById(rootView, id);
            if (lockBackground == null) {
                break missingId;
            }

            id = R.id.lockIcon;
            AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all fifteen lookups above returned non-null.
            return new LayoutChapterCellWithThumbnailBinding(rootView, chapterCellCard, chapterCellGradient,
                    chapterCellLastReadIcon, chapterCellProgressBackground, chapterCellProgressBar,
                    chapterCellSubtext, chapterCellThumbnail, chapterCellTitle, endArea, lockBackground, lockIcon,
                    tvFree, tvNumberOfCoins, tvReadWithExtra, tvWithINKRExtra);
        }
        // getResourceName gives the full package:type/entry name. For example, if chapterCellCard
        // is found but chapterCellGradient is not, id still holds R.id.chapterCellGradient and the
        // message ends in :id/chapterCellGradient. Lookups run in the fixed order above, so only
        // the first missing view is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
