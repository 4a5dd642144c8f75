/*
 * Orders triples by their third value, largest first, with nulls last.
 */
package com.welleto.presentation.util

import java.util.Comparator

class IfritSearchUtilsAdvancedIfritFilterCompareByDescending<T : Triple<*, *, Comparable<*>?>>
    : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(b.third, a.third)
}
