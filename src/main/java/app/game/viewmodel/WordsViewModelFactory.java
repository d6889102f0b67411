/*
 * Builds a WordsViewModel for ViewModelProvider from the DAO and Application it was given; any
 * other requested class is rejected.
 */
package app.game.viewmodel;

import android.app.Application;

import app.dorlavia.model.WordDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class WordsViewModelFactory implements ViewModelProvider.Factory {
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
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// isAssignableFrom also accepts a supertype such as ViewModel itself, and that request
		// still gets a WordsViewModel.
		if (modelClass.isAssignableFrom(WordsViewModel.class)) {
			return (T) new WordsViewModel(wordDao, application);
		} else {
			throw new IllegalArgumentException("Unknown ViewModel class");
		}
	}
}
