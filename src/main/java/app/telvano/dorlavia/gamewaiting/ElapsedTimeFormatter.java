/*
 * Turns a Long count of seconds into elapsed-time text through DateUtils, so 65 gives 01:05; one
 * shared instance serves all callers.
 */
package app.telvano.dorlavia.gamewaiting;

import android.text.format.DateUtils;

public final class ElapsedTimeFormatter<I, O> implements androidx.arch.core.util.Function {
    public static final ElapsedTimeFormatter instance = new ElapsedTimeFormatter();

    @Override
    public Object apply(Object time) {
        return DateUtils.formatElapsedTime((Long) time);
    }
}
