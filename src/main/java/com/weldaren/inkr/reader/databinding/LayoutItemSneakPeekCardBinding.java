/*
 * View binding for a layout whose root is itself a TitleSneakPeekCard, so rootView and titleCard
 * hold the same object. inflate always inflates with attach set to false and adds the view to the
 * parent itself only when asked, so bind always gets the layout's root rather than the parent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.sneak_peek.TitleSneakPeekCard;

public final class LayoutItemSneakPeekCardBinding implements ViewBinding {

    @NonNull
    private final TitleSneakPeekCard rootView;

    @NonNull
    public final TitleSneakPeekCard titleCard;

    private LayoutItemSneakPeekCardBinding(
            @NonNull TitleSneakPeekCard rootView,
            @NonNull TitleSneakPeekCard titleCard) {
        this.rootView = rootView;
        this.titleCard = titleCard;
    }

    @NonNull
    @Override
    public TitleSneakPeekCard getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemSneakPeekCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSneakPeekCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent supplies layout parameters without attaching; if attachToRoot is true with a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_sneak_peek_card, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSneakPeekCardBinding bind(@NonNull View rootView) {
        // Checked at run time, since the @NonNull annotation is not enforced there.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TitleSneakPeekCard; no child lookup
        // happens because the root is the card.
        TitleSneakPeekCard titleCard = (TitleSneakPeekCard) rootView;

        return new LayoutItemSneakPeekCardBinding((TitleSneakPeekCard) rootView, titleCard);
    }
}
