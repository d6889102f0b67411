package app.telvano.dorlavia.repository;

import android.database.Cursor;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Get true if the rowId already exists in the database.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$isRowIdExisted$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class IsRowIdExisted extends g.v.j.a.h implements p_2<c0, g.v.d<? super Boolean>, Object> {

    public c0 scope;

    public final WordDao $database;
    public final long $rowId;

    public IsRowIdExisted(WordDao database, long rowId, g.v.d completion) {
        super(2, completion);

        $database = database;
        $rowId = rowId;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        IsRowIdExisted coroutine = new IsRowIdExisted($database, $rowId, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((IsRowIdExisted) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        // A match yields the constant 1 in column 0, so no table columns are read.
        k.u.k_2 query = k.u.k_2.g("SELECT 1 FROM word_repository_table WHERE rowId = ?", 1);
        // rowId is a primitive long, so there is no null branch as in the name-based queries.
        query.l(1, $rowId);
        dao.db.b();
        Cursor cursor = k.u.q.b.b(dao.db, query, false, null);
        boolean existed;
        try {
            //If the rowId exists, the function will return true. Otherwise, it returns false.
            existed = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.p();
        }
        // Computed before the finally released the cursor; it is boxed to Boolean on return.
        return existed;
    }
}
