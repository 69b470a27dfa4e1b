/*
 * Binds a list subheader inflated straight into a caller's parent, which becomes the root; bind
 * looks up a linear layout and a text view by id and fails with a NullPointerException naming
 * whichever is missing first.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutListSubheaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout listSubheaderActionGroup;

  @NonNull
  public final AppCompatTextView listSubheaderTextviewContent;

  private LayoutListSubheaderBinding(@NonNull View rootView,
      @NonNull LinearLayout listSubheaderActionGroup,
      @NonNull AppCompatTextView listSubheaderTextviewContent) {
    this.rootView = rootView;
    this.listSubheaderActionGroup = listSubheaderActionGroup;
    this.listSubheaderTextviewContent = listSubheaderTextviewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the annotation alone does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind(parent) then makes parent the binding root.
    inflater.inflate(R.layout.layout_list_subheader, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutListSubheaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the constructor and reaches the throw with id naming the failed lookup;
    // e.g. a missing text view leaves id at list_subheader_textview_content.
    missingId: {
      id = R.id.list_subheader_action_group;
      LinearLayout listSubheaderActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (listSubheaderActionGroup == null) {
        break missingId;
      }

      id = R.id.list_subheader_textview_content;
      AppCompatTextView listSubheaderTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (listSubheaderTextviewContent == null) {
        break missingId;
      }

      return new LayoutListSubheaderBinding(rootView, listSubheaderActionGroup,
          listSubheaderTextviewContent);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
