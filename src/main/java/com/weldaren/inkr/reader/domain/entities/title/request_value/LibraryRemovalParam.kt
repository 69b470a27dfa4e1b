/*
 * Marker interface with no members, the bound for LibraryRemovalValue's param.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

interface LibraryRemovalParam
