/*
 * Holds List<ICQCollectionResponse> at runtime so that Gson builds each element as that entity.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQCollectionResponse

class FetchCollectionsFromIcqRequestBodyTypeToken :
    TypeToken<List<ICQCollectionResponse>>()
