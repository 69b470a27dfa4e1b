/*
 * Holds the asset host root and the catalog index address built from it.
 */
package com.weldaren.inkr.reader.flutter.gem_catalog

object GemCatalogConstants {
    const val CDN_BASE = "https://assets.example/inkr"
    const val INDEX_URL = "$CDN_BASE/index.json"
}
