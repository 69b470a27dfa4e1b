/*
 * Captures List<InkPackage?>?, a list, whereas InkPackageIntroductoryPassTypeToken targets a
 * single InkPackage.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage

internal class PreviewInkPackageIntroductoryPassTypeToken :
        TypeToken<List<InkPackage?>?>() {}
