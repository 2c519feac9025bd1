/*
 * Hosts one DirectoryPageDetailsFragment, tagged for the "Directory" analytics category, in the
 * frame layout of an inflated screen, and loads the themed logo into its app bar.
 */
package de.zenvevan.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.databinding.ScreenFrameLayoutBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment

class MapPinDetailsActivity: BaseActivity() {

    private lateinit var binding: ScreenFrameLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenFrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            val directoryPageDetailsFragment = DirectoryPageDetailsFragment()
            directoryPageDetailsFragment.analyticsCategoryPrefix = "Directory"
            addFragmentContent(directoryPageDetailsFragment)
        }

        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()
    }


    private fun addFragmentContent(fragmentToDisplay: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The class name is used as the tag, so the fragment can later be found by that name.
        fragmentTransaction.add(R.id.frame_layout, fragmentToDisplay, fragmentToDisplay.javaClass.name)
        fragmentTransaction.commitAllowingStateLoss()
    }


}
