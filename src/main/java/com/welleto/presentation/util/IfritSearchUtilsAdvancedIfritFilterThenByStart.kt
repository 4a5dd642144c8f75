/*
 * Breaks ties left by a previous comparator by comparing the second elements in ascending order,
 * nulls first.
 */
package com.welleto.presentation.util

import java.util.Comparator

class IfritSearchUtilsAdvancedIfritFilterThenByStart<T : Triple<*, Comparable<*>?, *>>(
    private val previousComparator: Comparator<T>
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val previous = previousComparator.compare(o1, o2)
        return if (previous != 0) {
            previous
        } else {
            compareValues(o1.second, o2.second)
        }
    }
}
