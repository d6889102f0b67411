/*
 * Deletes the word through the DAO, then loads the words of the "custom" group, in that order.
 */
package app.telvano.dorlavia.myrepo

import app.dorlavia.model.WordEntity
import app.telvano.dorlavia.repository.deleteWord
import app.telvano.dorlavia.repository.loadWordsByGroupName

suspend fun MyRepoFragment.deleteWordContinuation(
    word: WordEntity,
) {
    deleteWord(this.getDao(), word)
    loadWordsByGroupName(this.getDao(), "custom")
}
