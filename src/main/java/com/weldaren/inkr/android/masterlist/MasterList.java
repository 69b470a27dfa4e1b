package com.weldaren.inkr.android.masterlist;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public interface MasterList {
    RecyclerView getRecyclerView();

    FragmentActivity getActivity();

    void notifyDataChanged(boolean force);

    default void notifyDataChanged() {
        notifyDataChanged(false);
    }
}
