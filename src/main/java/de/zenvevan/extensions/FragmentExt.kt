package de.zenvevan.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A new fragment of the named class, through the manager's fragment factory, with the arguments.
 */
fun FragmentManager.instantiate(className: String, arguments: Bundle?): Fragment {
    val classLoader = Fragment::class.java.classLoader ?: ClassLoader.getSystemClassLoader()
    val fragment = fragmentFactory.instantiate(classLoader, className)
    arguments?.let { fragment.arguments = it }
    return fragment
}

