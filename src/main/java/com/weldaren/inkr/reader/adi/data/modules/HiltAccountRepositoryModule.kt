/*
 * Builds the account-related repositories and the Google sign-in client as app-wide singletons.
 * provideGoogleSignIn produces the GoogleSignInClient that Hilt then passes into
 * provideUserRepository, so the user repository and any other consumer share one client. The user
 * repository also takes the default Firestore and FirebaseAuth instances directly rather than from
 * the graph. Each provider runs at most once per application because of @Singleton.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.account.AdminToolRepositoryImpl
import com.weldaren.inkr.reader.data.repository.account.Auth0Repository
import com.weldaren.inkr.reader.data.repository.account.Auth0RepositoryImpl
import com.weldaren.inkr.reader.data.repository.account.UserRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.referral.ReferralRepositoryImpl
import com.weldaren.inkr.reader.data.storage.user_storage.UserStorage
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltAccountRepositoryModule {

    /**
     * Receives nothing from the graph; the implementation is built with its no-argument
     * constructor.
     */
    @Provides
    @Singleton
    fun provideReferralRepository(): ReferralRepository = ReferralRepositoryImpl()

    @Provides
    @Singleton
    fun provideUserRepository(
        @ApplicationContext context: Context,
        gson: Gson,
        sharedPreferencesRepository: SharedPreferencesRepository,
        icDataTransferService: ICDataTransferService,
        userStorage: UserStorage,
        googleSignInClient: GoogleSignInClient
    ) : UserRepository = UserRepositoryImpl(
        firestore = FirebaseFirestore.getInstance(),
        context = context,
        gson = gson,
        sharedPreferencesRepository = sharedPreferencesRepository,
        firebaseAuth = FirebaseAuth.getInstance(),
        icDataTransferService = icDataTransferService,
        userStorage = userStorage,
        googleSignInClient = googleSignInClient
    )

    @Provides
    @Singleton
    fun provideGoogleSignIn(
        application: Application
    ): GoogleSignInClient {
        // Requesting an ID token for the default_web_client_id string makes sign-in return a token
        // issued for that web client. requestEmail adds the account's email address to the sign-in
        // result.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(application.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // The client is built once from the Application and reused by every consumer of this
        // singleton binding.
        return GoogleSignIn.getClient(application, gso)
    }

    @Provides
    @Singleton
    fun provideAuth0Repository(
        application: Application
    ) : Auth0Repository = Auth0RepositoryImpl(application)

    @Provides
    @Singleton
    fun provideAdminToolRepository(
        sharedPreferencesRepository: SharedPreferencesRepository
    ) : AdminToolRepository = AdminToolRepositoryImpl(sharedPreferencesRepository)

}
