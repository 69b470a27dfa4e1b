/*
 * Gson type token that carries List<Page> for parsing cached pages in PagesCollector.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.page.Page

class PagesListToken : TypeToken<List<Page>>()
