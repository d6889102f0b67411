package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Delete all entities of one repository from the database.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteRepoByName$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteRepoByName extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;

    public final WordDao $database;
    public final String $name;

    public DeleteRepoByName(WordDao database, String name, g.v.d completion) {
        super(2, completion);

        $database = database;
        $name = name;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        // Each start gets a new copy with the same database and name.
        DeleteRepoByName coroutine = new DeleteRepoByName($database, $name, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((DeleteRepoByName) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        dao.db.b();
        k.w.a.f.f statement = dao.deleteByRepositoryStatement.a();
        // A null name is bound as NULL rather than rejected; the statement has one placeholder.
        if ($name == null) {
            statement.f.bindNull(1);
        } else {
            statement.f.bindString(1, $name);
        }
        // On failure the catch runs g() and hands the statement back through c() before
        // rethrowing, so the caller still sees the error.
        dao.db.c();
        try {
            statement.a();
            dao.db.l();
        } catch (Throwable error) {
            dao.db.g();
            dao.deleteByRepositoryStatement.c(statement);
            throw error;
        }
        dao.db.g();
        // Release the shared statement.
        k.u.n_2 sharedStatement = dao.deleteByRepositoryStatement;
        // The flag is cleared only when this statement is the one cached in c.
        if (statement == sharedStatement.c) {
            sharedStatement.a_4.set(false);
        }
        return r_2.a;
    }
}
