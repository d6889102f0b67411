package app.telvano.dorlavia.myrepo;

import android.app.Application;

import app.dorlavia.model.WordDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

/**
 * Creates a MyRepoViewModel from the dao and application given at construction, for any requested
 * class the model can be assigned to. Other classes throw IllegalArgumentException, and each
 * successful call builds a new model.
 */
public final class MyRepoViewModelFactory implements Factory {

    public final WordDao dao;

    public final Application application;

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {

        if (!modelClass.isAssignableFrom(MyRepoViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new MyRepoViewModel(dao, application);
        }
    }

    public MyRepoViewModelFactory(WordDao dao, Application application) {
        super();
        this.dao = dao;
        this.application = application;
    }
}
