package app.telvano.dorlavia.repository;

import android.database.Cursor;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Get the words of one group from the database.
 *
 * @param groupName is the group name to be used.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$getWordsByGroupNameFromDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class GetWordsByGroupNameFromDb extends g.v.j.a.h implements p_2<c0, g.v.d<? super String>, Object> {

    public c0 scope;
    public final WordDao $database;
    public final String $groupName;

    public GetWordsByGroupNameFromDb(WordDao database, String groupName, g.v.d completion) {
        super(2, completion);

        $database = database;
        $groupName = groupName;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        GetWordsByGroupNameFromDb coroutine = new GetWordsByGroupNameFromDb($database, $groupName, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((GetWordsByGroupNameFromDb) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        k.u.k_2 query = k.u.k_2.g("SELECT words FROM word_repository_table WHERE groupName= ?", 1);
        // Under SQL '=' a NULL parameter matches no row, so a null group name returns null.
        if ($groupName == null) {
            query.m(1);
        } else {
            query.n(1, $groupName);
        }
        dao.db.b();
        Cursor cursor = k.u.q.b.b(dao.db, query, false, null);
        try {
            // Only the first matching row is read; further rows with the same group name are
            // ignored.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Runs after the return value is taken, so the string is read before the cursor
            // closes.
            cursor.close();
            query.p();
        }
    }
}
