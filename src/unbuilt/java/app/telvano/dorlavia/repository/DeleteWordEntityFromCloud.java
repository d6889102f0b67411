/*
 * Holds a result, a label and fields for an entity, repository, scope and row id. g stores its
 * argument, ORs 0x80000000 into label and returns whatever j.a.a.a.a.B gives for null and this
 * object.
 */
package app.telvano.dorlavia.repository;

/**
 * Delete one entity by RowId from the cloud.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt", f = "WordRepository.kt", l = {156}, m = "deleteWordEntityFromCloud")
public final class DeleteWordEntityFromCloud extends g.v.j.a.c {

    public Object result;

    public int label;
    public Object entity;
    public Object repository;
    public Object scope;
    public long rowId;

    public DeleteWordEntityFromCloud(g.v.d completion) {
        super(completion);
    }

    @Override
    public final Object g(Object result) {

        this.result = result;
        this.label |= 0x80000000;
        return j.a.a.a.a.B(null, this);
    }
}
