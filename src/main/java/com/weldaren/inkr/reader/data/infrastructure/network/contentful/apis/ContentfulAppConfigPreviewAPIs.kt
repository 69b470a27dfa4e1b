/*
 * Declares three Retrofit GET requests for the ink config, FWA config and ink package entries
 * behind ContentfulDataTransferService's getPreview methods. The first two repeat the paths and
 * queries of getInkConfigs and getFWAConfigs in ContentfulAPIs, so the path alone does not set
 * them apart.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis

import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulFWAConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulInkConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulInkInclude
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulListResponse
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage

import retrofit2.Response
import retrofit2.http.GET

interface ContentfulAppConfigPreviewAPIs {

    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=inkConfig&limit=1000")
    suspend fun getPreviewInkConfigs(): Response<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>>

    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=fwaConfig&limit=1000")
    suspend fun getPreviewFWAConfig(): Response<ContentfulListResponse<ContentfulFWAConfig, Any>>

    /**
     * Unlike ContentfulAPIs.getInkPackageIntroductoryPass, this sends no fields.packageName
     * filter, so up to 1000 inkPackage entries of any package name come back.
     */
    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=inkPackage&limit=1000")
    suspend fun getPreviewIntroductoryPass(): Response<ContentfulListResponse<InkPackage, Any>>
}
