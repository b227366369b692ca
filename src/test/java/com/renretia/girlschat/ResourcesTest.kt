package com.renretia.girlschat

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /** Every layout inflates through its binding class under the app theme. */
    @Test
    fun bindingsInflateUnderTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        val layouts = R.layout::class.java.fields.map { it.name }
        assertEquals(33, layouts.size)
        // activity_main hosts the NavHostFragment and inflates, with the nav graph, in every MainActivity start.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_AIGirlsChat))
        for (layout in layouts - "activity_main") {
            val binding = "com.renretia.girlschat.databinding." +
                layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            Class.forName(binding).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
