/*
 * Binds the views of the country club chapter cell layout, which has a thumbnail, to typed public
 * fields. inflate attaches the layout's views into a caller-supplied parent and then runs bind on
 * that parent, so the binding's root is the parent. bind tries twenty-one ids in a fixed order and
 * leaves its labeled block at the first id with no matching child, reporting that id in a
 * NullPointerException. If all ids are found, it passes the views to the private constructor, so
 * no field of a returned instance is null.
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

public final class LayoutCountryClubChapterCellWithThumbnailBinding implements ViewBinding {
    /**
     * The view that bind searched under; after inflate it is the parent group that was passed in,
     * not a freshly created view.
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

    /**
     * A ConstraintLayout, so bind requires the view under this id to be that class or a subclass
     * of it.
     */
    @NonNull
    public final ConstraintLayout freeArea;

    @NonNull
    public final View lockBackground;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatTextView tvExtraText;

    @NonNull
    public final AppCompatTextView tvExtraWith;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvFreeNumberOfCoins;

    @NonNull
    public final AppCompatTextView tvNumberOfCoins;

    /**
     * Declared as ConstraintLayout rather than a text view, so it offers no setText; code that
     * fills it works through its children.
     */
    @NonNull
    public final ConstraintLayout tvReadWithExtra;

    @NonNull
    public final AppCompatTextView tvWithINKRExtra;

    /**
     * Typed as AppCompatTextView; bind fails with ClassCastException if the view under this id has
     * another class.
     */
    @NonNull
    public final AppCompatTextView vExclusiveId;

    @NonNull
    public final View viewLineId;

    /**
     * Private, so instances come only from bind, which has null-checked all twenty-one views
     * first.
     */
    private LayoutCountryClubChapterCellWithThumbnailBinding(@NonNull View rootView,
            @NonNull CardView chapterCellCard, @NonNull View chapterCellGradient,
            @NonNull AppCompatImageView chapterCellLastReadIcon,
            @NonNull View chapterCellProgressBackground, @NonNull ProgressBar chapterCellProgressBar,
            @NonNull AppCompatTextView chapterCellSubtext, @NonNull Thumbnail chapterCellThumbnail,
            @NonNull AppCompatTextView chapterCellTitle, @NonNull ConstraintLayout endArea,
            @NonNull ConstraintLayout freeArea, @NonNull View lockBackground,
            @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView tvExtraText,
            @NonNull AppCompatTextView tvExtraWith, @NonNull AppCompatTextView tvFree,
            @NonNull AppCompatTextView tvFreeNumberOfCoins, @NonNull AppCompatTextView tvNumberOfCoins,
            @NonNull ConstraintLayout tvReadWithExtra, @NonNull AppCompatTextView tvWithINKRExtra,
            @NonNull AppCompatTextView vExclusiveId, @NonNull View viewLineId) {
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
        this.freeArea = freeArea;
        this.lockBackground = lockBackground;
        this.lockIcon = lockIcon;
        this.tvExtraText = tvExtraText;
        this.tvExtraWith = tvExtraWith;
        this.tvFree = tvFree;
        this.tvFreeNumberOfCoins = tvFreeNumberOfCoins;
        this.tvNumberOfCoins = tvNumberOfCoins;
        this.tvReadWithExtra = tvReadWithExtra;
        this.tvWithINKRExtra = tvWithINKRExtra;
        this.vExclusiveId = vExclusiveId;
        this.viewLineId = viewLineId;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent group, because inflate binds against parent.
        return rootView;
    }

    @NonNull
    public static LayoutCountryClubChapterCellWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so this explicit check rejects a null parent
        // before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views to parent; its
        // return value is discarded, and bind finds the children by searching parent.
        inflater.inflate(R.layout.layout_country_club_chapter_cell_with_thumbnail, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCountryClubChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be named in the exception.
        int id;
        // A break from any lookup skips the return, so control reaches the exception with id
        // holding the first view that was not found.
        missingId: {
            id = R.id.chapterCellCard;
            // findChildViewById searches only beneath rootView and returns null when nothing
            // matches. The assignment casts its generic result, so a view of the wrong class
            // throws ClassCastException here.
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

            id = R.id.freeArea;
            ConstraintLayout freeArea = ViewBindings.findChildViewById(rootView, id);
            if (freeArea == null) {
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

            id = R.id.tvExtraText;
            AppCompatTextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraText == null) {
                break missingId;
            }

            id = R.id.tvExtraWith;
            AppCompatTextView tvExtraWith = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraWith == null) {
                break missingId;
            }

            id = R.id.tvFree;
            AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tvFreeNumberOfCoins;
            AppCompatTextView tvFreeNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeNumberOfCoins == null) {
                break missingId;
            }

            id = R.id.tvNumberOfCoins;
            AppCompatTextView tvNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfCoins == null) {
                break missingId;
            }

            id = R.id.tvReadWithExtra;
            // This lookup is cast to ConstraintLayout, so a layout that puts a text view under
            // tvReadWithExtra fails here with ClassCastException before the null check is reached.
            ConstraintLayout tvReadWithExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvReadWithExtra == null) {
                break missingId;
            }

            id = R.id.tvWithINKRExtra;
            AppCompatTextView tvWithINKRExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvWithINKRExtra == null) {
                break missingId;
            }

            id = R.id.vExclusiveId;
            AppCompatTextView vExclusiveId = ViewBindings.findChildViewById(rootView, id);
            if (vExclusiveId == null) {
                break missingId;
            }

            id = R.id.viewLineId;
            View viewLineId = ViewBindings.findChildViewById(rootView, id);
            if (viewLineId == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null; the argument order must
            // match the constructor's parameter list.
            return new LayoutCountryClubChapterCellWithThumbnailBinding(rootView, chapterCellCard,
                    chapterCellGradient, chapterCellLastReadIcon, chapterCellProgressBackground,
                    chapterCellProgressBar, chapterCellSubtext, chapterCellThumbnail, chapterCellTitle, endArea,
                    freeArea, lockBackground, lockIcon, tvExtraText, tvExtraWith, tvFree, tvFreeNumberOfCoins,
                    tvNumberOfCoins, tvReadWithExtra, tvWithINKRExtra, vExclusiveId, viewLineId);
        }
        // For example, if every view through tvWithINKRExtra is found but vExclusiveId is absent,
        // id holds R.id.vExclusiveId when the block is left, so the message ends with
        // :id/vExclusiveId, and viewLineId is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
