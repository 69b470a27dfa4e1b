/*
 * Holds four named constants with no fields or methods, in declaration order.
 */
package com.weldaren.inkr.reader.app

enum class ResponseConverter {
    Common,
    Challenge,
    CommentThread,
    Comment;
}
