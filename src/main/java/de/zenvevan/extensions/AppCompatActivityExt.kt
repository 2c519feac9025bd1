/*
 * Makes a toolbar the support action bar with an up button and no title, or only turns on the up
 * button; without an action bar, both calls do nothing.
 */
package de.zenvevan.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Custom action bar extensions
 */
fun AppCompatActivity.setupCustomActionBar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.let { actionBar ->
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }
}

fun AppCompatActivity.shouldEnableUpNavigation() {
    val actionBar = supportActionBar
    actionBar?.let {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}
