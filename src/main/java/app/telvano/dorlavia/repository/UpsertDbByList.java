package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import g.r_2;
import g.x.b.p_2;

import i.a.c0;

import java.util.List;

/**
 * Upsert a list of entities into the database.
 *
 * Update if already existed. Otherwise, insert.
 *
 * @param entities is a list of words to be upserted to the backend database.
 *
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt$upsertDbByList$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class UpsertDbByList extends g.v.j.a.h implements p_2<c0, g.v.d<? super r_2>, Object> {

    public c0 scope;

    public final List $entities;
    public final WordDao $database;

    public UpsertDbByList(List entities, WordDao database, g.v.d completion) {
        super(2, completion);

        $entities = entities;
        $database = database;
    }

    @Override
    public final g.v.d<r_2> a(Object value, g.v.d<?> completion) {
        // Each start gets a new copy with the same list and database.
        UpsertDbByList coroutine = new UpsertDbByList($entities, $database, completion);
        coroutine.scope = (c0) value;
        return (g.v.d<r_2>) (g.v.d) coroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((UpsertDbByList) (Object) a(p1, (g.v.d) p2)).g(r_2.a);
    }

    @Override
    public final Object g(Object result) {

        m.b.a.a.c.n.p_2.q4(result);
        // Upserts run one by one in list order with no transaction added here; an empty list
        // writes nothing, and an element that is not a WordEntity throws ClassCastException.
        for (WordEntity element : (List<WordEntity>) $entities) {
            ((WordRepositoryDao) $database).upsertWord(element);
        }
        return r_2.a;
    }
}
