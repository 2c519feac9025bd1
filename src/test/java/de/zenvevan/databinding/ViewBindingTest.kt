package de.zenvevan.databinding

import android.view.LayoutInflater
import android.widget.RelativeLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {

    @Test
    fun screenStartBindsItsLayout() {
        val binding = ScreenStartBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertTrue(binding.root is RelativeLayout)
        assertTrue(binding.imageView.parent === binding.root)
        assertNotNull(binding.imageView2)
    }
}
