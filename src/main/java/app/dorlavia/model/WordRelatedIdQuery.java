/*
 * Runs a prepared Room query and returns the first column of its first row as a Long; an empty
 * result and a NULL value both give null.
 */
package app.dorlavia.model;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/** Reads a single nullable long from the first column of the first row. */
public class WordRelatedIdQuery implements Callable<Long> {
    public final RoomSQLiteQuery query;
    public final WordRepositoryDao dao;

    public WordRelatedIdQuery(WordRepositoryDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Long call() {
        Long result = null;
        // The cursor is closed in finally even if reading throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getLong(0);
                } else {
                    result = null;
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public void finalize() {
        // The query goes back to Room's pool only when this object is collected, so it stays bound
        // for as long as call can still run.
        this.query.release();
    }

}
