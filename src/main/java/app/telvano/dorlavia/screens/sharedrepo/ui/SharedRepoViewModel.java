/*
 * Supplies the shared-word lists for the shared repository screen. It publishes the stored locale
 * set into localeList and a SQL LIKE pattern into filterPattern, and two switchMap transformations
 * turn those values into Room queries over the "shared" words. sharedWords follows the locale
 * list; filteredWords follows the pattern, filtered by whatever locales are current at that
 * moment. The constructor must set localeList before calling updateFilter, because the pattern
 * query reads the locale list. A coroutine job tied to the main dispatcher scopes background work
 * and is cancelled in onCleared.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.app.Application;
import android.provider.Settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.telvano.dorlavia.database.WordDatabase;
import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import app.util.text.StringBuilderUtils;

import helpers.common.android.util.AppHelpers;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Holds the shared words, filtered by the selected locales and the search input.
 */
public final class SharedRepoViewModel extends AndroidViewModel {
  public final WordDatabase wordDatabase;
  public final WordDao wordDao;

  /**
   * Recomputed only when filterPattern changes, so a later locale change alone does not refresh
   * this list.
   */
  public final LiveData<List<WordEntity>> filteredWords;

  public final LiveData<List<WordEntity>> sharedWords;

  /**
   * Holds a LIKE pattern rather than the raw search text.
   */
  public final MutableLiveData<String> filterPattern;

  public final MutableLiveData<List<String>> localeList;

  public LiveData<List<WordEntity>> words;

  public final MutableLiveData<WordEntity> selectedWord;

  public final MutableLiveData<Integer> applauseCounter;

  public final MutableLiveData<Boolean> syncResult;

  /**
   * Parent job of viewModelScope; cancelling it stops every coroutine launched in that scope.
   */
  public CompletableJob viewModelJob;

  public final CoroutineScope viewModelScope;

  public final String androidId;

  /**
   * Lower-cases before trimming, so the input "  Cat " becomes "%cat%", and an empty input gives
   * "%%", which matches any word.
   */
  public final void updateFilter(String input) {
    // SQL LIKE pattern: %<trimmed lower-case input>%
    StringBuilder builder = StringBuilderUtils.newBuilderFromChar('%');
    String lowerCase = input.toLowerCase();
    filterPattern.setValue(builder.append(StringsKt.trim(lowerCase).toString()).append('%').toString());
    Timber.d("search input filterPattern is: %s", this.filterPattern.getValue());
  }

  /**
   * Republishes the stored "localeSet" preference, which re-runs the sharedWords query through its
   * switchMap; if the preference is absent, a NullPointerException is thrown.
   */
  public final void updateLocales(List<String> list) {
    Set<String> localeStringSet = AppHelpers.prefs().getStringSet("localeSet", null);
    if (localeStringSet == null) {
      Intrinsics.throwNpe();
    }

    localeList.setValue(CollectionsKt.toList (localeStringSet));
  }

  @Override
  public void onCleared() {
    this.viewModelJob.cancel((CancellationException) null);
  }


  public SharedRepoViewModel(Application application) {
    super(application);
    // The scope combines the main dispatcher with this job, so its coroutines run on the UI thread
    // and end when onCleared cancels the job.
    this.viewModelJob = JobKt.Job(null);
    this.viewModelScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));

    // Builds the Room database on first use and caches it in WordDatabase.instance;
    // fallbackToDestructiveMigration lets Room drop and recreate tables when no migration path
    // exists.
    WordDatabase database = WordDatabase.instance;
    if (database == null) {
      RoomDatabase.Builder<WordDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), WordDatabase.class,
          "word_repository_database");
      builder.fallbackToDestructiveMigration();
      database = (WordDatabase) builder.build();
      WordDatabase.instance = database;
    }
    this.wordDatabase = database;

    WordDatabase daoDatabase = WordDatabase.instance;
    if (daoDatabase == null) {
      RoomDatabase.Builder<WordDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), WordDatabase.class,
          "word_repository_database");
      builder.fallbackToDestructiveMigration();
      daoDatabase = (WordDatabase) builder.build();
      WordDatabase.instance = daoDatabase;
    }
    this.wordDao = daoDatabase.repository();

    // Device ANDROID_ID, used below to select this device's own shared words.
    this.androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
    this.localeList = new MutableLiveData<>();
    // Each new locale list swaps the observed source for a fresh query restricted to those
    // locales.
    LiveData localeWords = Transformations.switchMap(this.localeList, new Function() {
      @Override
      public Object apply(Object o) {
        List locales = (List) o;
        Object[] args = {locales};
        Timber.d("localePatternObservable locale is: %s", args);
        return ((WordRepositoryDao) SharedRepoViewModel.this.wordDao).observeWordsByLocales("shared", locales);
      }
    });
    this.sharedWords = localeWords;
    this.filterPattern = new MutableLiveData<>();
    // Reads the current locale list at the moment the pattern changes, so a pattern set before any
    // locales throws a NullPointerException here.
    LiveData matchingWords = Transformations.switchMap(this.filterPattern, new Function() {
      @Override
      public Object apply(Object o) {
        String constraint = (String) o;
        Object[] args = {SharedRepoViewModel.this.localeList.getValue()};
        Timber.d("filterPatternObservable locale is: %s", args);
        Object currentLocales = SharedRepoViewModel.this.localeList.getValue();
        if (currentLocales == null) {
          Intrinsics.throwNpe();
        }
        List locales = (List) currentLocales;
        return ((WordRepositoryDao) SharedRepoViewModel.this.wordDao).observeWordsByFilter("shared", constraint, locales);
      }
    });
    this.filteredWords = matchingWords;
    this.selectedWord = new MutableLiveData<>();
    this.applauseCounter = new MutableLiveData<>();
    this.syncResult = new MutableLiveData<>();
    // Seeding the locales first keeps the pattern query's locale lookup from failing when the
    // empty filter is applied next.
    Set<String> localeStringSet = AppHelpers.prefs().getStringSet("localeSet", null);
    if (localeStringSet == null) {
      Intrinsics.throwNpe();
    }

    List<String> localeStringList = CollectionsKt.toList (localeStringSet);
    localeList.setValue(localeStringList);
    this.updateFilter ("");
    this.words = ((WordRepositoryDao) this.wordDao).observeWordsByAndroidId ("shared",
                                                                             this.androidId);
  }
}
