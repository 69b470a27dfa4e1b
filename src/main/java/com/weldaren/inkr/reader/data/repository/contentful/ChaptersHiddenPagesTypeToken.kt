/*
 * Captures Map<String?, PagesHiddenConfig?>? for Gson, so each map value deserializes as
 * PagesHiddenConfig rather than a generic map.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.PagesHiddenConfig

internal class ChaptersHiddenPagesTypeToken :
        TypeToken<Map<String?, PagesHiddenConfig?>?>() {}
