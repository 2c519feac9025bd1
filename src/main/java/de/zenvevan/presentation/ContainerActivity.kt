/*
 * Hosts a single fragment, named by class in the launch intent, so callers can show any fragment
 * through newIntent. onCreate reads the class name and an optional argument bundle, instantiates
 * the fragment and puts it into the container view. It closes at once when no name was given.
 */
package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.databinding.ActivityContainerBinding
import de.zenvevan.extensions.instantiate
import de.zenvevan.extensions.loadLogoFromAppInfoTheme

class ContainerActivity: BaseActivity() {

  companion object {
    const val FRAGMENT_CLASS_NAME_EXTRA = "fragment_class_name_extra"
    const val FRAGMENT_BUNDLE_EXTRA = "fragment_bundle_extra"

    /**
     * The bundle may be null; onCreate passes whatever getBundleExtra returns on to the fragment.
     */
    fun newIntent(context: Context, fragmentClassName: String, bundle: Bundle? = null): Intent {
      val intent = Intent(context, ContainerActivity::class.java)
      intent.putExtra(FRAGMENT_CLASS_NAME_EXTRA, fragmentClassName)
      intent.putExtra(FRAGMENT_BUNDLE_EXTRA, bundle)
      return intent
    }
  }

  lateinit var binding: ActivityContainerBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val className = intent.getStringExtra(FRAGMENT_CLASS_NAME_EXTRA)
    val bundle = intent.getBundleExtra(FRAGMENT_BUNDLE_EXTRA)

    when {
      // A missing or empty class name leaves nothing to show, so the activity closes.
      className.isNullOrEmpty() -> {
        this.finish()
      }
      else -> {
        val fragment = supportFragmentManager.instantiate(className, bundle)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
      }
    }

    binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()
  }

  override fun onResume() {
    super.onResume()
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  /**
   * A back signal from the hosted fragment ends the whole activity, because it holds only that
   * fragment.
   */
  override fun backPressedFromFragment() {
    finish()
  }
}
