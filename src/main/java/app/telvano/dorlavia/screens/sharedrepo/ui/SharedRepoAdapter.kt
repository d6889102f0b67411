/*
 * Shows WordEntity rows through ListAdapter diffing and lets a text filter narrow them by group
 * name. Each list given to submitList is kept as wordList, the full source the filter searches.
 * Filter results go straight to the parent's submitList, so the source stays whole. Each bind
 * gives the holder a fresh observer on wordsLiveData, tracked per holder so the old one is removed
 * first.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dorlavia.model.WordEntity
import app.dorlavia.viewmodel.WordActionHolder
import app.dorlavia.viewmodel.WordDiffCallback
import app.databinding.SharedRepoItemBaseBinding as ViewRvSharedRepoBinding
import timber.log.Timber

class SharedRepoAdapter(
    private val clickListener: WordActionHolder,
    private val wordsLiveData: LiveData<List<WordEntity>>,
    private val context: Context
) : ListAdapter<WordEntity, SharedRepoAdapter.ViewHolder>(WordDiffCallback()), Filterable {

    /**
     * Full source list from the last submitList call; the filter reads it but never changes it.
     */
    private var wordList: MutableList<WordEntity> = ArrayList()

    /**
     * Holds at most one observer per holder, so recycled holders don't pile up observers on
     * wordsLiveData.
     */
    private val cloudDoneObservers = HashMap<ViewHolder, CloudDoneIconObserver<List<WordEntity>>>()

    // Each list handed in is the source that the filter below searches.
    override fun submitList(list: List<WordEntity>?) {
        wordList = list.orEmpty().toMutableList()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewRvSharedRepoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // Truncating division shortens the count: 1500 shows 1K and 2500000 shows 2M. Negative
        // counts and counts of a billion or more show "Great!".
        val applauseShortText = when (item.applause) {
            in 0..999 -> item.applause.toString()
            in 1000..999999 -> {
                item.applause.div(1000).toString() + 'K'
            }
            in 1000000..999999999 -> {
                item.applause.div(1000000).toString() + 'M'
            }
            else -> "Great!"
        }

        holder.binding.groupName.text = item.groupName
        holder.binding.applauseCount.text = applauseShortText
        holder.binding.wordEntity = item
        holder.binding.viewModel = clickListener
        holder.binding.executePendingBindings()

        // The observer of the item this holder showed before goes, so it can't restyle this row.
        cloudDoneObservers.remove(holder)?.let { wordsLiveData.removeObserver(it) }
        // The context must be a LifecycleOwner or this cast throws; the observer stays until it is
        // removed above or the owner is destroyed.
        wordsLiveData.observe(context as LifecycleOwner, CloudDoneIconObserver<List<WordEntity>>(holder, item).also { cloudDoneObservers[holder] = it })
    }

    override fun getFilter(): Filter? {
        return filter
    }

    private val filter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            val filteredList: MutableList<WordEntity> = ArrayList()
            // A null or empty query returns the whole source. Otherwise the query is trimmed and
            // matched as a lowercase substring of groupName, so " Ab" matches "cabin".
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(wordList)
            } else {
                val filterPattern = charSequence.toString().toLowerCase().trim()
                wordList.forEach {
                    if (it.groupName.toLowerCase().contains(filterPattern)) {
                        filteredList.add(it)
                    }
                }
            }

            Timber.d("filtered list is: %s", filteredList)

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // filterResults must be non-null and hold a Collection<WordEntity>, which
            // performFiltering always returns.
            // The shown list is replaced, and wordList, the source of the next filter, stays whole.
            super@SharedRepoAdapter.submitList((filterResults!!.values as Collection<WordEntity>).toList())
        }
    }

    class ViewHolder(val binding: ViewRvSharedRepoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
