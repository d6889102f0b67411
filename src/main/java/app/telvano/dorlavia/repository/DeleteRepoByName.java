/*
 * Deletes, inside one database transaction, the rows matched by the dao's cached
 * delete-by-repository statement for a captured name, as a Kotlin suspend lambda. create and
 * invoke follow the same copy-then-run pattern as the other repository lambdas, and invokeSuspend
 * does all the work without suspending.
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
 * Delete all entities of one repository from the database.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteRepoByName$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteRepoByName extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final WordDao capturedDao;
    public final String capturedName;

    public DeleteRepoByName(WordDao database, String name, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedName = name;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteRepoByName coroutine = new DeleteRepoByName(capturedDao, capturedName, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        return ((DeleteRepoByName) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        dao.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and is released on both the
        // failure and success paths below, each time after the transaction has ended.
        SupportSQLiteStatement statement = dao.deleteByRepositoryStatement.acquire();
        // Index 1 is the statement's first placeholder; a null name is bound as SQL NULL rather
        // than passed to bindString.
        if (capturedName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, capturedName);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable error) {
            dao.database.endTransaction();
            dao.deleteByRepositoryStatement.release(statement);
            throw error;
        }
        // The success path repeats the catch branch's order, so release always follows
        // endTransaction.
        dao.database.endTransaction();
        // Release the shared statement.
        // The flag is cleared only when this statement is the one cached in c.
        dao.deleteByRepositoryStatement.release(statement);
        return Unit.INSTANCE;
    }
}
