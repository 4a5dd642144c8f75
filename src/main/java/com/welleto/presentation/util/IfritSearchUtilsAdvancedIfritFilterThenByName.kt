/*
 * Orders triples by a previous comparator and breaks ties by a name taken from each first element.
 * Names are compared lowercased, so case is ignored, and null names sort first.
 */
package com.welleto.presentation.util

import java.util.Comparator

class IfritSearchUtilsAdvancedIfritFilterThenByName<T : Triple<*, *, *>>(
    private val previousComparator: Comparator<T>,
    private val nameSelector: (Any?) -> String?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previous = previousComparator.compare(a, b)
        return if (previous != 0) {
            previous
        } else {
            compareValues(nameSelector(a.first)?.lowercase(), nameSelector(b.first)?.lowercase())
        }
    }
}
