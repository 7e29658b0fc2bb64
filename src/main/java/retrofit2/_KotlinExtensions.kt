/*
 * Adds a reified Retrofit.create, so services need no explicit Class argument.
 */
@file:JvmName("_KotlinExtensions")

package retrofit2

inline fun <reified T> Retrofit.create(): T = create(T::class.java)
