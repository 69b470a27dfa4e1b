/*
 * A named TypeToken subclass that lets Gson target JsonObject.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken : TypeToken<JsonObject>()
