/*
 * Removes the word through the DAO, then loads the words of the "custom" group afterwards.
 */
package app.telvano.dorlavia.myrepo

import app.dorlavia.model.WordEntity
import app.telvano.dorlavia.repository.loadWordsByGroupName
import app.telvano.dorlavia.repository.removeWord

suspend fun MyRepoFragment.removeWordContinuation(
    word: WordEntity,
) {
    removeWord(getDao(), word)
    loadWordsByGroupName(getDao(), "custom")
}
