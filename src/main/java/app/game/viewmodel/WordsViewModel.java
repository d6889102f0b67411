package app.game.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import g.u.j_2;
import g.x.c.h;

import k.o.r_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds word lists driven by stored preferences and query input. The constructor reads
 * SharedPrefs, so it must be created on a thread where that access is acceptable.
 */
public final class WordsViewModel extends k.o.a {
	public final LiveData<List<WordEntity>> words;
	public final LiveData<List<WordEntity>> wordsResult;
	public final r_2<Integer> layoutType;
	public final r_2<Integer> layoutPreference;
	public final r_2<String> queryInput;
	public Set<String> defaultWords;
	public final WordDao wordDao;
	public List<Integer> spanCountList;
	public final r_2<Set<String>> wordSetLiveData;
	public r_2<String> filterText;

	public WordsViewModel(WordDao dao, Application application) {
		super(application);
		if (null == dao) throw new IllegalArgumentException("dao");
		if (null == application) throw new IllegalArgumentException("application");
		wordDao = dao;
		wordSetLiveData = new r_2<>();
		// Each new set posted to wordSetLiveData re-runs the locale query with "default" and that
		// set.
		LiveData data = j.a.a.a.a.I0(wordSetLiveData, new k.c.a.c.a() {
			@Override
			public Object a(Object input) {
				Set constraint = (Set) input;
				Object[] logArgs = new Object[1];
				h.b(constraint, "constraint");
				logArgs[0] = j_2.G(constraint);
				r.a.a.d.c("_sharedPrefPattern changed , locale is: %s", logArgs);
				// The cast requires the wordDao passed in to be a WordRepositoryDao. Otherwise it
				// throws ClassCastException.
				return ((WordRepositoryDao) wordDao).observeWordsByLocales("default", j_2.G(constraint));
			}
		});
		h.b(data, "Transformations.switchMa…raint.toList())\n        }");
		words = data;
		queryInput = new r_2<>();
		data = j.a.a.a.a.I0(queryInput, new k.c.a.c.a() {
			@Override
			public Object a(Object input) {
				String constraint = (String) input;
				// "words_repo_key" is re-read on every query. This overwrites defaultWords, so the
				// field reflects the preferences at the time of the last query.
				defaultWords = SharedPrefs.getPreferences().getStringSet("words_repo_key", new HashSet<String>());
				WordDao repositoryDao = wordDao;
				h.b(constraint, "constraint");
				return ((WordRepositoryDao) repositoryDao).observeWordsByGroup("default", constraint, j_2.G(defaultWords));
			}
		});
		h.b(data, "Transformations.switchMa…ocale.toList())\n        }");
		wordsResult = data;
		layoutType = new r_2<>();
		layoutPreference = new r_2<>();
		filterText = new r_2<>();
		SharedPreferences preferences = k.s.j_2.a(application);
		h.b(preferences, "PreferenceManager.getDef…dPreferences(application)");
		// This must come before loadDefaultWords and the layout reads, because getPreferences has
		// no value until it is set here.
		SharedPrefs.setPreferences(preferences);
		// Posts the stored set to wordSetLiveData, which triggers the first locale query.
		loadDefaultWords();
		String layoutValue = SharedPrefs.getPreferences().getString("layout_key", "");
		Integer layout;
		if (layoutValue != null) {
			layout = Integer.parseInt(layoutValue);
		} else {
			layout = null;
		}

		if (layout != null) {
			layoutPreference.l(layout);
		} else {
			h.f();

		}

		// Reads the same "layout_key" again. Only 2 or 3 selects a span list; any other value
		// leaves spanCountList unchanged, which is null on first construction.
		String spanLayoutValue = SharedPrefs.getPreferences().getString("layout_key", "");
		Integer spanLayout;
		if (spanLayoutValue != null) {
			spanLayout = Integer.parseInt(spanLayoutValue);
		} else {
			spanLayout = null;
		}

		if (spanLayout != null) {
			int layoutNumber = spanLayout;
			switch (layoutNumber) {
			case 2:
				spanCountList = j_2.K(SharedPrefs.spanCountsForLayout2);
				break;
			case 3:
				spanCountList = j_2.K(SharedPrefs.spanCountsForLayout3);
			}

			Object[] logArgs = new Object[1];
			List spanCounts = spanCountList;
			if (spanCounts != null) {
				logArgs[0] = spanCounts;
				r.a.a.d.c("spanCountList reset to: %s", logArgs);
				// layoutType is posted only after spanCountList has been assigned.
				layoutType.l(spanLayout);
			} else {
				h.h("spanCountList");

			}
		} else {
			h.f();

		}
	}

	/**
	 * Reads "words_repo_key", defaulting to an empty HashSet, stores it in defaultWords, and posts
	 * it to wordSetLiveData. Calling it again refreshes the locale query.
	 */
	public final void loadDefaultWords() {
		Set stringSet = SharedPrefs.getPreferences().getStringSet("words_repo_key", new HashSet<String>());
		if (null != stringSet) {
			defaultWords = stringSet;
			Object[] logArgs = new Object[1];
			Set current = defaultWords;
			if (null != current) {
				logArgs[0] = current;
				r.a.a.d.c("sharedPreference default repo language set to: %s", logArgs);
				r_2 liveData = wordSetLiveData;
				Set locales = defaultWords;
				if (null != locales) {
					liveData.l(locales);
				} else {
					h.h("defaultSharedPrefLocale");

				}
			} else {
				h.h("defaultSharedPrefLocale");

			}
		} else {
			h.f();

		}
	}
}
