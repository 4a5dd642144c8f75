package com.welleto.presentation.ui.mapsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.PhysicalStoreDto
import com.welleto.data.repository.ApplicationRepository
import com.welleto.presentation.util.IfritSearchUtilsAdvancedIfritFilterCompareByDescending
import com.welleto.presentation.util.IfritSearchUtilsAdvancedIfritFilterThenByStart
import com.welleto.presentation.util.IfritSearchUtilsAdvancedIfritFilterThenByName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** stores is null until loaded (empty when the request fails); results are the stores matching query. */
data class MapsState(
    val stores: List<PhysicalStoreDto>? = null,
    val query: String = "",
    val results: List<PhysicalStoreDto>? = null,
    val selectedStore: PhysicalStoreDto? = null,
)

/** The stores, the search over their names and the store whose details show. */
class MapsViewModel(private val applicationRepository: ApplicationRepository) : ViewModel() {
    private val _state = MutableStateFlow(MapsState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            val stores = runCatching { applicationRepository.getPhysicalStores().body() }.getOrNull().orEmpty()
            _state.update { it.copy(stores = stores, results = searchStores(stores, it.query)) }
        }
    }

    fun updateQuery(query: String) = _state.update { it.copy(query = query, results = searchStores(it.stores.orEmpty(), query)) }

    fun selectStore(store: PhysicalStoreDto) = _state.update { it.copy(selectedStore = store) }
}

/**
 * The stores whose name holds the query, ignoring case, best first: the larger the share of the
 * name the query covers, then the earlier it starts, then the name. A blank query matches all.
 */
internal fun searchStores(stores: List<PhysicalStoreDto>, query: String): List<PhysicalStoreDto> {
    val term = query.trim().lowercase()
    val matches = stores.mapNotNull { store ->
        val name = store.name.orEmpty().lowercase()
        val start = name.indexOf(term)
        if (start < 0) null else Triple(store, start, term.length.toDouble() / name.length)
    }
    val byScore = IfritSearchUtilsAdvancedIfritFilterCompareByDescending<Triple<PhysicalStoreDto, Int, Double>>()
    val comparator = IfritSearchUtilsAdvancedIfritFilterThenByName(IfritSearchUtilsAdvancedIfritFilterThenByStart(byScore)) {
        (it as PhysicalStoreDto).name
    }
    return matches.sortedWith(comparator).map { it.first }
}
