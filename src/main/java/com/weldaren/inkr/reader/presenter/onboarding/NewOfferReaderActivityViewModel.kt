/*
 * Loads the offer title and the audiences that have titles from GetOfferTitleBaseOnAudienceUseCase
 * once, in the background, and exposes them as LiveData. shouldShowAlert calls the same use case
 * again each time rather than reusing the loaded result.
 */
package com.weldaren.inkr.reader.presenter.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.use_case.app.NewOfferTitleAudienceType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.GetOfferTitleBaseOnAudienceUseCase
import com.weldaren.inkr.reader.domain.repository.account.UserRepository

/**
 * ViewModel for NewOfferReaderActivity
 */
class NewOfferReaderActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val getOfferTitleBaseOnAudienceUseCase: GetOfferTitleBaseOnAudienceUseCase
) : ViewModel() {

    private val _offerTitle = MutableLiveData<String>()
    val offerTitle: LiveData<String> = _offerTitle

    private val _titleAudiences = MutableLiveData<List<NewOfferTitleAudienceType>>()
    val titleAudiences: LiveData<List<NewOfferTitleAudienceType>> = _titleAudiences

    init {
        // Runs on the IO dispatcher, so results are published with postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = getOfferTitleBaseOnAudienceUseCase()
            // Posts an empty title when the pair's first value or its offer is null.
            _offerTitle.postValue(response.first?.offer()?.title().orEmpty())
            // Keeps only audiences that have titles: a map of audience A to two titles and B to an
            // empty list yields just A's type.
            _titleAudiences.postValue(response.second.mapNotNull { (audience, titles) ->
                if (titles.isNullOrEmpty()) {
                    null
                } else {
                    NewOfferTitleAudienceType.fromKey(audience)
                }
            })
        }
    }

    suspend fun shouldShowAlert(): Boolean {
        val response = getOfferTitleBaseOnAudienceUseCase()
        val titleResponses = response.second.values.flatten()
        // True for a non-premium user with a nonzero expiry, or when no audience has any title;
        // for example, expiry 0 with titles present gives false.
        return (userRepository.expiresAt() != 0L && !userRepository.isPremium())
                || titleResponses.isEmpty()
    }
}
