/*
 * Routes ViewModelProvider.Factory's two extras-taking create methods to createWithOptions and
 * createScoped, which implementations supply.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The app's view-model factory (CloudApiFactory): a ViewModelProvider.Factory whose two
 * extras-taking creates go through createWithOptions / createScoped.
 */
interface ViewModelFactory : ViewModelProvider.Factory {
    fun createWithOptions(cls: Class<*>, options: CreationExtras): ViewModel

    fun createScoped(scope: KClass<*>, extras: CreationExtras): ViewModel

    /**
     * The result is cast to T without a check; because of erasure, a view model of the wrong class
     * is not caught here but where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        createWithOptions(modelClass, extras) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        createScoped(modelClass, extras) as T
}
