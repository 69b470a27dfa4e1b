/*
 * Declares an empty ViewerAnimationHelper class with no members or behaviour.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

class ViewerAnimationHelper
