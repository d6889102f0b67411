/*
 * Shows a list of WordEntity rows through data binding, with WordDiffCallback letting ListAdapter
 * work out which rows changed when a new list is submitted. onCreateViewHolder builds each row
 * through GroupViewHolder.inflateFrom, and onBindViewHolder puts the row's entity and the shared
 * clickListener into that binding.
 */
package app.game.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupItemBaseBinding as ViewRvGroupGameListBinding
import app.dorlavia.model.WordEntity
import app.dorlavia.viewmodel.StringActionHolder
import app.dorlavia.viewmodel.WordDiffCallback
import timber.log.Timber

class GroupListAdapter(private val clickListener: StringActionHolder):
    ListAdapter<WordEntity, GroupListAdapter.GroupViewHolder>(
        WordDiffCallback()
    ) {

    override fun onBindViewHolder(holder: GroupListAdapter.GroupViewHolder, position: Int) {
        val current = getItem(position)!!
        holder.binding.wordEntity = current // Bind the current word entity to the layout
        holder.binding.groupViewModel = clickListener // Bind the click listener
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows its previous word while it is drawn.
        holder.binding.executePendingBindings()
        Timber.d("onBindViewHolder, current position is: %s", position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupViewHolder {
        // This is like the 'onCreate()' function but RecyclerView specified!
        Timber.d("onCreateViewHolder is called with parent: %s", parent)
        return GroupViewHolder.inflateFrom(parent)
    }

    /**
     * The private constructor means holders can only be made through inflateFrom, which always
     * supplies a freshly inflated binding.
     */
    class GroupViewHolder private constructor(val binding: ViewRvGroupGameListBinding):
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflateFrom(parent: ViewGroup): GroupViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself; parent is
                // passed only so the row's layout params resolve.
                val binding = ViewRvGroupGameListBinding.inflate(layoutInflater, parent, false)
                return GroupViewHolder(binding)
            }
        }
    }


} // Class ends.
