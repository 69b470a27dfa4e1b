package com.weldaren.inkr.reader.presenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Implementation of the {@link androidx.appcompat.widget.AppCompatImageView} that
 * supports limiting its height.
 */
public class MaxHeightImageView extends AppCompatImageView {

    /** The array of style attributes to retrieve from XML. */
    private static final int[] STYLE_ATTRIBUTE_ARRAY = { android.R.attr.maxHeight };

    /** The index of the maxHeight attribute in the retrieved array. */
    public static final int INDEX_MAX_HEIGHT = 0;

    /** The maximum height of this view. */
    private int myMaxHeight;

    /** Value meaning that no maximum height is set. */
    public static final int MAX_HEIGHT_NOT_SET = -1;

    /**
     * Constructor: MaxHeightImageView
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view.
     */
    public MaxHeightImageView(
            @NonNull
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.init(context, attrs);
    }

    public MaxHeightImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public MaxHeightImageView(@NonNull Context context) {
        super(context);
        this.init(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // The height is clamped only when a maximum is set and the offered size exceeds it. The
        // new spec is EXACTLY, so an offer of 500 with a maximum of 300 yields exactly 300.
        int hSpec =
                (MAX_HEIGHT_NOT_SET != this.myMaxHeight) && (heightSpecSize > this.myMaxHeight)
                        ? MeasureSpec.makeMeasureSpec(this.myMaxHeight, MeasureSpec.EXACTLY)
                        : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, hSpec);
    }

    private void init(Context context, AttributeSet attributes) {
        // Starts out unset. With a null context it stays MAX_HEIGHT_NOT_SET, so onMeasure never
        // clamps.
        this.myMaxHeight = MAX_HEIGHT_NOT_SET;
        if (null != context) {
            TypedArray attrArray =
                    context.obtainStyledAttributes(attributes, // Attributes set on the XML tag
                            STYLE_ATTRIBUTE_ARRAY); // Attributes to retrieve
            // Index 0 matches the single entry in STYLE_ATTRIBUTE_ARRAY. The dimension is read as
            // whole pixels.
            this.myMaxHeight = attrArray.getDimensionPixelSize(INDEX_MAX_HEIGHT, MAX_HEIGHT_NOT_SET);
            attrArray.recycle();
        }
    }

}
