package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Delete one entity from the database.
 *
 * @param entity to be deleted from the backend database.
 *
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteWordEntityFromDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordEntityFromDb extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;

    public final WordDao $database;
    public final WordEntity $entity;

    public DeleteWordEntityFromDb(WordDao database, WordEntity entity, g.v.d completion) {
        super(2, completion);

        $database = database;
        $entity = entity;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        DeleteWordEntityFromDb coroutine = new DeleteWordEntityFromDb($database, $entity, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((DeleteWordEntityFromDb) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        // $database must be a WordRepositoryDao, or the cast throws ClassCastException.
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        dao.db.b();
        dao.db.c();
        // l() is reached only when the deletion returns, while the finally runs g() in both cases.
        try {
            dao.deletionAdapter.e($entity);
            dao.db.l();
        } finally {
            dao.db.g();
        }
        return r_2.a;
    }
}
