/*
 * Holds six named constants with no fields or methods, in declaration order.
 */
package com.weldaren.inkr.reader.app

enum class HTTPClient {
    ICHTTPClient,
    CMSHTTPClient,
    DownloadHTTPClient,
    ContentfulClient,
    PreviewAppConfigContentfulClient,
    CloudFlareResizeClient;
}
