package app.dorlavia.viewmodel;

import g.r_2;
import g.x.b.l_2;

/**
 * Holds a callback invoked with a string.
 */
public final class StringActionHolder {

    public final l_2<String, r_2> callback;

    public StringActionHolder(l_2<? super String, r_2> callback) {
        // Unchecked cast, so a callback accepting any supertype of String can be stored as taking
        // String.
        this.callback = (l_2<String, r_2>)callback;
    }
}
