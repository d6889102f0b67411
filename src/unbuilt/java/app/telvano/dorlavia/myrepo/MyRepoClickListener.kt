/*
 * On click, launches a coroutine in the owner fragment's scope that deletes the given word through
 * that fragment's dao; onClick returns without waiting.
 */
package app.telvano.dorlavia.myrepo

import android.view.View
import app.telvano.dorlavia.screens.myrepo.MyRepoFragment.SwipeTouchCallback
import app.telvano.dorlavia.database.WordEntity
import kotlinx.coroutines.launch

class MyRepoClickListener(
    private val owner: SwipeTouchCallback,
    private val wordEntity: WordEntity
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.fragment.scope.launch {
            owner.fragment.dao.deleteWord(wordEntity)
        }
    }
}
