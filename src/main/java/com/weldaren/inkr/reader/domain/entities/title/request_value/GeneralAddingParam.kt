/*
 * Stateless singleton LibraryAddingParam with no fields, so every reference is the same instance.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

object GeneralAddingParam: LibraryAddingParam
