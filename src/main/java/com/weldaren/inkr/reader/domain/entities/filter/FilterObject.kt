/*
 * Pairs an ID string with a name; neither may be null.
 */
package com.weldaren.inkr.reader.domain.entities.filter

data class FilterObject(val ID: String, val name:String)
