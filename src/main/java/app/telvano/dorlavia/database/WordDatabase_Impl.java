/*
 * Provides the Room database for a single table, `word_repository_table`, and hands out its data
 * access object. `createOpenHelper` wraps a schema delegate in an open helper built by the
 * configuration's factory. That delegate creates the table, checks its schema against the expected
 * columns, and on open records the database and starts invalidation tracking. `clearAllTables`
 * empties the table, then compacts the file. `repository` lazily builds one shared DAO.
 */
package app.telvano.dorlavia.database;

import android.content.Context;

import app.dorlavia.model.WordRepositoryDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WordDatabase_Impl extends WordDatabase {
  /**
   * Cached DAO. It is volatile so the unlocked first read in `repository` sees an instance fully
   * published by whichever thread created it.
   */
  public volatile app.dorlavia.model.WordDao wordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 14 is the schema version Room compares with the stored database version to choose
    // between creating, migrating or plainly opening. The two trailing strings are the identity
    // hashes Room checks against `room_master_table`.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // These nine columns must match the column map in `onValidateSchema` exactly, or
        // validation fails on every open.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `word_repository_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repository` TEXT NOT NULL, `groupName` TEXT NOT NULL, `words` TEXT NOT NULL, `locale` TEXT NOT NULL, `androidId` TEXT NOT NULL, `cloudDone` INTEGER NOT NULL, `applause` INTEGER NOT NULL, `relatedId` INTEGER NOT NULL)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash argument passed to `RoomOpenHelper` below, so
        // that later opens accept this file.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3eaf16cb8f8a61971c1f45f4ed7c1fa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `word_repository_table`");
        if (WordDatabase_Impl.this.mCallbacks != null) {
          int _size = WordDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (WordDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (WordDatabase_Impl.this.mCallbacks != null) {
          int _size = WordDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (WordDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialized and before
        // registered callbacks run, so both already see an open database.
        WordDatabase_Impl.this.mDatabase = _db;
        WordDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (WordDatabase_Impl.this.mCallbacks != null) {
          int _size = WordDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WordDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWordRepositoryTable = new HashMap<String, TableInfo.Column>(9);
        // The first five arguments are name, declared type, not-null flag, primary key position
        // and default value. Position 1 marks `rowId` as the sole key column, and 0 means the
        // column is not part of the key.
        _columnsWordRepositoryTable.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsWordRepositoryTable.put("repository", new TableInfo.Column("repository", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("androidId", new TableInfo.Column("androidId", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("cloudDone", new TableInfo.Column("cloudDone", "INTEGER", true, 0, null, 1));
        _columnsWordRepositoryTable.put("applause", new TableInfo.Column("applause", "INTEGER", true, 0, null, 1));
        _columnsWordRepositoryTable.put("relatedId", new TableInfo.Column("relatedId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordRepositoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordRepositoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordRepositoryTable = new TableInfo("word_repository_table", _columnsWordRepositoryTable, _foreignKeysWordRepositoryTable, _indicesWordRepositoryTable);
        // `TableInfo.equals` compares columns, foreign keys and indices. A nullable `words` column
        // or an extra index on disk would therefore fail validation.
        final TableInfo _existingWordRepositoryTable = TableInfo.read(_db, "word_repository_table");
        if (! _infoWordRepositoryTable.equals(_existingWordRepositoryTable)) {
          // The message prints both the expected and the found schema, so a mismatch can be
          // diagnosed from the failure alone.
          return new RoomOpenHelper.ValidationResult(false, "word_repository_table(app.dorlavia.model.WordEntity).\n"
                  + " Expected:\n" + _infoWordRepositoryTable + "\n"
                  + " Found:\n" + _existingWordRepositoryTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3eaf16cb8f8a61971c1f45f4ed7c1fa", "b196fc7d686a7cffa33af089d67fc3a5");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required to build the SQLite configuration below, so a missing one fails here
    // with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configuration's factory picks the actual SQLite helper implementation. This method
    // supplies only the name and the callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only this one table is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word_repository_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and vacuuming block on disk I/O, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `word_repository_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and vacuum sit in `finally`, so they run even if the delete threw. The
      // checkpoint writes write-ahead log content back into the main file. `VACUUM` cannot run
      // inside a transaction, hence the check for an enclosing one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public app.dorlavia.model.WordDao repository() {
    // Fast path without locking. The repeated null check inside the lock stops two racing threads
    // from each creating a DAO.
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new WordRepositoryDao(this);
        }
        return wordDao;
      }
    }
  }
}
