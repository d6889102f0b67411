package app.dorlavia.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a callback invoked with a string.
 */
public final class StringActionHolder {

    public final Function1<String, Unit> callback;

    public StringActionHolder(Function1<? super String, Unit> callback) {
        // Unchecked cast, so a callback accepting any supertype of String can be stored as taking
        // String.
        this.callback = (Function1<String, Unit>)callback;
    }
}
