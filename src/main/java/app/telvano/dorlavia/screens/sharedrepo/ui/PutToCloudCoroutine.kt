package app.telvano.dorlavia.screens.sharedrepo.ui

import app.telvano.dorlavia.database.WordEntity

/**
 * The local upsert runs only after putToCloud returns without throwing.
 */
suspend fun putToCloudAndUpdateLocalDb(fragment: SharedRepoFragment, wordEntity: WordEntity){

    putToCloud(wordEntity)

    fragment.wordDao.upsertWord(wordEntity)
}
