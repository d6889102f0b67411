/*
 * Reads every row whose repository column equals a captured name into WordEntity objects, then
 * passes each entity's string form to r.a.a.d.c with the format Rows: %s. The method a copies the
 * captured dao and name into a fresh instance bound to a scope. f chains a into g, and g runs the
 * query, maps the rows and emits the output in one pass, returning r_2.a.
 */
package app.telvano.dorlavia.repository;

import android.database.Cursor;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

import java.util.ArrayList;

/**
 * Read the entities of one cloud repository from the database and log them.
 *
 * @param repository is the repository name to be used.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$getWordEntityByRepo$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class GetWordEntityByRepo extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;
    public final WordDao capturedDao;
    public final String capturedRepository;

    public GetWordEntityByRepo(WordDao database, String repository, g.v.d completion) {
        super(2, completion);

        capturedDao = database;
        capturedRepository = repository;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        GetWordEntityByRepo coroutine = new GetWordEntityByRepo(capturedDao, capturedRepository, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object continuation) {
        return ((GetWordEntityByRepo) (Object) a(p1, (g.v.d) continuation)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        k.u.k_2 query = k.u.k_2.g("SELECT * FROM word_repository_table WHERE repository = ?", 1);
        // A null name goes to m(1) rather than n, so n only ever receives a non-null string for
        // placeholder 1.
        if (capturedRepository == null) {
            query.m(1);
        } else {
            query.n(1, capturedRepository);
        }
        dao.db.b();
        Cursor cursor = k.u.q.b.b(dao.db, query, false, null);
        ArrayList<WordEntity> entities;
        try {
            // Each column index is looked up once before the loop rather than once per row.
            int rowIdIndex = j.a.a.a.a.J(cursor, "rowId");
            int repositoryIndex = j.a.a.a.a.J(cursor, "repository");
            int groupNameIndex = j.a.a.a.a.J(cursor, "groupName");
            int wordsIndex = j.a.a.a.a.J(cursor, "words");
            int localeIndex = j.a.a.a.a.J(cursor, "locale");
            int androidIdIndex = j.a.a.a.a.J(cursor, "androidId");
            int cloudDoneIndex = j.a.a.a.a.J(cursor, "cloudDone");
            int applauseIndex = j.a.a.a.a.J(cursor, "applause");
            int relatedIdIndex = j.a.a.a.a.J(cursor, "relatedId");
            // Presized to the row count, so the list never grows while rows are added.
            entities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(rowIdIndex);
                String repository = cursor.getString(repositoryIndex);
                String groupName = cursor.getString(groupNameIndex);
                String words = cursor.getString(wordsIndex);
                String locale = cursor.getString(localeIndex);
                String androidId = cursor.getString(androidIdIndex);
                // Any non-zero integer counts as true: 1 or 2 give true, and only 0 gives false.
                boolean cloudDone = cursor.getInt(cloudDoneIndex) != 0;
                int applause = cursor.getInt(applauseIndex);
                long relatedId = cursor.getLong(relatedIdIndex);
                // The constructor takes the nine fields in exactly this order, so reordering these
                // arguments would silently swap same-typed values such as groupName and words.
                entities.add(new WordEntity(rowId, repository, groupName, words, locale, androidId, cloudDone, applause, relatedId));
            }
        } finally {
            // The cursor is closed and p is called on the query even if a column read throws, and
            // only after that are the entities iterated.
            cursor.close();
            query.p();
        }
        for (Object item : entities) {
            // Each entity's string form goes into a one-element array passed alongside the format
            // string.
            Object[] objects = new Object[]{item.toString()};
            r.a.a.d.c("Rows: %s", objects);
        }
        return r_2.a;
    }
}
