/*
 * Binds two radio buttons from a layout that inflate places into an existing parent. The parent
 * then acts as the root, and bind searches its descendants for both buttons. The holder is created
 * only when both are found, looked up in the order switch_1 then switch_2.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class MergeViewerSwitchTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton switch1;

  @NonNull
  public final RadioButton switch2;

  private MergeViewerSwitchTextViewBinding(@NonNull View rootView, @NonNull RadioButton switch1,
      @NonNull RadioButton switch2) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeViewerSwitchTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_viewer_switch_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeViewerSwitchTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The resource ids use underscores while the fields drop them, so code reaching these
      // buttons through the binding uses switch1 and switch2.
      id = R.id.switch_1;
      RadioButton switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_2;
      RadioButton switch2 = ViewBindings.findChildViewById(rootView, id);
      // With switch_1 present and switch_2 absent, id already holds switch_2, so the thrown
      // message names that id.
      if (switch2 == null) {
        break missingId;
      }

      return new MergeViewerSwitchTextViewBinding(rootView, switch1, switch2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
