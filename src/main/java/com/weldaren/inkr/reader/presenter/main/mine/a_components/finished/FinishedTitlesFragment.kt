/*
 * Declares an open, empty class that other classes may extend.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished

open class FinishedTitlesFragment
