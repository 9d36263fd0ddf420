/*
 * Checks that every generated view binding in this package can inflate its layout under the app
 * theme, so a layout that fails to inflate makes the test fail.
 */
package com.os.launcher.simple.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.os.launcher.simple.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Lists the directory holding the compiled WidgetsPageBinding class and keeps every file
        // ending in "Binding.class", so any new layout's binding is picked up without editing the
        // test.
        val names = File(WidgetsPageBinding::class.java.getResource("WidgetsPageBinding.class")!!.toURI()).parentFile.list()!!.filter { it.endsWith("Binding.class") }
        // Adding or removing a layout changes this count, so update it along with the layouts.
        assertEquals(31, names.size)
        for (name in names) {
            // A reflective invoke wraps the layout's own error in its cause, and that cause is
            // rethrown under the binding's file name.
            val binding = runCatching {
                Class.forName(javaClass.packageName + "." + name.removeSuffix(".class"))
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            }.getOrElse { throw AssertionError(name, it.cause ?: it) }
            // The inflated object must be an instance of the named binding itself, not of some
            // other ViewBinding.
            assertEquals(name, binding.javaClass.simpleName + ".class")
        }
    }
}
