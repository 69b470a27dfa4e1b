// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library): a frame that draws a blurred, downscaled copy of the root view behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import java.util.Arrays;

public class BlurView extends FrameLayout implements BlurViewFacade {
  private static final float SCALE = 6f;

  private ViewGroup rootView;
  private Drawable frameClearDrawable;
  private float blurRadius = 16f;
  private boolean autoUpdate = true;
  private Bitmap bitmap;
  private int[] shown;
  private boolean drawingRoot;
  private final int[] rootLocation = new int[2];
  private final int[] ownLocation = new int[2];

  private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
    if (!drawingRoot && isShown()) {
      updateBlur();
    }
    return true;
  };

  public BlurView(Context context) {
    super(context);
    setWillNotDraw(false);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
  }

  public BlurViewFacade setupWith(ViewGroup rootView) {
    detach();
    this.rootView = rootView;
    if (autoUpdate) attach();
    return this;
  }

  @Override
  public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
    this.frameClearDrawable = frameClearDrawable;
    return this;
  }

  @Override
  public BlurViewFacade setBlurRadius(float radius) {
    blurRadius = radius;
    return this;
  }

  @Override
  public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
    detach();
    autoUpdate = enabled;
    if (enabled) attach();
    return this;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (autoUpdate) attach();
  }

  @Override
  protected void onDetachedFromWindow() {
    detach();
    super.onDetachedFromWindow();
  }

  @Override
  public void draw(Canvas canvas) {
    if (drawingRoot) return;
    if (bitmap != null) {
      canvas.save();
      canvas.scale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
      canvas.drawBitmap(bitmap, 0f, 0f, null);
      canvas.restore();
    }
    super.draw(canvas);
  }

  private void attach() {
    if (rootView != null) {
      rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
  }

  private void detach() {
    if (rootView != null) {
      rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
  }

  private void updateBlur() {
    int width = (int) Math.ceil(getWidth() / SCALE);
    int height = (int) Math.ceil(getHeight() / SCALE);
    if (rootView == null || width <= 0 || height <= 0) return;
    if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(bitmap);
    if (frameClearDrawable != null) {
      frameClearDrawable.setBounds(0, 0, width, height);
      frameClearDrawable.draw(canvas);
    } else {
      bitmap.eraseColor(0);
    }
    rootView.getLocationOnScreen(rootLocation);
    getLocationOnScreen(ownLocation);
    canvas.scale(1f / SCALE, 1f / SCALE);
    canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
    drawingRoot = true;
    try {
      rootView.draw(canvas);
    } finally {
      drawingRoot = false;
    }
    int[] blurred = boxBlur(bitmap, Math.max(1, Math.round(blurRadius / SCALE)));
    // Drawn again only when what lies behind changed, so a still screen comes to rest
    if (!Arrays.equals(blurred, shown)) {
      shown = blurred;
      invalidate();
    }
  }

  /** Two passes of a box blur, across then down. */
  private static int[] boxBlur(Bitmap bitmap, int radius) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pixels = new int[w * h];
    int[] out = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    blurPass(pixels, out, w, h, radius, 1, w);
    blurPass(out, pixels, h, w, radius, w, 1);
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    return pixels;
  }

  /** Blurs each line of length n (step apart), lines lineStep apart; count lines in all. */
  private static void blurPass(int[] in, int[] out, int n, int count, int radius, int step, int lineStep) {
    for (int line = 0; line < count; line++) {
      int base = line * lineStep;
      for (int i = 0; i < n; i++) {
        int a = 0, r = 0, g = 0, b = 0, taken = 0;
        for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
          int c = in[base + k * step];
          a += c >>> 24;
          r += (c >> 16) & 0xff;
          g += (c >> 8) & 0xff;
          b += c & 0xff;
          taken++;
        }
        out[base + i * step] = (a / taken) << 24 | (r / taken) << 16 | (g / taken) << 8 | (b / taken);
      }
    }
  }
}
