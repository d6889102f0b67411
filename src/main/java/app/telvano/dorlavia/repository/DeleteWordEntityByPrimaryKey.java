package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Delete one entity by the primary key from the database.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteWordEntityByPrimaryKey$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordEntityByPrimaryKey extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;

    public final WordDao $database;
    public final long $rowId;

    public DeleteWordEntityByPrimaryKey(WordDao database, long rowId, g.v.d completion) {
        super(2, completion);

        $database = database;
        $rowId = rowId;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        DeleteWordEntityByPrimaryKey coroutine = new DeleteWordEntityByPrimaryKey($database, $rowId, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((DeleteWordEntityByPrimaryKey) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        dao.db.b();
        k.w.a.f.f statement = dao.deleteByRowIdStatement.a();
        // rowId is a primitive long, so unlike the name-based deletes there is no null branch.
        statement.f.bindLong(1, $rowId);
        dao.db.c();
        // The finally runs g() and releases the shared statement whether statement.a() returns or
        // throws; any exception still propagates.
        try {
            statement.a();
            dao.db.l();
        } finally {
            dao.db.g();
            // Release the shared statement.
            k.u.n_2 sharedStatement = dao.deleteByRowIdStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
        return r_2.a;
    }
}
