/*
 * Removes the word through the DAO, then takes it out of the view model's selected list and posts
 * that list, using postValue, which works off the main thread.
 */
package app.telvano.dorlavia.myrepo

import app.dorlavia.model.WordEntity
import app.telvano.dorlavia.repository.removeWord

suspend fun MyRepoFragment.SwipeTouchCallback.swipeRemoveContinuation(
    word: WordEntity,
) {
    removeWord(getDao(), word)
    val vm = getViewModel()
    val currentList = vm.selectedWords.value ?: mutableListOf()
    if (currentList.contains(word)) {
        currentList.remove(word)  // 移除词条
    }
    vm.selectedWords.postValue(currentList)
}
