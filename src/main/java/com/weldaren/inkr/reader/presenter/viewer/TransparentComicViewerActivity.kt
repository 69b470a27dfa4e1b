/*
 * Subclass of the comic viewer activity that adds no behaviour of its own.
 */
package com.weldaren.inkr.reader.presenter.viewer

class TransparentComicViewerActivity: ComicViewerActivity()
