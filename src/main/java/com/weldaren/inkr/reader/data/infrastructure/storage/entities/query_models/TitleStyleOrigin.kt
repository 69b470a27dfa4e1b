/*
 * Projection pairing a nullable title id with an optional style-origin string.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.domain.utils.Mappable

class TitleStyleOrigin(val id: String?, val styleOrigin: String? = null): Mappable
