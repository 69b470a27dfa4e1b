/*
 * Holds five named constants with no fields or methods, in declaration order.
 */
package com.weldaren.inkr.reader.app

enum class RetrofitClient {
    ContentfulRetrofit,
    PreviewAppConfigContentfulRetrofit,
    ICRetrofit,
    CMSRetrofit,
    PushRetrofit;
}
