/*
 * Implements the word DAO over a RoomDatabase, using prebuilt adapters and shared statements for
 * writes and building SELECT queries on demand for reads. Each write first checks that it is not
 * inside a suspending transaction, then runs its statement in its own transaction, so the change
 * commits on success and rolls back if the statement throws. Each read returns LiveData from the
 * invalidation tracker for word_repository_table, so the query reruns whenever that table changes.
 * Its prepared query is released only when the Callable is finalized. upsertWord runs insert and
 * update inside one outer transaction.
 */
package app.dorlavia.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room data access object for the word_repository_table. */
public final class WordRepositoryDao implements WordDao {

    /**
     * Shared by every adapter, statement and query below, and read directly by the Callable
     * helpers such as WordRowsQuery.
     */
    public final RoomDatabase database;
    /**
     * Binds nine parameters in column order. rowId goes through nullif, and OR IGNORE skips a row
     * that breaks a constraint, in which case insertAndReturnId reports -1.
     */
    public final EntityInsertionAdapter<WordEntity> insertionAdapter;
    /**
     * Deletes by rowId alone, so only the entity's rowId is used.
     */
    public final EntityDeletionOrUpdateAdapter<WordEntity> deletionAdapter;
    /**
     * Binds ten parameters: the nine columns, then rowId again for the WHERE clause. OR ABORT
     * makes a constraint violation fail the statement and undo its change.
     */
    public final EntityDeletionOrUpdateAdapter<WordEntity> updateAdapter;
    /**
     * Each shared statement is acquired, bound, run and released on every call; it takes the new
     * value first and the rowId second.
     */
    public final SharedSQLiteStatement updateCloudDoneStatement;
    public final SharedSQLiteStatement updateRelatedIdStatement;
    /**
     * Removes one row by rowId; deleteByRepositoryStatement below removes every row of one
     * repository.
     */
    public final SharedSQLiteStatement deleteRowStatement;
    public final SharedSQLiteStatement deleteByRepositoryStatement;

