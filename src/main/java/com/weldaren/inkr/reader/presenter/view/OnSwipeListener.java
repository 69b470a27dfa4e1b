package com.weldaren.inkr.reader.presenter.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into one of four directions by its angle and hands it to onSwipe.
 */
public abstract class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        return onSwipe(getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    /**
     * Returns true when the swipe was handled.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }

    /**
     * Direction from (x1, y1) to (x2, y2). The angle is measured counter-clockwise from the
     * positive x axis, with y growing upwards.
     */
    public Direction getDirection(float x1, float y1, float x2, float y2) {
        return Direction.fromAngle(getAngle(x1, y1, x2, y2));
    }

    /**
     * Angle in degrees, from 0 to 360.
     */
    public double getAngle(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        return (rad * 180 / Math.PI + 180) % 360;
    }

    public enum Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        public static Direction fromAngle(double angle) {
            if (inRange(angle, 45, 135)) {
                return Direction.UP;
            } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
                return Direction.RIGHT;
            } else if (inRange(angle, 225, 315)) {
                return Direction.DOWN;
            } else {
                return Direction.LEFT;
            }
        }

        private static boolean inRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }
}
