/*
 * Deletes the row with a captured row id inside one database transaction, using the dao's cached
 * delete-row statement. It runs as a Kotlin suspend lambda whose invokeSuspend finishes without
 * suspending.
 */
package app.telvano.dorlavia.repository;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordRepositoryDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Delete one entity by the primary key from the database.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteWordEntityByPrimaryKey$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordEntityByPrimaryKey extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final WordDao capturedDao;
    public final long capturedRowId;

    public DeleteWordEntityByPrimaryKey(WordDao database, long rowId, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedRowId = rowId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteWordEntityByPrimaryKey coroutine = new DeleteWordEntityByPrimaryKey(capturedDao, capturedRowId, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        return ((DeleteWordEntityByPrimaryKey) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        // This check runs before the statement is acquired, so if it throws, nothing is left to
        // release.
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.deleteRowStatement.acquire();
        // A long can't be null, so unlike the by-name delete there is no null branch. An id with
        // no matching row still reaches setTransactionSuccessful with nothing deleted.
        statement.bindLong(1, capturedRowId);
        dao.database.beginTransaction();
        try {
            // The count of deleted rows returned here is ignored, so callers can't tell whether
            // the id existed; IsRowIdExisted answers that separately.
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, on success and failure alike,
            // and any exception propagates after both.
            dao.database.endTransaction();
            // Release the shared statement.
            dao.deleteRowStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
