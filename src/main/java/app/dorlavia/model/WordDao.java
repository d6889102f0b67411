package app.dorlavia.model;

import androidx.lifecycle.LiveData;

import java.util.List;

/** Data access interface for word rows, implemented by {@link WordRepositoryDao}. */
public interface WordDao {

    /** All rows, ordered by rowId. */
    LiveData<List<WordEntity>> getAllWords();

    LiveData<List<WordEntity>> observeWordsByGroup(String repository, String groupName, List<String> locales);

    LiveData<List<WordEntity>> observeWordsByLocales(String repository, List<String> locales);

    LiveData<List<WordEntity>> observeWordsByAndroidId(String repository, String androidId);

    /** Rows of one repository whose groupName matches the LIKE pattern filter, in the given locales. */
    LiveData<List<WordEntity>> observeWordsByFilter(String repository, String filter, List<String> locales);

    /** Inserts the row, or skips it when its rowId exists already; returns the new rowId, or -1 when skipped. */
    long insert(WordEntity entity);

    /** Writes every field of the entity into the row with the same rowId. */
    void update(WordEntity entity);

    /** Deletes the row with the entity's rowId. */
    void deleteWord(WordEntity entity);

    void updateCloudDone(boolean cloudDone, long rowId);

    void updateRelatedId(long relatedId, long rowId);

    /** Updates the row if its rowId exists already; otherwise inserts it. */
    default void upsertWord(WordEntity entity) {
        if (insert(entity) == -1L) {
            update(entity);
        }
    }
}
