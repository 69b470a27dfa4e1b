/*
 * Serializable holder of the tab list; each UpdateTab element is itself Serializable.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import java.io.Serializable

data class UpdateTitleTabData constructor(val tabs: List<UpdateTab>) : Serializable
