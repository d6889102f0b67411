package app.telvano.dorlavia.repository;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import timber.log.Timber;

import android.database.Cursor;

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

import java.util.ArrayList;

/**
 * Read the entities of one cloud repository from the database and log them.
 *
 * @param repository is the repository name to be used.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$getWordEntityByRepo$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class GetWordEntityByRepo extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;
    public final WordDao $database;
    public final String $repository;

    public GetWordEntityByRepo(WordDao database, String repository, Continuation completion) {
        super(2, completion);

        $database = database;
        $repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        GetWordEntityByRepo coroutine = new GetWordEntityByRepo($database, $repository, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((GetWordEntityByRepo) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM word_repository_table WHERE repository = ?", 1);
        // Under SQL '=' a NULL parameter matches no row, so a null repository yields an empty
        // list.
        if ($repository == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, $repository);
        }
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<WordEntity> entities;
        try {
            // Column indices are resolved by name once before the loop, so column order in the
            // table does not matter.
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
            int repositoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repository");
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
            int localeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
            int androidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidId");
            int cloudDoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudDone");
            int applauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applause");
            int relatedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relatedId");
            // Sized to the row count so the list does not grow while rows are read.
            entities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(rowIdIndex);
                String repository = cursor.getString(repositoryIndex);
                String groupName = cursor.getString(groupNameIndex);
                String words = cursor.getString(wordsIndex);
                String locale = cursor.getString(localeIndex);
                String androidId = cursor.getString(androidIdIndex);
                // Stored as an integer; any nonzero value reads as true, e.g. 1 or 2.
                boolean cloudDone = cursor.getInt(cloudDoneIndex) != 0;
                int applause = cursor.getInt(applauseIndex);
                long relatedId = cursor.getLong(relatedIdIndex);
                entities.add(new WordEntity(rowId, repository, groupName, words, locale, androidId, cloudDone, applause, relatedId));
            }
        } finally {
            // Closed in finally so cursor and query are released even if reading a row throws.
            cursor.close();
            query.release();
        }
        // The rows are only logged, one line per row after the cursor is closed; the coroutine
        // returns nothing else.
        for (Object item : entities) {
            Object[] objects = new Object[]{item.toString()};
            Timber.d("Rows: %s", objects);
        }
        return Unit.INSTANCE;
    }
}
