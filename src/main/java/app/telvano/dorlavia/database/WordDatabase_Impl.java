package app.telvano.dorlavia.database;

import android.content.Context;

import app.dorlavia.model.WordRepositoryDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import k.u.g_2;
import k.u.j_2;

/**
 * Database backed by the single table word_repository_table, with its DAO created lazily in
 * repository().
 */
public final class WordDatabase_Impl extends WordDatabase {
  /**
   * Volatile so that the unlocked read in repository() sees a fully constructed DAO published by
   * another thread.
   */
  public volatile app.dorlavia.model.WordDao wordDao;

  @Override
  public k.w.a.c f(k.u.a configuration) {
    final j_2 _openCallback = new j_2(configuration, new j_2.a(14) {
      @Override
      public void a(k.w.a.b _db) {
        final k.w.a.f.a _frameworkDb = (k.w.a.f.a) _db;
        // Every column here is NOT NULL, and the names and types must match the expected map in
        // g(), or the check there reports a mismatch.
        _frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `word_repository_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repository` TEXT NOT NULL, `groupName` TEXT NOT NULL, `words` TEXT NOT NULL, `locale` TEXT NOT NULL, `androidId` TEXT NOT NULL, `cloudDone` INTEGER NOT NULL, `applause` INTEGER NOT NULL, `relatedId` INTEGER NOT NULL)");
        _frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row with id 42 however often this runs. The hash must equal
        // the first string passed to the callback below.
        _frameworkDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3eaf16cb8f8a61971c1f45f4ed7c1fa')");
      }

      @Override
      public void b(k.w.a.b _db) {
        ((k.w.a.f.a) _db).f.execSQL("DROP TABLE IF EXISTS `word_repository_table`");
        if (WordDatabase_Impl.this.h != null) {
          int _size = WordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (WordDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void c(k.w.a.b _db) {
        if (WordDatabase_Impl.this.h != null) {
          int _size = WordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (WordDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void d(k.w.a.b _db) {
        WordDatabase_Impl.this.a_4 = _db;
        WordDatabase_Impl.this.i(_db);
        if (WordDatabase_Impl.this.h != null) {
          int _size = WordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in registration order; a null entry throws here.
            WordDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(k.w.a.b _db) {
      }

      @Override
      public void f(k.w.a.b _db) {
        k.u.q.b.a(_db);
      }

      @Override
      public j_2.b g(k.w.a.b _db) {
        final HashMap<String, k.u.q.d.a> _columnsWordRepositoryTable = new HashMap<String, k.u.q.d.a>(9);
        _columnsWordRepositoryTable.put("rowId", new k.u.q.d.a("rowId", "INTEGER", true, 1, null, 1));
        _columnsWordRepositoryTable.put("repository", new k.u.q.d.a("repository", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("groupName", new k.u.q.d.a("groupName", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("words", new k.u.q.d.a("words", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("locale", new k.u.q.d.a("locale", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("androidId", new k.u.q.d.a("androidId", "TEXT", true, 0, null, 1));
        _columnsWordRepositoryTable.put("cloudDone", new k.u.q.d.a("cloudDone", "INTEGER", true, 0, null, 1));
        _columnsWordRepositoryTable.put("applause", new k.u.q.d.a("applause", "INTEGER", true, 0, null, 1));
        _columnsWordRepositoryTable.put("relatedId", new k.u.q.d.a("relatedId", "INTEGER", true, 0, null, 1));
        final HashSet<k.u.q.d.b> _foreignKeysWordRepositoryTable = new HashSet<k.u.q.d.b>(0);
        final HashSet<k.u.q.d.d_2> _indicesWordRepositoryTable = new HashSet<k.u.q.d.d_2>(0);
        final k.u.q.d _infoWordRepositoryTable = new k.u.q.d("word_repository_table", _columnsWordRepositoryTable, _foreignKeysWordRepositoryTable, _indicesWordRepositoryTable);
        final k.u.q.d _existingWordRepositoryTable = k.u.q.d.a(_db, "word_repository_table");
        // The expected table has no foreign keys or indices, so adding either to the live table
        // also makes this check fail. The message lists both the expected and the found shape.
        if (! _infoWordRepositoryTable.equals(_existingWordRepositoryTable)) {
          return new j_2.b(false, "word_repository_table(app.telvano.dorlavia.database.WordEntity).\n"
                  + " Expected:\n" + _infoWordRepositoryTable + "\n"
                  + " Found:\n" + _existingWordRepositoryTable);
        }
        return new j_2.b(true, null);
      }
    }, "f3eaf16cb8f8a61971c1f45f4ed7c1fa", "b196fc7d686a7cffa33af089d67fc3a5");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked only after the callback is built, but before any database file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k.w.a.c.b _sqliteConfig = new k.w.a.c.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "word_repository_table");
  }

  @Override
  public app.dorlavia.model.WordDao repository() {
    if (wordDao != null) {
      return wordDao;
    } else {
      // Re-checked under the lock so two racing callers still share one DAO instance.
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new WordRepositoryDao(this);
        }
        return wordDao;
      }
    }
  }
}
