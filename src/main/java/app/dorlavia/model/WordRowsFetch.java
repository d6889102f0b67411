package app.dorlavia.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k.u.k_2;

/** Reads every word row that the query returns. */
public class WordRowsFetch implements Callable<List<WordEntity>> {
    public final WordRepositoryDao dao;
    public final k_2 query;

    public WordRowsFetch(WordRepositoryDao dao, k_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WordEntity> call() {
        Cursor cursor = k.u.q.b.b(this.dao.database, this.query, false, null);
        try {
            int rowIdColumn = j.a.a.a.a.J(cursor, "rowId");
            int repositoryColumn = j.a.a.a.a.J(cursor, "repository");
            int groupNameColumn = j.a.a.a.a.J(cursor, "groupName");
            int wordColumn = j.a.a.a.a.J(cursor, "words");
            int localeColumn = j.a.a.a.a.J(cursor, "locale");
            int androidIdColumn = j.a.a.a.a.J(cursor, "androidId");
            int cloudDoneColumn = j.a.a.a.a.J(cursor, "cloudDone");
            int applauseColumn = j.a.a.a.a.J(cursor, "applause");
            int relatedIdColumn = j.a.a.a.a.J(cursor, "relatedId");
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
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.p();
    }

}
