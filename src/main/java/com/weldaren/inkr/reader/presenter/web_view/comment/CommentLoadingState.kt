/*
 * Maps comment-section state strings from the web page to enum constants.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment

enum class CommentLoadingState(value: String) {
  LOADING("loading"),
  ERROR("error"),
  SUCCESS("success"),
  HIDE("hide_comment");

  companion object {
    /**
     * Case-sensitive literal match; null or unknown text like "Loading" returns null.
     */
    fun fromString(value: String?): CommentLoadingState? {
      return value?.let {
        when (it) {
          "loading" -> LOADING
          "error" -> ERROR
          "success" -> SUCCESS
          "hide_comment" -> HIDE
          else -> null
        }
      }
    }
  }
}
