/*
 * Lets Gson read and write the incomplete purchase ids as strings.
 */
package com.weldaren.inkr.reader.data.payment

import com.google.gson.reflect.TypeToken

class IncompletePurchasesTypeToken internal constructor() : TypeToken<List<String>>()
