package app.dorlavia.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import k.u.i_2;
import k.u.k_2;
import k.u.n_2;

/** Room data access object for the word_repository_table. */
public final class WordRepositoryDao implements WordDao {

    public final i_2 database;
    /**
     * Each adapter pairs the SQL text from b() with the binder d(); the indexes in d() must follow
     * that text's placeholder order.
     */
    public final k.u.c<WordEntity> insertionAdapter;
    public final k.u.b<WordEntity> deletionAdapter;
    public final k.u.b<WordEntity> updateAdapter;
    public final n_2 updateCloudDoneStatement;
    public final n_2 updateRelatedIdStatement;
    public final n_2 deleteRowStatement;
    public final n_2 deleteByRepositoryStatement;

    public WordRepositoryDao(i_2 database) {
        this.database = database;
        insertionAdapter = new k.u.c<WordEntity>(database) {
            @Override
            public String b() {
                // OR IGNORE skips a row that breaks a constraint instead of failing or replacing
                // it. nullif(?, 0) stores a rowId of 0 as NULL: rowId 0 binds NULL, while rowId 42
                // binds 42.
                return "INSERT OR IGNORE INTO `word_repository_table` (`rowId`,`repository`,`groupName`,`words`,`locale`,`androidId`,`cloudDone`,`applause`,`relatedId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(k.w.a.f.f statement, WordEntity entity) {
                // Index 1 is rowId and 9 is relatedId, matching the column list; reordering either
                // side shifts values into the wrong columns.
                statement.f.bindLong(1, entity.rowId);
                // A null string field is stored as SQL NULL.
                if (entity.repository == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, entity.repository);
                }
                if (entity.groupName == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, entity.groupName);
                }
                if (entity.word == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, entity.word);
                }
                if (entity.locale == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, entity.locale);
                }
                if (entity.androidId == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, entity.androidId);
                }
                // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
                statement.f.bindLong(7, entity.cloudDone ? 1/*true*/ : 0/*false*/);
                statement.f.bindLong(8, entity.applause);
                statement.f.bindLong(9, entity.relatedId);
            }
        };
        deletionAdapter = new k.u.b<WordEntity>(database) {
            @Override
            public String b() {
                // Only rowId picks the row; the entity's other fields do not affect what is
                // deleted.
                return "DELETE FROM `word_repository_table` WHERE `rowId` = ?";
            }

            @Override
            public void d(k.w.a.f.f statement, WordEntity entity) {
                statement.f.bindLong(1, entity.rowId);
            }
        };
        updateAdapter = new k.u.b<WordEntity>(database) {
            @Override
            public String b() {
                // Ten placeholders: nine SET values, then the WHERE rowId. OR ABORT makes a
                // constraint violation fail the statement and undo its changes instead of skipping
                // it.
                return "UPDATE OR ABORT `word_repository_table` SET `rowId` = ?,`repository` = ?,`groupName` = ?,`words` = ?,`locale` = ?,`androidId` = ?,`cloudDone` = ?,`applause` = ?,`relatedId` = ? WHERE `rowId` = ?";
            }

            @Override
            public void d(k.w.a.f.f statement, WordEntity entity) {
                statement.f.bindLong(1, entity.rowId);
                if (entity.repository == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, entity.repository);
                }
                if (entity.groupName == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, entity.groupName);
                }
                if (entity.word == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, entity.word);
                }
                if (entity.locale == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, entity.locale);
                }
                if (entity.androidId == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, entity.androidId);
                }
                statement.f.bindLong(7, entity.cloudDone ? 1/*true*/ : 0/*false*/);
                statement.f.bindLong(8, entity.applause);
                statement.f.bindLong(9, entity.relatedId);
                // The tenth value selects the row. It is the same rowId as index 1, so the key is
                // rewritten with its own value.
                statement.f.bindLong(10, entity.rowId);
            }
        };
        updateCloudDoneStatement = new n_2(database) {
            @Override
            public String b() {
                // Parameter 1 is the new flag and 2 is the rowId; updateCloudDone binds in that
                // order.
                return "UPDATE word_repository_table SET cloudDone = ? WHERE rowId =?";
            }
        };
        updateRelatedIdStatement = new n_2(database) {
            @Override
            public String b() {
                // Parameter 1 is the new relatedId and 2 is the rowId.
                return "UPDATE word_repository_table SET relatedId = ? WHERE rowId =?";
            }
        };
        new AtomicBoolean(false);
        deleteRowStatement = new n_2(database) {
            @Override
            public String b() {
                return "DELETE FROM word_repository_table WHERE rowId= ?";
            }
        };
        deleteByRepositoryStatement = new n_2(database) {
            @Override
            public String b() {
                // Removes every row of the given repository, across all groups and locales.
                return "DELETE FROM word_repository_table WHERE repository = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Watches rows of one repository whose groupName matches a LIKE pattern and whose locale is in
     * the list. The placeholder count follows locales.size(): three locales give 5 arguments, with
     * the locales at indexes 3 to 5. Because LIKE is used, % and _ in groupName act as wildcards,
     * and ASCII letters match regardless of case.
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
        k.u.q.c.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        // _argCount must equal the placeholders in _sql: two fixed ones plus one per locale.
        final k_2 _statement = k_2.g(_sql, _argCount);
        int _argIndex = 1;
        _statement.n(_argIndex, repository);
        _argIndex = 2;
        _statement.n(_argIndex, groupName);
        _argIndex = 3;
        {
            for (String item : locales) {
                // A null locale is bound as SQL NULL. NULL equals nothing in IN, so such an entry
                // matches no row.
                if (item == null) {
                    _statement.m(_argIndex);
                } else {
                    _statement.n(_argIndex, item);
                }
                _argIndex++;
            }
        }
        return database.e.b(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                // Closed in finally, so each evaluation releases the cursor even if mapping
                // throws.
                final Cursor _cursor = k.u.q.b.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = j.a.a.a.a.J(_cursor, "rowId");
                    final int _cursorIndexOfRepository = j.a.a.a.a.J(_cursor, "repository");
                    final int _cursorIndexOfGroupName = j.a.a.a.a.J(_cursor, "groupName");
                    // The column is named words while the entity field is word.
                    final int _cursorIndexOfWords = j.a.a.a.a.J(_cursor, "words");
                    final int _cursorIndexOfLocale = j.a.a.a.a.J(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = j.a.a.a.a.J(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = j.a.a.a.a.J(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = j.a.a.a.a.J(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = j.a.a.a.a.J(_cursor, "relatedId");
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
                        // Any nonzero stored value maps to true.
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
                _statement.p();
            }
        });
    }

    /**
     * Same as observeWordsByGroup without the group filter. There are 1 + locales.size()
     * arguments: two locales give 3, with the locales at indexes 2 and 3.
     */
    public LiveData<List<WordEntity>> observeWordsByLocales(String repository, List<String> locales) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM word_repository_table WHERE repository = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND locale IN(");
        final int _inputSize = locales.size();
        k.u.q.c.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        // One fixed placeholder plus one per locale.
        final k_2 _statement = k_2.g(_sql, _argCount);
        int _argIndex = 1;
        _statement.n(_argIndex, repository);
        _argIndex = 2;
        {
            for (String item : locales) {
                // A null entry becomes SQL NULL and so matches no row.
                if (item == null) {
                    _statement.m(_argIndex);
                } else {
                    _statement.n(_argIndex, item);
                }
                _argIndex++;
            }
        }
        return database.e.b(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                final Cursor _cursor = k.u.q.b.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = j.a.a.a.a.J(_cursor, "rowId");
                    final int _cursorIndexOfRepository = j.a.a.a.a.J(_cursor, "repository");
                    final int _cursorIndexOfGroupName = j.a.a.a.a.J(_cursor, "groupName");
                    final int _cursorIndexOfWords = j.a.a.a.a.J(_cursor, "words");
                    final int _cursorIndexOfLocale = j.a.a.a.a.J(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = j.a.a.a.a.J(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = j.a.a.a.a.J(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = j.a.a.a.a.J(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = j.a.a.a.a.J(_cursor, "relatedId");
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
                _statement.p();
            }
        });
    }

    /**
     * Exact match on both repository and androidId, always with two arguments.
     */
    public LiveData<List<WordEntity>> observeWordsByAndroidId(String repository, String androidId) {
        final String _sql = "SELECT * FROM word_repository_table WHERE repository= ? AND androidId = ?";
        final int _argCount = 2;
        final k_2 _statement = k_2.g(_sql, _argCount);
        int _argIndex = 1;
        _statement.n(_argIndex, repository);
        _argIndex = 2;
        _statement.n(_argIndex, androidId);
        return database.e.b(new String[]{"word_repository_table"}, false, new Callable<List<WordEntity>>() {
            @Override
            public List<WordEntity> call() throws Exception {
                final Cursor _cursor = k.u.q.b.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = j.a.a.a.a.J(_cursor, "rowId");
                    final int _cursorIndexOfRepository = j.a.a.a.a.J(_cursor, "repository");
                    final int _cursorIndexOfGroupName = j.a.a.a.a.J(_cursor, "groupName");
                    final int _cursorIndexOfWords = j.a.a.a.a.J(_cursor, "words");
                    final int _cursorIndexOfLocale = j.a.a.a.a.J(_cursor, "locale");
                    final int _cursorIndexOfAndroidId = j.a.a.a.a.J(_cursor, "androidId");
                    final int _cursorIndexOfCloudDone = j.a.a.a.a.J(_cursor, "cloudDone");
                    final int _cursorIndexOfApplause = j.a.a.a.a.J(_cursor, "applause");
                    final int _cursorIndexOfRelatedId = j.a.a.a.a.J(_cursor, "relatedId");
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
                _statement.p();
            }
        });
    }

    /**
     * Sets cloudDone on the row with the given rowId; a rowId that matches no row changes nothing.
     */
    public void updateCloudDone(boolean cloudDone, long rowId) {
        database.b();
        k.w.a.f.f statement = this.updateCloudDoneStatement.a();
        // Bind order follows the SQL: the flag at 1, the rowId at 2.
        statement.f.bindLong(1, cloudDone?1:0);
        statement.f.bindLong(2, rowId);
        database.c();
        try {
            statement.a();
            // Reached only when statement.a() returns normally; database.g() in finally runs
            // either way.
            database.l();
        } finally {
            database.g();
            // a_4 is cleared on every exit path, including a thrown update, but only when the
            // statement used here is the one held in c.
            n_2 sharedStatement = this.updateCloudDoneStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * Sets relatedId on the row with the given rowId; no matching row means no change.
     */
    public void updateRelatedId(long relatedId, long rowId) {
        database.b();
        k.w.a.f.f statement = this.updateRelatedIdStatement.a();
        statement.f.bindLong(1, relatedId);
        statement.f.bindLong(2, rowId);
        database.c();
        try {
            statement.a();
            // Skipped if statement.a() throws; database.g() still runs.
            database.l();
        } finally {
            database.g();
            // Same reset as in updateCloudDone, run on both success and failure.
            n_2 sharedStatement = this.updateRelatedIdStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * M0 runs between database.c() and database.l(); if M0 throws, l() is skipped and g() still
     * runs.
     */
    public void upsertWord(WordEntity entity) {
        database.c();
        try {
            j.a.a.a.a.M0(this, entity);
            database.l();
        } finally {
            database.g();
        }
    }
}
