/*
 * Answers whether a row with a captured row id exists. It runs as a Kotlin suspend lambda that
 * performs a SELECT 1 probe without suspending and returns a boxed Boolean.
 */
package app.telvano.dorlavia.repository;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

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
 * Get true if the rowId already exists in the database.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$isRowIdExisted$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class IsRowIdExisted extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public CoroutineScope scope;

    public final WordDao capturedDao;
    public final long capturedRowId;

    public IsRowIdExisted(WordDao database, long rowId, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedRowId = rowId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        IsRowIdExisted coroutine = new IsRowIdExisted(capturedDao, capturedRowId, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Boolean> continuation) {
        return ((IsRowIdExisted) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        // Selecting the constant 1 reads no real column; the argument count 1 matches the single
        // placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 1 FROM word_repository_table WHERE rowId = ?", 1);
        query.bindLong(1, capturedRowId);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        boolean existed;
        // Example: for a present row id such as 42, the cursor holds one row with value 1, so
        // existed is true. For an absent id, moveToFirst returns false and the && skips getInt on
        // the empty cursor.
        try {
            //If the rowId exists, the function will return true. Otherwise, it returns false.
            existed = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // The cursor is closed and the query released before the return, even if reading
            // throws, so existed is read only after cleanup.
            cursor.close();
            query.release();
        }
        // The primitive result is autoboxed to Boolean because invokeSuspend returns Object.
        return existed;
    }
}
