/*
 * Inflates the store chapter explicit-content layout and holds typed references to its
 * ConstraintLayout root and five named children. Both inflate overloads end in bind, which looks
 * up each required child by id in a fixed order. If every lookup succeeds, bind builds one
 * immutable holder; otherwise it throws an exception naming the first id it could not find.
 * Callers keep the returned object for as long as the view lives and reach the widgets through its
 * public final fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutStoreChapterExplicitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OverlayButton explicitConfirm;

    @NonNull
    public final AppCompatImageView explicitGradient;

    @NonNull
    public final AppCompatImageView explicitImage;

    @NonNull
    public final AppCompatTextView explicitMessage;

    @NonNull
    public final AppCompatTextView explicitTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field can be null.
     */
    private LayoutStoreChapterExplicitBinding(@NonNull ConstraintLayout rootView,
            @NonNull OverlayButton explicitConfirm, @NonNull AppCompatImageView explicitGradient,
            @NonNull AppCompatImageView explicitImage, @NonNull AppCompatTextView explicitMessage,
            @NonNull AppCompatTextView explicitTitle) {
        this.rootView = rootView;
        this.explicitConfirm = explicitConfirm;
        this.explicitGradient = explicitGradient;
        this.explicitImage = explicitImage;
        this.explicitMessage = explicitMessage;
        this.explicitTitle = explicitTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreChapterExplicitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params for the root from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreChapterExplicitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as the source of layout params, so the inflater returns
        // the layout's own root rather than the parent; attaching, if asked for, is done by hand
        // below.
        View root = inflater.inflate(R.layout.layout_store_chapter_explicit, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreChapterExplicitBinding bind(@NonNull View rootView) {
        // Every break follows an assignment to id, so after the labelled block id names the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.explicitConfirm;
            OverlayButton explicitConfirm = ViewBindings.findChildViewById(rootView, id);
            if (explicitConfirm == null) {
                break missingId;
            }

            id = R.id.explicitGradient;
            AppCompatImageView explicitGradient = ViewBindings.findChildViewById(rootView, id);
            if (explicitGradient == null) {
                break missingId;
            }

            id = R.id.explicitImage;
            AppCompatImageView explicitImage = ViewBindings.findChildViewById(rootView, id);
            if (explicitImage == null) {
                break missingId;
            }

            id = R.id.explicitMessage;
            AppCompatTextView explicitMessage = ViewBindings.findChildViewById(rootView, id);
            if (explicitMessage == null) {
                break missingId;
            }

            id = R.id.explicitTitle;
            AppCompatTextView explicitTitle = ViewBindings.findChildViewById(rootView, id);
            if (explicitTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutStoreChapterExplicitBinding((ConstraintLayout) rootView, explicitConfirm,
                    explicitGradient, explicitImage, explicitMessage, explicitTitle);
        }
        // Turns the numeric id into its resource name: if explicitTitle is missing, the message
        // ends in a name of the form package:id/explicitTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
