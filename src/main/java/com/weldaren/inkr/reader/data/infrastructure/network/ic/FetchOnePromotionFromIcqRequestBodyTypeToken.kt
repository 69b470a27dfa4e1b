/*
 * Gives Gson the ICQPromotionResponse type for parsing one JSON object.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse

class FetchOnePromotionFromIcqRequestBodyTypeToken :
    TypeToken<ICQPromotionResponse>()
