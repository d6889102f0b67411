/*
 * Deletes one captured WordEntity through the dao's deletion adapter inside one database
 * transaction, as a Kotlin suspend lambda. create and invoke copy the captured dao and entity into
 * a fresh instance and run invokeSuspend, which finishes without suspending.
 */
package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Delete one entity from the database.
 *
 * @param entity to be deleted from the backend database.
 *
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteWordEntityFromDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordEntityFromDb extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final WordDao capturedDao;
    public final WordEntity capturedEntity;

    public DeleteWordEntityFromDb(WordDao database, WordEntity entity, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedEntity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteWordEntityFromDb coroutine = new DeleteWordEntityFromDb(capturedDao, capturedEntity, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        return ((DeleteWordEntityFromDb) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        // capturedDao must be a WordRepositoryDao, or the cast throws ClassCastException.
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        // Checked before the transaction opens, so if it throws there is no transaction left to
        // end.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // Anything the adapter throws skips the success mark, so the finally block ends the
            // transaction without it and the exception then propagates to the caller.
            dao.deletionAdapter.handle(capturedEntity);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Reached only when both the adapter call and the success mark completed.
        return Unit.INSTANCE;
    }
}
