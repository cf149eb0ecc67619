/*
 * Pairs a class reference, exposed as a KClass, with an initializer that builds an instance from
 * creation extras.
 */
package app.viewmodel2

import androidx.navigation.fragment.a_2
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

@PublishedApi
internal class ViewModelInitializer(
  clazz: ClassReference,
) {
  @JvmField
  val kClass: KClass<*> = clazz

  @JvmField
  val initializer: (CreationExtras) -> Any? = a_2.h
}
