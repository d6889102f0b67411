/*
 * A coroutine body that upserts one prepared word entity through the fragment's word dao. create
 * makes a fresh instance bound to the scope for each start, and invoke runs that instance's
 * invokeSuspend. invokeSuspend rethrows a failed resume result before it touches the dao.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// stores the downloaded copy through the word dao

@DebugMetadata(c = "app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment$setBottomSheet$7$1", f = "SharedRepoFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveCustomWordEntityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // create sets this to the scope the coroutine started in; the body does not read it.
    public CoroutineScope scope;

    // The arity 2 matches Function2: a scope and a continuation. completion can be null for the
    // template instance that launch copies through create.
    public SaveCustomWordEntityCoroutine(DownloadClickListener downloadClickListener, WordEntity wordEntity, Continuation completion) {
        super(2, completion);
        this.downloadClickListener = downloadClickListener;
        this.wordEntity = wordEntity;
    }

    public final DownloadClickListener downloadClickListener;
    public final WordEntity wordEntity;


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion is rejected with an exception that names the parameter, so the throw
        // null line is never reached.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        SaveCustomWordEntityCoroutine saveCustomWordEntityCoroutine = new SaveCustomWordEntityCoroutine(downloadClickListener, wordEntity, completion);
        saveCustomWordEntityCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) saveCustomWordEntityCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Each call runs a fresh instance, so a run never changes the template's fields.
        return ((SaveCustomWordEntityCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // The fragment's dao must be a WordRepositoryDao, or the cast throws ClassCastException before
    // anything is stored.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dao is looked up when the coroutine runs on the IO dispatcher, not when the click is
        // handled.
        WordDao wordDao = SharedRepoFragment.getWordDao(downloadClickListener.fragment);
        ((WordRepositoryDao) wordDao).upsertWord(wordEntity);
        return Unit.INSTANCE;
    }

}
