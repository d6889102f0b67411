package app.game.viewmodel;

import android.app.Application;

import app.dorlavia.model.WordDao;

import k.o.a0;
import k.o.b0;

/**
 * Builds WordsViewModel only. Both constructor arguments are null-checked, and each throws with
 * its own name.
 */
public final class WordsViewModelFactory implements b0 {
	public final WordDao wordDao;
	public final Application application;

	public WordsViewModelFactory(WordDao databaseDao, Application application) {
		super();
		if (null == databaseDao) throw new IllegalArgumentException("databaseDao");
		if (null == application) throw new IllegalArgumentException("application");
		wordDao = databaseDao;
		this.application = application;
	}

	@Override
	public <T extends a0> T a(Class<T> modelClass) {
		// Accepts WordsViewModel or any supertype of it. Any other requested class throws
		// IllegalArgumentException.
		if (modelClass.isAssignableFrom(WordsViewModel.class)) {
			return (T) new WordsViewModel(wordDao, application);
		} else {
			throw new IllegalArgumentException("Unknown ViewModel class");
		}
	}
}
