/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function.
 */
package com.brivebex.ads

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ApplovinObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function object are therefore equal, even when created
        // separately.
        return (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
