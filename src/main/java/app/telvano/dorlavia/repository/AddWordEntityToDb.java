package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

/**
 * Upsert one entity into the database.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$addWordEntityToDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class AddWordEntityToDb extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;

    public final WordDao $database;
    public final WordEntity $entity;

    public AddWordEntityToDb(WordDao database, WordEntity entity, g.v.d completion) {
        super(2, completion);

        $database = database;
        $entity = entity;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        // Each start gets a new copy carrying the same database and entity; only the copy receives
        // the scope.
        AddWordEntityToDb coroutine = new AddWordEntityToDb($database, $entity, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((AddWordEntityToDb) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        // The upsert below casts $database to WordRepositoryDao; any other WordDao implementation
        // throws ClassCastException.
        m.b.a.a.c.n.p_2.q4(result);
        ((WordRepositoryDao) $database).upsertWord($entity);
        return r_2.a;
    }
}
