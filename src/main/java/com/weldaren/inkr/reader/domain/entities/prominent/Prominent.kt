/*
 * A marker interface with no members; it only requires implementers to be Serializable.
 */
package com.weldaren.inkr.reader.domain.entities.prominent

import java.io.Serializable

interface Prominent : Serializable
