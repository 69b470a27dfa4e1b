/*
 * Adds subscribe and unsubscribe actions, with analytics, to the shared store content section
 * behaviour of StoreContentSectionViewModel. At construction it starts collecting the user
 * repository's login flow into a cached flag. addToSubscription reads that flag. When the user is
 * logged in, it tracks the action, emits a subscribed event and runs the add use case. Otherwise
 * it emits the title id on the login event. removeFromSubscription skips the login check. The view
 * observes both LiveData streams, and instances are built through the assisted Factory.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreSneakPeekSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    application: Application,
    @Assisted item: PresenterSectionItem,
    @Assisted location: String = "section_",
    @Assisted storeCatalogSearchType: StoreCatalogSearchType = StoreCatalogSearchType.Home,
    userRepository : UserRepository,
    titlesRepository: TitlesRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getPopularThemeUseCase: GetPopularThemeUseCase,
    buildICQWithRecentDataUseCase: BuildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase: FilterForLatestChaptersUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @AddToSubscribeTitleUseCase private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    @RemoveSubscribeTitleUseCase private val removeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    icdClient: ICDClient
) : StoreContentSectionViewModel (
    parentScope,
    application,
    item,
    location = location,
    userRepository = userRepository,
    titlesRepository = titlesRepository,
    filterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase = getSectionBadgeUseCase,
    getPopularThemeUseCase,
    buildICQWithRecentDataUseCase = buildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase = filterForLatestChaptersUseCase,
    appConfigRepository,
    libraryTitlesRepository = libraryTitlesRepository,
    storeCatalogSearchType,
    icdClient = icdClient,
){
    // The constructor parameters are plain parameters, not properties, so these copies are what
    // let the methods below reach them; the base class gets its own copies.
    private val application = application
    private val userRepository = userRepository
    private val libraryTitlesRepository = libraryTitlesRepository
    // This stays null until the login flow emits for the first time. addToSubscription compares it
    // with true, so null takes the not-logged-in path.
    var isUserLoggedIn : Boolean? = null

    // The payload is the id of the title the user tried to subscribe to while logged out.
    private val _loginAccountEvent = MutableLiveData<Event<String>>()
    val loginAccountEvent :LiveData<Event<String>>
        get() = _loginAccountEvent

    // It carries true after a subscribe request and false after an unsubscribe. It is posted
    // before the use case runs, so it shows the request, not whether the use case succeeded.
    private val _subscribedTitleEvent = MutableLiveData<Event<Boolean>>()
    val subscribedTitleEvent : LiveData<Event<Boolean>>
        get() = _subscribedTitleEvent

    // The collection is launched in parentScope, so it runs until that scope is cancelled rather
    // than for the life of this object.
    init {
        // Keep the cached login state in sync with the user repository
        userRepository.isUserLoggedIn()
            .onEach {
                isUserLoggedIn = it
            }
            .launchIn(parentScope)
    }

    // The title id is force-unwrapped, so a SectionTitle with a null id throws on either branch.
    fun addToSubscription(sectionTitle: SectionTitle) {
        parentScope.launch {
            // For example, a logged-out user (false) and a state not yet known (null) both reach
            // the else branch and get the login event.
            if (isUserLoggedIn == true) {
                FirebaseTrackingHelper.sendTrackingEvent(
                    input = LibraryEventInput.BasicEvent(
                        action = "inkr_library_subscribe",
                        titleId = sectionTitle.id!!,
                        titleName = sectionTitle.name ?: "",
                        location = location + sectionId
                    )
                )

                // postValue hands the value to the main thread, so this works whichever thread the
                // coroutine runs on.
                _subscribedTitleEvent.postValue(Event(true))
                addToSubscribeTitleUseCase.execute(
                    sectionTitle.id!!,
                    SubscribedTitleAddingParam(Date())
                )
                // The tracking event above replaces a missing name with an empty string. The
                // bookmark log below is skipped entirely when the name is null.
                val name = sectionTitle.name
                name?.let {
                    FirebaseLogUserActionHelper.Instantaneous.bookmark(
                        application,
                        name,
                        sectionTitle.id!!
                    )
                }
            }
            else {
                // Setting value directly must happen on the main thread, so this branch depends on
                // parentScope dispatching there.
                _loginAccountEvent.value = Event(sectionTitle.id!!)
            }
        }
    }

    // Unlike addToSubscription, this does not check isUserLoggedIn. It always tracks, emits false
    // and runs the remove use case.
    fun removeFromSubscription(sectionTitle: SectionTitle) {
        parentScope.launch {
            FirebaseTrackingHelper.sendTrackingEvent(
                input = LibraryEventInput.BasicEvent(
                    action = "inkr_library_unsubscribe",
                    titleId = sectionTitle.id!!,
                    titleName = sectionTitle.name ?: "",
                    location = location + sectionId
                )
            )

            // As in addToSubscription, the event is posted before the use case is executed.
            _subscribedTitleEvent.postValue(Event(false))
            removeTitleUseCase.execute(
                sectionTitle.id!!,
                GeneralRemovalParam
            )
        }
    }

    // Dagger generates the implementation. Its defaults match the constructor's, so callers may
    // leave out location and storeCatalogSearchType.
    @AssistedFactory
    interface  Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted item: PresenterSectionItem,
            @Assisted location: String = "section_",
            @Assisted storeCatalogSearchType: StoreCatalogSearchType = StoreCatalogSearchType.Home
        ): StoreSneakPeekSectionViewModel
    }
}
