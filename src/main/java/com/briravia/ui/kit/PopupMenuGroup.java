package com.briravia.ui.kit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briravia.ui_kit.R;

/**
 * Vertical list of PopupMenuItems, from the layout or added with addItem, of which one is
 * checked. Picking an item checks it, closes the popup window and reports the item's value and
 * title.
 */
public class PopupMenuGroup extends LinearLayout {

    public interface OnItemCheckedListener {
        void onItemChecked(@NonNull PopupMenuGroup popupMenuGroup, int value, @NonNull String content);
    }

    @Nullable
    private OnItemCheckedListener onItemCheckedListener;
    @Nullable
    private PopupWindow popupWindow;
    private boolean showCheckIcon;
    private boolean hasInitialCheck = false;
    private int initialCheck;

    public PopupMenuGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupMenuGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopupMenuGroup);
        showCheckIcon = array.getBoolean(R.styleable.PopupMenuGroup_showCheckIcon, true);
        array.recycle();
    }

    public void setOnItemCheckedListener(@Nullable OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setPopupWindow(@Nullable PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void addItem(@NonNull PopupMenuItem item) {
        addView(item);
    }

    public int getInitialCheck() {
        return initialCheck;
    }

    /**
     * Checks the item with this value and reports it, as a pick would, without closing the popup;
     * items added later are checked when their value matches.
     */
    public void setInitialCheck(int value) {
        initialCheck = value;
        hasInitialCheck = true;
        PopupMenuItem checked = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PopupMenuItem) {
                PopupMenuItem item = (PopupMenuItem) child;
                item.setChecked(item.getValue() == value);
                if (item.getValue() == value) checked = item;
            }
        }
        if (checked != null && onItemCheckedListener != null) {
            String title = checked.getTitle();
            onItemCheckedListener.onItemChecked(this, value, title != null ? title : "");
        }
    }

    public void setShowCheckIcon(boolean showCheckIcon) {
        this.showCheckIcon = showCheckIcon;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PopupMenuItem) {
                ((PopupMenuItem) child).setShowCheckIcon(showCheckIcon);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof PopupMenuItem) {
            final PopupMenuItem item = (PopupMenuItem) child;
            item.setShowCheckIcon(showCheckIcon);
            if (hasInitialCheck) {
                item.setChecked(item.getValue() == initialCheck);
            }
            item.setOnClickListener(v -> onItemClicked(item));
        }
    }

    private void onItemClicked(@NonNull PopupMenuItem item) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PopupMenuItem) {
                ((PopupMenuItem) child).setChecked(child == item);
            }
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (onItemCheckedListener != null) {
            String title = item.getTitle();
            onItemCheckedListener.onItemChecked(this, item.getValue(), title != null ? title : "");
        }
    }
}
