package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordDao;
import app.telvano.dorlavia.model.WordDaoImpl;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import i.a.c0;

// stores the downloaded copy through the word dao

@g.v.j.a.e(c = "app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment$setBottomSheet$7$1", f = "SharedRepoFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveCustomWordEntityCoroutine extends g.v.j.a.h implements g.x.b.p_2<c0, g.v.d<? super g.r_2>, Object> {

    public c0 scope;

    public SaveCustomWordEntityCoroutine(DownloadClickListener downloadClickListener, WordEntity wordEntity, g.v.d completion) {
        super(2, completion);
        this.downloadClickListener = downloadClickListener;
        this.wordEntity = wordEntity;
    }

    public final DownloadClickListener downloadClickListener;
    public final WordEntity wordEntity;


    // Each call builds a new instance for the given scope, and a null completion ends in an
    // exception.
    @Override
    public final g.v.d<g.r_2> a(Object value, g.v.d<?> completion) {
        if (completion == null) {
            g.x.c.h.g("completion");
            throw null;
        }
        SaveCustomWordEntityCoroutine saveCustomWordEntityCoroutine = new SaveCustomWordEntityCoroutine(downloadClickListener, wordEntity, completion);
        saveCustomWordEntityCoroutine.scope = (c0) value;
        return (g.v.d<g.r_2>) (g.v.d) saveCustomWordEntityCoroutine;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SaveCustomWordEntityCoroutine) (Object) a(value, (g.v.d) completion)).g(g.r_2.a);
    }

    // The fragment's dao must be a WordDaoImpl, or the cast throws ClassCastException before
    // anything is stored.
    @Override
    public final Object g(Object result) {
        m.b.a.a.c.n.p_2.q4(result);
        WordDao wordDao = SharedRepoFragment.getWordDao(downloadClickListener.fragment);
        ((WordDaoImpl) wordDao).upsertWord(wordEntity);
        return g.r_2.a;
    }

}
