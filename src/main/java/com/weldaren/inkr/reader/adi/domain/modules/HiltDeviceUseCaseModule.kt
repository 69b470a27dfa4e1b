/*
 * Binds FetchPassEligibilityUseCase to an implementation built on DeviceRepository, unscoped in
 * the singleton Hilt graph.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltDeviceUseCaseModule {

    /**
     * The binding comes from the FetchPassEligibilityUseCase return type. The function name plays
     * no part in how Dagger resolves it.
     */
    @Provides
    fun provideGetCreatorDetailUseCase(
        deviceRepository: DeviceRepository,
    ): FetchPassEligibilityUseCase {
        return FetchPassEligibilityUseCaseImpl(
            deviceRepository = deviceRepository,
        )
    }

}
