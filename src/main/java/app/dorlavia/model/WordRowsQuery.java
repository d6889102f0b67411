/*
 * Turns the rows of a Room query into WordEntity objects. getAllWords uses it as the Callable of
 * its LiveData, so call runs again whenever word_repository_table changes. The bound query is
 * shared by every run and given back to Room only when this object is finalized.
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
public class WordRowsQuery implements Callable<List<WordEntity>> {
    public final WordRepositoryDao dao;
    public final RoomSQLiteQuery query;

    public WordRowsQuery(WordRepositoryDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WordEntity> call() {
        // Each call opens a fresh cursor over the same query, whose arguments are fixed when it is
        // built.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column positions come from the names, so a SELECT * whose column order changes still
            // maps correctly, and a missing column throws.
            int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
            int repositoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repository");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            // The entity's word field is read from the column called words.
            int wordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "words");
            int localeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
            int androidIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "androidId");
            int cloudDoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cloudDone");
            int applauseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applause");
            int relatedIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relatedId");
            // Capacity comes from the cursor's count; with no rows the list is empty, not null.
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
            // Runs even if building an entity throws, so the cursor is never left open.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Released only here because the LiveData may call this object again at any time before it
        // is collected.
        this.query.release();
    }

}
