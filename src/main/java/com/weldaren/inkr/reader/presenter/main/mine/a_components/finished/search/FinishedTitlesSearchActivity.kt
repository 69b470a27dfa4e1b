/*
 * Declares a bare Android Activity subclass with no members or overrides.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import android.app.Activity

class FinishedTitlesSearchActivity : Activity()
