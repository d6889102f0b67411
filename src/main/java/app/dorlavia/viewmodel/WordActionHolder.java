/*
 * Wraps a Kotlin callback taking a WordEntity, casting the constructor's wider-typed function so
 * callers can invoke it directly with a word.
 */
package app.dorlavia.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dorlavia.model.WordEntity;

/**
 * Holds a callback invoked with a word.
 */
public final class WordActionHolder {

    public final Function1<WordEntity, Unit> callback;

    public WordActionHolder(Function1<? super WordEntity, Unit> callback) {
        this.callback = (Function1<WordEntity, Unit>)callback;
    }
}
