package com.weldaren.inkr.reader.presenter.viewer.view

/**
 * Actions the viewer's bars and settings sheet send to the viewer.
 */
sealed class ActionEvent

class OpenJumpChapter : ActionEvent()

class More : ActionEvent()

class LockOrientation : ActionEvent()

class FinishActivity : ActionEvent()
