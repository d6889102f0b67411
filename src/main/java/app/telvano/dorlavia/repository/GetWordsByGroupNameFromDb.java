/*
 * Reads the words column for a captured group name as a Kotlin suspend lambda. invoke builds a
 * fresh instance via create and runs invokeSuspend, which queries without suspending. It returns
 * the first matching row's string, or null when no row matches.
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
 * Get the words of one group from the database.
 *
 * @param groupName is the group name to be used.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$getWordsByGroupNameFromDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class GetWordsByGroupNameFromDb extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public CoroutineScope scope;
    public final WordDao capturedDao;
    public final String capturedGroupName;

    public GetWordsByGroupNameFromDb(WordDao database, String groupName, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedGroupName = groupName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        GetWordsByGroupNameFromDb coroutine = new GetWordsByGroupNameFromDb(capturedDao, capturedGroupName, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super String> continuation) {
        return ((GetWordsByGroupNameFromDb) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        WordRepositoryDao dao = (WordRepositoryDao) capturedDao;
        // The argument count 1 matches the single placeholder, and the pooled query is handed back
        // by release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT words FROM word_repository_table WHERE groupName= ?", 1);
        // A null name is bound as SQL NULL, and groupName = NULL is never true in SQL, so a null
        // name always yields no row and a null result.
        if (capturedGroupName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, capturedGroupName);
        }
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Only the first row counts; a second row with the same group name is never read. A
            // matching row whose words column is NULL also gives null, the same as no match.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor closes before the query goes back to its pool, and both happen even when
            // reading throws.
            cursor.close();
            query.release();
        }
    }
}
