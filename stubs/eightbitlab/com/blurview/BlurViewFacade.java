// Stand-in for eightbitlab.com.blurview.BlurViewFacade (BlurView library).
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
  BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

  BlurViewFacade setBlurRadius(float radius);

  BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
