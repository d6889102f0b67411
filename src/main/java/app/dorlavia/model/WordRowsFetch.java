/*
 * Maps every row of a Room query onto a WordEntity and returns them as a list, reading through the
 * DAO's database. It can serve as the Callable behind a LiveData, which runs call again on each
 * table change. The query is released back to Room only when this object is finalized.
 */
package app.dorlavia.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** Reads every word row that the query returns. */
public class WordRowsFetch implements Callable<List<WordEntity>> {
    public final WordRepositoryDao dao;
    public final RoomSQLiteQuery query;

    public WordRowsFetch(WordRepositoryDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WordEntity> call() {
        // Runs the same bound query on each call, so its arguments cannot change between runs.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Looked up by name on each run; a query that lacks any of these nine columns throws
            // instead of filling a wrong field.
            int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
            int repositoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repository");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            // The word text lives in the column named words.
            int wordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "words");
            int localeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
            int androidIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "androidId");
            int cloudDoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cloudDone");
            int applauseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applause");
            int relatedIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relatedId");
            // Presized from the row count; an empty result gives an empty list, never null.
            List<WordEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                WordEntity wordEntity = new WordEntity(
                        cursor.getLong(rowIdColumn),
                        cursor.getString(repositoryColumn),
                        cursor.getString(groupNameColumn),
                        cursor.getString(wordColumn),
                        cursor.getString(localeColumn),
                        cursor.getString(androidIdColumn),
                        cursor.getInt(cloudDoneColumn) != 0,
                        cursor.getInt(applauseColumn),
                        cursor.getLong(relatedIdColumn)
                );
                list.add(wordEntity);
            }
            return list;
        } finally {
            // Closing in finally frees the cursor even when a row fails to convert.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Deferred to finalization because each later call still needs the query.
        this.query.release();
    }

}
