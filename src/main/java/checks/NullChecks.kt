package checks

import kotlin.jvm.internal.Intrinsics

// Kotlin's own checks, under the names the Java listeners call.

fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

fun throwUninitialized(name: String): Nothing {
    Intrinsics.throwUninitializedPropertyAccessException(name)
    throw IllegalStateException(name)
}
