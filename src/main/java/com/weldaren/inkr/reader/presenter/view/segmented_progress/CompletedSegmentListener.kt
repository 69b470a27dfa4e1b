package com.weldaren.inkr.reader.presenter.view.segmented_progress

interface CompletedSegmentListener {
    /**
     * Called when the playing segment has filled. segmentCount is the number of segments
     * finished so far, the played one included.
     */
    fun onSegmentCompleted(segmentCount: Int)

    /**
     * Fill fraction of the playing segment, from 0 to 1.
     */
    fun progress(value: Float)
}
