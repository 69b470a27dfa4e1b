/*
 * Hands Gson a single nullable InkPackage, unlike the list-typed
 * PreviewInkPackageIntroductoryPassTypeToken.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage

internal class InkPackageIntroductoryPassTypeToken : TypeToken<InkPackage?>()
