/*
 * Shows a list of strings in a RecyclerView, one row each, with a TextView inflated from
 * view_rv_words_score and wrapped in WordViewHolder.
 */
package app.ui.score

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.telvano.dorlavia.R
import app.dorlavia.viewmodel.WordViewHolder

class WordsScoreAdapter : RecyclerView.Adapter<WordViewHolder>() {

    /**
     * Assigning words doesn't notify the adapter; the caller must signal a change for the rows to
     * update.
     */
    var words = listOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val textView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_rv_words_score, parent, false) as TextView
        return WordViewHolder(textView)
    }

    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = words[position]
        holder.textView.text = item
    }
}
