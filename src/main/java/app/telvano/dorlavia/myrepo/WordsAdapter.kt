/*
 * Shows word rows with a selection checkbox and a cloud icon. Each bind puts the WordEntity and
 * action holder into the data binding, attaches long-click and checkbox listeners for that word,
 * and subscribes the row to three LiveData streams: selected words, multi-selection mode and
 * cloud-done words. Holders are recycled, so each holder keeps the observers it registered and the
 * next bind removes them before adding new ones. This stops a stale word from restyling a reused
 * row.
 */
package app.telvano.dorlavia.myrepo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.telvano.dorlavia.R
import app.databinding.WordsRepoItemBaseBinding as ViewRvWordsRepoBinding
import app.dorlavia.model.WordEntity
import app.dorlavia.viewmodel.WordActionHolder
import app.dorlavia.viewmodel.WordDiffCallback
import timber.log.Timber

/**
 * context is cast to LifecycleOwner when observing, so it must be one, such as an Activity or
 * Fragment, or binding throws.
 */
class WordsAdapter(
    private val wordClickListener: WordActionHolder,
    val checkListener: (WordEntity, Int) -> Unit,
    private val selectedWords: LiveData<List<WordEntity>>,
    private val multiSelection: LiveData<Boolean>,
    private val cloudDoneWords: LiveData<List<WordEntity>>,
    private val context: Context,
) : ListAdapter<WordEntity, WordsAdapter.WordViewHolder>(
    WordDiffCallback()
) {

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val wordEntity = getItem(position)
        holder.binding.apply {
            // groupName is set by hand besides the data binding, before executePendingBindings
            // runs.
            groupName.text = wordEntity.groupName // Direct binding to TextView
            this.wordEntity = wordEntity // Bind the current word entity to the layout
            viewModel = wordClickListener // Bind the click listener
            executePendingBindings()
        }

        // Accessing the views using the correct type
        val layoutCustomRepoMain = holder.itemView.findViewById<ConstraintLayout>(R.id.layout_custom_repo_main)
        // Looked up on every bind rather than cached in the holder.
        val wordCheckBox = holder.itemView.findViewById<CheckBox>(R.id.checkBox_custom_repo)

        // onLongClickListener 把worEntity给绑定了
        layoutCustomRepoMain.setOnLongClickListener(WordLongClickListener(this, wordEntity, position))
        // Both listeners are replaced on each bind, so they always carry the word and position
        // last bound to this row.
        wordCheckBox.setOnClickListener(WordCheckboxClickListener(this, wordEntity, position))

        // The observers of the word this holder showed before go, so they can't restyle this row.
        holder.observers.forEach { (liveData, observer) -> liveData.removeObserver(observer) }

        // observe the selected words of the viewModel
        val selectListObserver = SelectedWordObserver(this, wordEntity, holder)
        // A new observer is given the current value once the owner is active, so the row gets its
        // selection style without waiting for a change.
        selectedWords.observe(context as LifecycleOwner, selectListObserver)

        val checkBoxVisibilityObserver = CheckBoxVisibilityObserver(holder)
        multiSelection.observe(context, checkBoxVisibilityObserver)

        // Observe cloudDoneWords 🔔
        Timber.d("groupName: %s, cloudDone state is: %s ",wordEntity.groupName, wordEntity.cloudDone)
        val cloudDoneObserver = CloudIconObserver(holder, wordEntity)
        cloudDoneWords.observe(context, cloudDoneObserver)
        // These pairs are exactly what the next bind of this holder removes.
        holder.observers = listOf(selectedWords to selectListObserver,
            multiSelection to checkBoxVisibilityObserver, cloudDoneWords to cloudDoneObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder.inflateFrom(parent)

    class WordViewHolder private constructor(val binding: ViewRvWordsRepoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Empty until the first bind, so the first removal loop does nothing.
        var observers = listOf<Pair<LiveData<*>, Observer<Any>>>()

        companion object {
            fun inflateFrom(parent: ViewGroup): WordViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ViewRvWordsRepoBinding.inflate(layoutInflater, parent, false)
                return WordViewHolder(binding)
            }
        }
    }
}
