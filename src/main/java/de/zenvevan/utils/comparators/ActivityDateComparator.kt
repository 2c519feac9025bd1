package de.zenvevan.utils.comparators

import de.zenvevan.data.activity.Activity

/**
 * Orders activities by start, then by end; activities without a date come last.
 */
class ActivityDateComparator : Comparator<Activity> {
    override fun compare(first: Activity, second: Activity): Int =
        compareValuesBy(first, second, { it.start == null }, { it.start }, { it.end == null }, { it.end })
}
