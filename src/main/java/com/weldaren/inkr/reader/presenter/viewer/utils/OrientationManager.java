/*
 * Locks an activity to the portrait or landscape variant it is currently showing, releases it
 * again, and reports the display rotation in degrees through OrientationSource. Locking combines
 * the display rotation with the resource configuration to choose the requested orientation. A
 * tri-state flag makes a repeated lock or unlock return early. A sensor listener, enabled by
 * resume and disabled by pause, rounds tilt readings to right angles.
 */
package com.weldaren.inkr.reader.presenter.viewer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.Surface;

public class OrientationManager implements OrientationSource {

    private static final String TAG = "OrientationManager";
    /**
     * A reading must be at least 45 plus this many degrees, so 50, from the previous angle before
     * a new right angle is taken.
     */
    private static final int ORIENTATION_HYSTERESIS = 5;

    private Activity mActivity;
    private MyOrientationEventListener mOrientationListener;

    /**
     * Null until the first lock or unlock call, so that first call is never skipped as a repeat.
     */
    private Boolean mOrientationLocked = null;

    public OrientationManager(Activity activity) {
        mActivity = activity;
        mOrientationListener = new MyOrientationEventListener(activity);
    }

    private class MyOrientationEventListener
            extends OrientationEventListener {

        public MyOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == ORIENTATION_UNKNOWN)
                return;
            roundOrientation(orientation, 0);
        }
    }

    /**
     * Distance is measured the short way round the circle. For example, 60 against 0 gives 60,
     * which is at least 50, so the result is (60 + 45) / 90 * 90 = 90. By contrast, 340 against 0
     * gives min(340, 20) = 20 and keeps 0. An unknown history always snaps.
     */
    private static int roundOrientation(int orientation, int orientationHistory) {
        boolean changeOrientation = false;
        if (orientationHistory == OrientationEventListener.ORIENTATION_UNKNOWN) {
            changeOrientation = true;
        } else {
            int dist = Math.abs(orientation - orientationHistory);
            dist = Math.min(dist, 360 - dist);
            changeOrientation = (dist >= 45 + ORIENTATION_HYSTERESIS);
        }
        // The modulo folds a rounded 360 back to 0, e.g. 320 gives 365 / 90 * 90 = 360, then 0.
        if (changeOrientation)
            return ((orientation + 45) / 90 * 90) % 360;
        return orientationHistory;
    }

    private static int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        // Any value other than the four Surface constants reports 0.
        return 0;
    }

    public void resume() {
        mOrientationListener.enable();
    }

    public void pause() {
        mOrientationListener.disable();
    }

    public void lockOrientation() {
        if (mOrientationLocked != null && mOrientationLocked) {
            return;
        }
        mOrientationLocked = true;

        mActivity.setRequestedOrientation(
                calculateCurrentScreenOrientation());
    }

    public void unlockOrientation() {
        if (mOrientationLocked != null && !mOrientationLocked) {
            return;
        }
        mOrientationLocked = false;

        mActivity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    }

    /**
     * In a landscape configuration, rotation 0 or 90 gives LANDSCAPE and 180 or 270 gives
     * REVERSE_LANDSCAPE. In portrait, 0 and 270 give PORTRAIT while 90 and 180 give
     * REVERSE_PORTRAIT. For example, 90 starts true, is flipped to false and gives
     * REVERSE_PORTRAIT.
     */
    private int calculateCurrentScreenOrientation() {
        int displayRotation = getDisplayRotation();
        // Rotations of 180 degrees or more map to the reverse orientations.
        boolean verticalRotation = displayRotation < 180;
        if (mActivity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            return verticalRotation ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            // With the display rotated by 90 or 270 degrees, portrait is flipped.
            if (displayRotation == 90 || displayRotation == 270) {
                verticalRotation = !verticalRotation;
            }
            return verticalRotation ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        }
    }

    @Override
    public int getDisplayRotation() {
        return getDisplayRotation(mActivity);
    }

    @Override
    public int getCompensation() {
        return 0;
    }
}
