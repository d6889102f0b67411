/*
 * Holds a result, a label and fields for an entity, id and response. g stores its argument, ORs
 * 0x80000000 into label and returns what j.a.a.a.a.v0 gives for null and this object.
 */
package app.telvano.dorlavia.repository;

/**
 * Send one Word entity to the remote server.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt", f = "WordRepository.kt", l = {135}, m = "putWordEntityToCloud")
public final class PutWordEntityToCloud extends g.v.j.a.c {

    public Object result;

    public int label;
    public Object entity;
    public Object id;
    public Object response;

    public PutWordEntityToCloud(g.v.d completion) {
        super(completion);
    }

    @Override
    public final Object g(Object result) {

        this.result = result;
        this.label |= 0x80000000;
        return j.a.a.a.a.v0(null, this);
    }
}
