package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import app.telvano.dorlavia.database.WordDatabase;
import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import app.util.text.StringBuilderUtils;

import i.a.c0;
import i.a.l0;

import java.util.List;
import java.util.Set;

/**
 * Holds the shared words, filtered by the selected locales and the search input.
 */
public final class SharedRepoViewModel extends k.o.a {
  public final WordDatabase wordDatabase;
  public final WordDao wordDao;

  public final LiveData<List<WordEntity>> filteredWords;

  public final LiveData<List<WordEntity>> sharedWords;

  public final k.o.r_2<String> filterPattern;

  public final k.o.r_2<List<String>> localeList;

  public LiveData<List<WordEntity>> words;

  public final k.o.r_2<WordEntity> selectedWord;

  public final k.o.r_2<Integer> messageResId;

  public final k.o.r_2<Boolean> syncResult;

  public i.a.s viewModelJob;

  public final c0 viewModelScope;

  public final String androidId;

  /**
   * input must be non-null. For example, "Cat" becomes "%cat%" and "" becomes "%%". toLowerCase
   * uses the default locale.
   */
  public final void updateFilter(String input) {
    // SQL LIKE pattern: %<trimmed lower-case input>%
    StringBuilder builder = StringBuilderUtils.newBuilderFromChar('%');
    String lowerCase = input.toLowerCase();
    filterPattern.l(builder.append(g.c0.i_2.y(lowerCase).toString()).append('%').toString());
    Object[] ObjectArray  = new Object[] { this.filterPattern.d() };
    r.a.a.d.c("search input filterPattern is: %s", ObjectArray);
  }

  /**
   * Publishes the stored "localeSet" preference as the new locale list. The preference must hold a
   * set.
   */
  public final void updateLocales(List<String> list) {
    Set<String> localeStringSet = j.a.a.a.a.U().getStringSet("localeSet", null);
    if (localeStringSet == null) {
      g.x.c.h.f();
    }

    localeList.l(g.u.j_2.G (localeStringSet));
  }

  @Override
  public void a() {
    g.a.a.a.t0.m.j1.a.h(this.viewModelJob, null, 1, null);
  }


  public SharedRepoViewModel(Application application) {
    super(application);
    // The job must exist before the scope, which is built from it.
    this.viewModelJob = g.a.a.a.t0.m.j1.a.c(null, 1, null);
    this.viewModelScope = g.a.a.a.t0.m.j1.a.b(l0.a().plus(this.viewModelJob));

    // The database is built only when WordDatabase.instance is null. The second lookup below then
    // normally reuses this instance.
    WordDatabase database = WordDatabase.instance;
    if (database == null) {
      k.u.i_2.a builder = j.a.a.a.a.z(application.getApplicationContext(), WordDatabase.class,
          "word_repository_database");
      builder.j = false;
      builder.k_3 = true;
      database = (WordDatabase) builder.b();
      WordDatabase.instance = database;
    }
    this.wordDatabase = database;

    WordDatabase daoDatabase = WordDatabase.instance;
    if (daoDatabase == null) {
      k.u.i_2.a builder = j.a.a.a.a.z(application.getApplicationContext(), WordDatabase.class,
          "word_repository_database");
      builder.j = false;
      builder.k_3 = true;
      daoDatabase = (WordDatabase) builder.b();
      WordDatabase.instance = daoDatabase;
    }
    this.wordDao = daoDatabase.repository();

    // The device's android_id selects the rows returned by observeWordsByAndroidId.
    this.androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
    this.localeList = new k.o.r_2<>();
    // Each locale list received is logged and turned into a query for "shared" words in those
    // locales.
    LiveData localeWords = j.a.a.a.a.I0(this.localeList, new k.c.a.c.a() {
      @Override
      public Object a(Object o) {
        List locales = (List) o;
        Object[] args = {locales};
        r.a.a.d.c("localePatternObservable locale is: %s", args);
        return ((WordRepositoryDao) SharedRepoViewModel.this.wordDao).observeWordsByLocales("shared", locales);
      }
    });
    this.sharedWords = localeWords;
    this.filterPattern = new k.o.r_2<>();
    // This reads the current localeList rather than its own input, so localeList needs a value
    // before any filter pattern arrives.
    LiveData matchingWords = j.a.a.a.a.I0(this.filterPattern, new k.c.a.c.a() {
      @Override
      public Object a(Object o) {
        String constraint = (String) o;
        Object[] args = {SharedRepoViewModel.this.localeList.d()};
        r.a.a.d.c("filterPatternObservable locale is: %s", args);
        Object currentLocales = SharedRepoViewModel.this.localeList.d();
        if (currentLocales == null) {
          g.x.c.h.f();
        }
        List locales = (List) currentLocales;
        return ((WordRepositoryDao) SharedRepoViewModel.this.wordDao).observeWordsByFilter("shared", constraint, locales);
      }
    });
    this.filteredWords = matchingWords;
    this.selectedWord = new k.o.r_2<>();
    this.messageResId = new k.o.r_2<>();
    this.syncResult = new k.o.r_2<>();
    // This order matters. localeList is set before updateFilter, because the filter mapper above
    // reads it.
    Set<String> localeStringSet = j.a.a.a.a.U().getStringSet("localeSet", null);
    if (localeStringSet == null) {
      g.x.c.h.f();
    }

    List<String> localeStringList = g.u.j_2.G (localeStringSet);
    localeList.l(localeStringList);
    this.updateFilter ("");
    // Assigned last; this query depends only on androidId.
    this.words = ((WordRepositoryDao) this.wordDao).observeWordsByAndroidId ("shared",
                                                                             this.androidId);
  }
}
