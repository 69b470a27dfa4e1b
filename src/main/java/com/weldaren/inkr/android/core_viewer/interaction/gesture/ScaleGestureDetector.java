package com.weldaren.inkr.android.core_viewer.interaction.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects pinch gestures from the touch stream, and a quick scale (double tap, then drag up or
 * down). The focal point is the mean of the pointers; the span is the mean distance of the
 * pointers from it, doubled.
 */
public class ScaleGestureDetector {

    public interface OnScaleGestureListener {
        /**
         * Returning true takes the current span as the base of the next scale factor.
         */
        boolean onScale(ScaleGestureDetector detector);

        /**
         * Returning false ignores the rest of this gesture.
         */
        boolean onScaleBegin(ScaleGestureDetector detector);

        void onScaleEnd(ScaleGestureDetector detector);
    }

    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    private final OnScaleGestureListener listener;
    private final GestureDetector doubleTapDetector;
    private final int spanSlop;
    private final int minSpan;

    private float focusX;
    private float focusY;
    private float currentSpan;
    private float previousSpan;
    private float initialSpan;
    private boolean inProgress;

    private boolean quickScaling;
    private float anchorX;
    private float anchorY;
    private boolean aboveAnchor;

    public ScaleGestureDetector(Context context, OnScaleGestureListener listener) {
        this.listener = listener;
        ViewConfiguration config = ViewConfiguration.get(context);
        spanSlop = config.getScaledTouchSlop() * 2;
        minSpan = config.getScaledMinimumScalingSpan();
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                quickScaling = true;
                anchorX = e.getX();
                anchorY = e.getY();
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        doubleTapDetector.onTouchEvent(event);

        int count = event.getPointerCount();
        boolean streamEnds = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (quickScaling && (streamEnds || count > 1)) {
            // A second finger turns a quick scale into a pinch.
            quickScaling = false;
            if (inProgress) {
                endGesture();
            }
        }
        if (action == MotionEvent.ACTION_DOWN || streamEnds) {
            if (inProgress) {
                endGesture();
            }
            if (streamEnds) {
                return true;
            }
        }

        boolean pointersChanged = action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP;
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int used = skip >= 0 ? count - 1 : count;

        float fx;
        float fy;
        if (quickScaling) {
            fx = anchorX;
            fy = anchorY;
        } else {
            float sumX = 0f;
            float sumY = 0f;
            for (int i = 0; i < count; i++) {
                if (i == skip) continue;
                sumX += event.getX(i);
                sumY += event.getY(i);
            }
            fx = used > 0 ? sumX / used : 0f;
            fy = used > 0 ? sumY / used : 0f;
        }

        float devX = 0f;
        float devY = 0f;
        for (int i = 0; i < count; i++) {
            if (i == skip) continue;
            devX += Math.abs(event.getX(i) - fx);
            devY += Math.abs(event.getY(i) - fy);
        }
        if (used > 0) {
            devX /= used;
            devY /= used;
        }
        float span = quickScaling ? devY * 2f : (float) Math.hypot(devX * 2f, devY * 2f);
        if (quickScaling) {
            aboveAnchor = event.getY() < anchorY;
        }

        focusX = fx;
        focusY = fy;

        boolean restart = false;
        if (pointersChanged) {
            // The pointer set changed: end the current gesture and measure from the new span.
            if (inProgress) {
                endGesture();
                restart = true;
            }
            initialSpan = span;
            previousSpan = span;
            currentSpan = span;
        }

        int beginSpan = quickScaling ? spanSlop : minSpan;
        if (!inProgress && span >= beginSpan
                && (restart || Math.abs(span - initialSpan) > spanSlop)) {
            previousSpan = span;
            currentSpan = span;
            inProgress = listener.onScaleBegin(this);
        }

        if (action == MotionEvent.ACTION_MOVE) {
            currentSpan = span;
            boolean consumed = true;
            if (inProgress) {
                consumed = listener.onScale(this);
            }
            if (consumed) {
                previousSpan = currentSpan;
            }
        }
        return true;
    }

    private void endGesture() {
        listener.onScaleEnd(this);
        inProgress = false;
        initialSpan = 0f;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getCurrentSpan() {
        return currentSpan;
    }

    /**
     * The ratio of the current span to the previous one. In a quick scale, dragging away from the
     * tap point downwards zooms in and upwards zooms out.
     */
    public float getScaleFactor() {
        if (previousSpan <= 0f || currentSpan <= 0f) {
            return 1f;
        }
        float ratio = currentSpan / previousSpan;
        return quickScaling && aboveAnchor ? 1f / ratio : ratio;
    }
}
