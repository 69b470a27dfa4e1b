package com.weldaren.inkr.reader.presenter.viewer.utils;

/**
 * Provides the interface that detects the orientation status.
 */
public interface OrientationSource {

    /**
     * Display rotation in degrees.
     */
    int getDisplayRotation();

    int getCompensation();
}
