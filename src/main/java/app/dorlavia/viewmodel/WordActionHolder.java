package app.dorlavia.viewmodel;

import g.r_2;
import g.x.b.l_2;

import app.dorlavia.model.WordEntity;

/**
 * Holds a callback invoked with a word.
 */
public final class WordActionHolder {

    public final l_2<WordEntity, r_2> callback;

    public WordActionHolder(l_2<? super WordEntity, r_2> callback) {
        // Unchecked cast, so a callback accepting any supertype of WordEntity can be stored as
        // taking WordEntity.
        this.callback = (l_2<WordEntity, r_2>)callback;
    }
}
