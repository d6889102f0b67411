/*
 * Sends the word through WordRepository.put and, only after that returns, upserts the same entity
 * through the fragment's local word DAO.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui

import app.dorlavia.model.WordEntity
import app.telvano.dorlavia.repository.WordRepository
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment

suspend fun putToCloudAndUpdateLocalDb(fragment: SharedRepoFragment, wordEntity: WordEntity){

    WordRepository.put(wordEntity)

    fragment.wordDao.upsertWord(wordEntity)
}
