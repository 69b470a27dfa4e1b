/*
 * Binds the view_new_and_note_worthy_image layout by inflating it into a parent supplied by the
 * caller and binding against that parent, so the caller's container becomes the binding root. bind
 * looks up eight child views by id in a fixed order and returns a binding that holds all of them.
 * If any lookup fails, it throws with the resource name of the first missing id and does not
 * return a partial binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewNewAndNoteWorthyImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View border;

  @NonNull
  public final View botGradient;

  @NonNull
  public final AppCompatImageView characterImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Group logotypeGroup;

  @NonNull
  public final AppCompatImageView logotypeImage;

  private ViewNewAndNoteWorthyImageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView badgeImage,
      @NonNull View border, @NonNull View botGradient,
      @NonNull AppCompatImageView characterImage, @NonNull Guideline guideline,
      @NonNull Group logotypeGroup, @NonNull AppCompatImageView logotypeImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.badgeImage = badgeImage;
    this.border = border;
    this.botGradient = botGradient;
    this.characterImage = characterImage;
    this.guideline = guideline;
    this.logotypeGroup = logotypeGroup;
    this.logotypeImage = logotypeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewAndNoteWorthyImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached to it and then used as the root, so null
    // throws NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind find
    // them under it.
    inflater.inflate(R.layout.view_new_and_note_worthy_image, parent);
    // Binding parent rather than the inflated view means getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewNewAndNoteWorthyImageBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and the constructor runs only when all
    // eight views are found.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.botGradient;
      View botGradient = ViewBindings.findChildViewById(rootView, id);
      if (botGradient == null) {
        break missingId;
      }

      id = R.id.characterImage;
      AppCompatImageView characterImage = ViewBindings.findChildViewById(rootView, id);
      if (characterImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logotypeGroup;
      Group logotypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (logotypeGroup == null) {
        break missingId;
      }

      id = R.id.logotypeImage;
      AppCompatImageView logotypeImage = ViewBindings.findChildViewById(rootView, id);
      if (logotypeImage == null) {
        break missingId;
      }

      // Each field receives the view found under its matching id, and rootView is kept uncast as a
      // plain View.
      return new ViewNewAndNoteWorthyImageBinding(rootView, backImage, badgeImage, border,
          botGradient, characterImage, guideline, logotypeGroup, logotypeImage);
    }
    // Example: if border is absent, the break leaves id equal to R.id.border, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