    public WordRepositoryDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<WordEntity>(database) {
            @Override
            public String createQuery() {
                // The placeholder order here must match the bind indices below, and the word text
                // goes into the column named words.
                return "INSERT OR IGNORE INTO `word_repository_table` (`rowId`,`repository`,`groupName`,`words`,`locale`,`androidId`,`cloudDone`,`applause`,`relatedId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WordEntity entity) {
                // Bound as is; the nullif in the SQL turns 0 into NULL.
                statement.bindLong(1, entity.rowId);
                // A string that is null despite the annotations is bound as SQL NULL instead of
                // being passed to bindString.
                if (entity.repository == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.repository);
                }
                if (entity.groupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.groupName);
                }
                if (entity.word == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.word);
                }
                if (entity.locale == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.locale);
                }
                if (entity.androidId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.androidId);
                }
                // SQLite has no boolean type, so cloudDone is stored as 1 or 0, and any non-zero
                // value reads back as true.
                statement.bindLong(7, entity.cloudDone ? 1/*true*/ : 0/*false*/);
                statement.bindLong(8, entity.applause);
                statement.bindLong(9, entity.relatedId);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<WordEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `word_repository_table` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WordEntity entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<WordEntity>(database) {
            @Override
            public String createQuery() {
                // rowId is both set and matched, and parameters 1 and 10 get the same value, so
                // the key itself never changes.
                return "UPDATE OR ABORT `word_repository_table` SET `rowId` = ?,`repository` = ?,`groupName` = ?,`words` = ?,`locale` = ?,`androidId` = ?,`cloudDone` = ?,`applause` = ?,`relatedId` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WordEntity entity) {
                statement.bindLong(1, entity.rowId);
                if (entity.repository == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.repository);
                }
                if (entity.groupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.groupName);
                }
                if (entity.word == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.word);
                }
                if (entity.locale == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.locale);
                }
                if (entity.androidId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.androidId);
                }
                statement.bindLong(7, entity.cloudDone ? 1/*true*/ : 0/*false*/);
                statement.bindLong(8, entity.applause);
                statement.bindLong(9, entity.relatedId);
                // Index 10 is the WHERE rowId; an entity whose rowId matches no row updates
                // nothing.
                statement.bindLong(10, entity.rowId);
            }
        };
        updateCloudDoneStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new cloudDone, parameter 2 the rowId.
                return "UPDATE word_repository_table SET cloudDone = ? WHERE rowId =?";
            }
        };
        updateRelatedIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new relatedId, parameter 2 the rowId.
                return "UPDATE word_repository_table SET relatedId = ? WHERE rowId =?";
            }
        };
        new AtomicBoolean(false);
        deleteRowStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM word_repository_table WHERE rowId= ?";
            }
        };
        deleteByRepositoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches every row whose repository equals the bound value.
                return "DELETE FROM word_repository_table WHERE repository = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * The SQL is built at call time because the IN list needs one placeholder per locale; with two
     * locales it ends in "locale IN(?,?)" and takes four arguments in all. groupName is matched
     * with LIKE, so % and _ in it act as wildcards.
     */
    public LiveData<List<WordEntity>> observeWordsByGroup(String repository, String groupName, List<String> locales) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM word_repository_table WHERE repository = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND groupName LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND locale IN(");
        final int _inputSize = locales.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments, repository and groupName, plus one for each locale.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, repository);
        _argIndex = 2;
        _statement.bindString(_argIndex, groupName);
        // Locale arguments start at index 3, after repository and groupName. A null entry is bound
        // as NULL, and IN never matches NULL.
        _argIndex = 3;
        {
            for (String item : locales) {
                if (item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, item);
                }
                _argIndex++;
            }
        }
        // The tracker reruns this Callable each time word_repository_table is invalidated while
        // the LiveData is active; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                // Every run reuses the same bound statement, so the arguments stay fixed for the
                // life of this LiveData.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name on each run; a missing column throws
                    // rather than reading the wrong field.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfRepository = CursorUtil.getColumnIndexOrThrow(_cursor, "repository");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = CursorUtil.getColumnIndexOrThrow(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
                    // Sized from the row count so the list does not grow while it fills.
                    final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WordEntity _item;
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        final String _tmpRepository;
                        _tmpRepository = _cursor.getString(_cursorIndexOfRepository);
                        final String _tmpGroupName;
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        final String _tmpWords;
                        _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        final String _tmpLocale;
                        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        final String _tmpAndroidId;
                        _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
                        final boolean _tmpCloudDone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCloudDone);
                        // Any non-zero stored value reads as true.
                        _tmpCloudDone = _tmp != 0;
                        final int _tmpApplause;
                        _tmpApplause = _cursor.getInt(_cursorIndexOfApplause);
                        final long _tmpRelatedId;
                        _tmpRelatedId = _cursor.getLong(_cursorIndexOfRelatedId);
                        // The words column fills the entity's word field.
                        _item = new WordEntity(_tmpRowId,_tmpRepository,_tmpGroupName,_tmpWords,_tmpLocale,_tmpAndroidId,_tmpCloudDone,_tmpApplause,_tmpRelatedId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a row fails to read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the Callable is collected, because every rerun needs the
                // bound query.
                _statement.release();
            }
        });
    }

    /**
     * Works like observeWordsByGroup without the group filter: one repository argument, then one
     * per locale. Three locales give "repository = ? AND locale IN(?,?,?)" with four arguments.
     */
    public LiveData<List<WordEntity>> observeWordsByLocales(String repository, List<String> locales) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM word_repository_table WHERE repository = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND locale IN(");
        final int _inputSize = locales.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, repository);
        // Locale arguments start at index 2 here because only repository comes before them.
        _argIndex = 2;
        {
            for (String item : locales) {
                if (item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, item);
                }
                _argIndex++;
            }
        }
        // Reruns on each change to word_repository_table and maps rows the same way as the group
        // query.
        return database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfRepository = CursorUtil.getColumnIndexOrThrow(_cursor, "repository");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = CursorUtil.getColumnIndexOrThrow(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
                    final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WordEntity _item;
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        final String _tmpRepository;
                        _tmpRepository = _cursor.getString(_cursorIndexOfRepository);
                        final String _tmpGroupName;
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        final String _tmpWords;
                        _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        final String _tmpLocale;
                        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        final String _tmpAndroidId;
                        _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
                        final boolean _tmpCloudDone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCloudDone);
                        _tmpCloudDone = _tmp != 0;
                        final int _tmpApplause;
                        _tmpApplause = _cursor.getInt(_cursorIndexOfApplause);
                        final long _tmpRelatedId;
                        _tmpRelatedId = _cursor.getLong(_cursorIndexOfRelatedId);
                        _item = new WordEntity(_tmpRowId,_tmpRepository,_tmpGroupName,_tmpWords,_tmpLocale,_tmpAndroidId,_tmpCloudDone,_tmpApplause,_tmpRelatedId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query stays bound until this Callable is collected, so every rerun can use
                // it.
                _statement.release();
            }
        });
    }

    /**
     * The SQL is fixed with exactly two arguments, so no builder is needed. Both repository and
     * androidId are matched by equality, not LIKE.
     */
    public LiveData<List<WordEntity>> observeWordsByAndroidId(String repository, String androidId) {
        final String _sql = "SELECT * FROM word_repository_table WHERE repository= ? AND androidId = ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, repository);
        _argIndex = 2;
        _statement.bindString(_argIndex, androidId);
        // Like the other observers, the bound query reruns on every table change and is released
        // on finalize.
        return database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfRepository = CursorUtil.getColumnIndexOrThrow(_cursor, "repository");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = CursorUtil.getColumnIndexOrThrow(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
                    final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WordEntity _item;
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        final String _tmpRepository;
                        _tmpRepository = _cursor.getString(_cursorIndexOfRepository);
                        final String _tmpGroupName;
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        final String _tmpWords;
                        _tmpWords = _cursor.getString(_cursorIndexOfWords);
                        final String _tmpLocale;
                        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        final String _tmpAndroidId;
                        _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
                        final boolean _tmpCloudDone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCloudDone);
                        _tmpCloudDone = _tmp != 0;
                        final int _tmpApplause;
                        _tmpApplause = _cursor.getInt(_cursorIndexOfApplause);
                        final long _tmpRelatedId;
                        _tmpRelatedId = _cursor.getLong(_cursorIndexOfRelatedId);
                        _item = new WordEntity(_tmpRowId,_tmpRepository,_tmpGroupName,_tmpWords,_tmpLocale,_tmpAndroidId,_tmpCloudDone,_tmpApplause,_tmpRelatedId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    public void updateCloudDone(boolean cloudDone, long rowId) {
        // Fails fast inside a suspending transaction, before any statement is acquired.
        database.assertNotSuspendingTransaction();
        // acquire hands out a cached statement, and the release in finally returns it so the next
        // call can reuse it.
        SupportSQLiteStatement statement = this.updateCloudDoneStatement.acquire();
        // Encoded as 1 or 0 to match the insert adapter.
        statement.bindLong(1, cloudDone?1:0);
        statement.bindLong(2, rowId);
        database.beginTransaction();
        try {
            // A rowId that matches no row changes nothing and raises no error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an update that
            // throws is rolled back, and the statement is still released.
            database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.updateCloudDoneStatement;
            sharedStatement.release(statement);
        }
    }

    public void updateRelatedId(long relatedId, long rowId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateRelatedIdStatement.acquire();
        // Same pattern as updateCloudDone: the value is bound first and the rowId second, inside
        // the statement's own transaction.
        statement.bindLong(1, relatedId);
        statement.bindLong(2, rowId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.updateRelatedIdStatement;
            sharedStatement.release(statement);
        }
    }

    /**
     * Wraps the interface's default insert-then-update in one transaction, so the transactions
     * begun by insert and update nest inside it and commit or roll back together.
     */
    public void upsertWord(WordEntity entity) {
        database.beginTransaction();
        try {
            // For an entity with rowId 5 that already exists, insert returns -1, so update then
            // rewrites row 5; when insert adds a row, update is skipped.
            WordDao.super.upsertWord(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(final WordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the new row's id, or -1 when OR IGNORE skipped the row; this method does not
            // store the id in entity.rowId.
            long _result = insertionAdapter.insertAndReturnId(entity);
            // Without this call, endTransaction would roll the insert back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final WordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE matched on rowId, so an unknown rowId
            // changes nothing.
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteWord(final WordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only rowId is bound, so the other fields of the entity do not have to match the
            // stored row.
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<WordEntity>> getAllWords() {
        final String _sql = "SELECT * FROM word_repository_table ORDER BY rowId";
        // The query takes no arguments; WordRowsQuery maps its rows and releases it when
        // finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new WordRowsQuery(this, _statement));
    }

    /**
     * The same query as observeWordsByGroup: filter is a LIKE pattern on groupName.
     */
    @Override
    public LiveData<List<WordEntity>> observeWordsByFilter(String repository, String filter, List<String> locales) {
        // Passes filter in place of groupName, so callers supply their own wildcards; "a%" matches
        // every group that starts with a.
        return observeWordsByGroup(repository, filter, locales);
    }
}
