package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** What a ViewModelFactory does for a Kotlin class by default: create it from its Java class. */
object FactoryDefaults {
    @JvmStatic
    fun createViewModel(factory: ViewModelFactory, scope: KClass<*>, extras: CreationExtras): ViewModel =
        factory.createWithOptions(scope.java, extras)
}
