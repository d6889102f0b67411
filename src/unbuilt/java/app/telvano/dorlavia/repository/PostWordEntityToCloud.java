/*
 * Holds a result, a label and fields for an entity, repository, cloud entity, response and local
 * entity. g stores its argument, ORs 0x80000000 into label and returns what j.a.a.a.a.u0 gives for
 * two nulls and this object.
 */
package app.telvano.dorlavia.repository;

/**
 * Send one Word entity to the remote server.
 */
@g.v.j.a.e(c = "app.telvano.dorlavia.repository.WordRepositoryKt", f = "WordRepository.kt", l = {112}, m = "postWordEntityToCloud")
public final class PostWordEntityToCloud extends g.v.j.a.c {

    public Object result;

    public int label;
    public Object entity;
    public Object repository;
    public Object cloudEntity;
    public Object response;
    public Object localEntity;

    public PostWordEntityToCloud(g.v.d completion) {
        super(completion);
    }

    @Override
    public final Object g(Object result) {

        this.result = result;
        this.label |= 0x80000000;
        return j.a.a.a.a.u0(null, null, this);
    }
}
