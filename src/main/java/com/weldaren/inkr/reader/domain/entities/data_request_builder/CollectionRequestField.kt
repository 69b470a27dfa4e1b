/*
 * Marks which collection data a request asks for: everything, or just the name.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

sealed class CollectionRequestField : RequestField {
    object All : CollectionRequestField()
    object Name : CollectionRequestField()
}
