/*
 * Holds word lists for a screen as LiveData chains backed by the DAO. Posting a set to
 * repoLocalesLiveData re-queries words for those locales. Posting to queryInput re-queries
 * wordsResult by group name, using locales re-read from preferences. The constructor must run on
 * the main thread: it installs the default preferences into SharedPrefs, loads the locales, and
 * reads "layout_key" once for layoutPreference and again to choose spanCountList and layoutType.
 */
package app.game.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.preference.PreferenceManager;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WordsViewModel extends AndroidViewModel {
	public final LiveData<List<WordEntity>> words;
	public final LiveData<List<WordEntity>> wordsResult;
	public final MutableLiveData<Integer> layoutType;
	public final MutableLiveData<Integer> layoutPreference;
	public final MutableLiveData<String> queryInput;
	/**
	 * Last locale set read from preferences. It is replaced both by loadRepoLocales and by each
	 * query on queryInput.
	 */
	public Set<String> repoLocales;
	public final WordDao wordDao;
	/**
	 * Mutable copy of a SharedPrefs span list; it is assigned only for layouts 2 and 3.
	 */
	public List<Integer> spanCountList;
	public final MutableLiveData<Set<String>> repoLocalesLiveData;
	public MutableLiveData<String> selectedGroupName;

	public WordsViewModel(WordDao dao, Application application) {
		super(application);
		// Both arguments are required and are checked before any LiveData chain is built.
		if (null == dao) throw new IllegalArgumentException("dao");
		if (null == application) throw new IllegalArgumentException("application");
		wordDao = dao;
		repoLocalesLiveData = new MutableLiveData<>();
		// Each new set posted to repoLocalesLiveData re-runs the locale query with "default" and that
		// set.
		LiveData data = Transformations.switchMap(repoLocalesLiveData, new Function() {
			@Override
			public Object apply(Object input) {
				Set constraint = (Set) input;
				Object[] logArgs = new Object[1];
				Intrinsics.checkExpressionValueIsNotNull(constraint, "constraint");
				logArgs[0] = CollectionsKt.toList(constraint);
				Timber.d("_sharedPrefPattern changed , locale is: %s", logArgs);
				// The DAO must be a WordRepositoryDao, or this cast throws ClassCastException the
				// first time a locale set is emitted. The set is copied into a list for the query.
				return ((WordRepositoryDao) wordDao).observeWordsByLocales("default", CollectionsKt.toList(constraint));
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.switchMa…raint.toList())\n        }");
		words = data;
		queryInput = new MutableLiveData<>();
		data = Transformations.switchMap(queryInput, new Function() {
			@Override
			public Object apply(Object input) {
				String constraint = (String) input;
				// "words_repo_key" is re-read on every query. This overwrites repoLocales, so the
				// field reflects the preferences at the time of the last query.
				repoLocales = SharedPrefs.getPreferences().getStringSet("words_repo_key", new HashSet<String>());
				WordDao repositoryDao = wordDao;
				Intrinsics.checkExpressionValueIsNotNull(constraint, "constraint");
				// Because the set is read fresh on each query, a change to "words_repo_key" takes
				// effect on the next query even without calling loadRepoLocales again.
				return ((WordRepositoryDao) repositoryDao).observeWordsByGroup("default", constraint, CollectionsKt.toList(repoLocales));
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.switchMa…ocale.toList())\n        }");
		wordsResult = data;
		layoutType = new MutableLiveData<>();
		layoutPreference = new MutableLiveData<>();
		selectedGroupName = new MutableLiveData<>();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
		Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef…dPreferences(application)");
		// This must come before loadRepoLocales and the layout reads, because getPreferences has
		// no value until it is set here.
		SharedPrefs.setPreferences(preferences);
		// Posts the stored set to repoLocalesLiveData, which triggers the first locale query.
		loadRepoLocales();
		// A missing key falls back to "2". A stored value that is not an integer makes parseInt
		// throw NumberFormatException, and the ViewModel is not created.
		String layoutValue = SharedPrefs.getPreferences().getString("layout_key", "2");
		Integer layout;
		if (layoutValue != null) {
			layout = Integer.parseInt(layoutValue);
		} else {
			layout = null;
		}

		if (layout != null) {
			// setValue, unlike postValue, must be called on the main thread, as must the setValue
			// in loadRepoLocales.
			layoutPreference.setValue(layout);
		} else {
			Intrinsics.throwNpe();

		}

		// Reads the same key with the same default, so this gives the same number as layout above.
		String spanLayoutValue = SharedPrefs.getPreferences().getString("layout_key", "2");
		Integer spanLayout;
		if (spanLayoutValue != null) {
			spanLayout = Integer.parseInt(spanLayoutValue);
		} else {
			spanLayout = null;
		}

		if (spanLayout != null) {
			int layoutNumber = spanLayout;
			// Only 2 and 3 match. Any other number, such as 4, leaves spanCountList null, and the
			// check below then throws UninitializedPropertyAccessException. For example, "3"
			// copies [2, 3] and sets layoutType to 3.
			switch (layoutNumber) {
			case 2:
				// toMutableList returns a new list, so later edits to spanCountList leave the
				// shared constant unchanged.
				spanCountList = CollectionsKt.toMutableList(SharedPrefs.spanCountsForLayout2);
				break;
			case 3:
				spanCountList = CollectionsKt.toMutableList(SharedPrefs.spanCountsForLayout3);
			}

			Object[] logArgs = new Object[1];
			List spanCounts = spanCountList;
			if (spanCounts != null) {
				logArgs[0] = spanCounts;
				Timber.d("spanCountList reset to: %s", logArgs);
				// layoutType is set only after spanCountList has been assigned.
				layoutType.setValue(spanLayout);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("spanCountList");

			}
		} else {
			Intrinsics.throwNpe();

		}
	}

	/**
	 * Reads "words_repo_key", defaulting to an empty HashSet, stores it in repoLocales, and posts
	 * it to repoLocalesLiveData. Calling it again refreshes the locale query.
	 */
	public final void loadRepoLocales() {
		// An empty set is still posted, so the locale query runs with an empty locale list.
		Set stringSet = SharedPrefs.getPreferences().getStringSet("words_repo_key", new HashSet<String>());
		if (null != stringSet) {
			repoLocales = stringSet;
			Object[] logArgs = new Object[1];
			Set current = repoLocales;
			if (null != current) {
				logArgs[0] = current;
				Timber.d("sharedPreference default repo language set to: %s", logArgs);
				MutableLiveData liveData = repoLocalesLiveData;
				Set locales = repoLocales;
				if (null != locales) {
					liveData.setValue(locales);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("defaultSharedPrefLocale");

				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("defaultSharedPrefLocale");

			}
		} else {
			Intrinsics.throwNpe();

		}
	}
}
