/*
 * Wraps an ordered list of update tabs in one Serializable value for passing between components.
 */
package com.weldaren.inkr.reader.presenter.main.update

import java.io.Serializable

data class UpdateTitleTabData(val tabs: List<UpdateTab>) : Serializable
