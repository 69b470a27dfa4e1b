/*
 * Keeps the ICQPromotionResponse element type so list items are built as entities, not maps.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse

class FetchPromotionsFromIcqRequestBodyTypeToken :
    TypeToken<List<ICQPromotionResponse>>()
