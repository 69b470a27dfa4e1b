/*
 * Exposes a function object that returns a title id string as a CharSequence.
 */
package com.weldaren.inkr.reader.data.repository.title_info

private object TitleIdToCharSequence : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
