/*
 * Declares an empty marker type that request field types can implement.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

interface RequestField
