package com.weldaren.inkr.reader.utils

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import android.os.Bundle
import kotlin.experimental.ExperimentalTypeInference

/**
 * Builds a view model through an assisted-inject factory; create gets the view model's
 * SavedStateHandle, seeded with defaultArgs.
 */
fun <VM : ViewModel> savedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    create: (SavedStateHandle) -> VM
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = create(handle) as T
    }

/**
 * Fragment-scoped view model made by create (from the SavedStateHandle, arguments as defaults),
 * or by the factory the lambda returns.
 */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    noinline create: (SavedStateHandle) -> VM
): Lazy<VM> = viewModels { savedStateFactory(this, arguments, create) }

@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("assistedViewModelByFactory")
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    noinline factory: () -> ViewModelProvider.Factory
): Lazy<VM> = viewModels(factoryProducer = factory)

/**
 * Activity-scoped view model made by create, with the intent extras as defaults.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(
    noinline create: (SavedStateHandle) -> VM
): Lazy<VM> = viewModels { savedStateFactory(this, intent?.extras, create) }
