package runtime

import kotlin.jvm.internal.Intrinsics

// Kotlin's own checks, under the names the billing callbacks call.

fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

fun checkNotNullValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
