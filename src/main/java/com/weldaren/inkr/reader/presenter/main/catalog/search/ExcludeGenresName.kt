/*
 * Gives a genre's name, used when joining excluded genres into text.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.reader.domain.entities.Genre

internal object ExcludeGenresName : (Genre) -> CharSequence {
    override fun invoke(it: Genre) = it.name

}
