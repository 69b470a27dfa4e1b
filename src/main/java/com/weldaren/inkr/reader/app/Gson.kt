/*
 * Holds two named constants with no fields or methods, in declaration order.
 */
package com.weldaren.inkr.reader.app

enum class Gson {
    ICGson,
    ContentfulGson;
}
