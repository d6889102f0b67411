package app.telvano.dorlavia.myrepo;

import android.app.Application;

import app.dorlavia.model.WordDao;

import k.o.a0;
import k.o.b0;

/**
 * Builds MyRepoViewModel using the DAO and application given to this factory.
 */
public final class MyRepoViewModelFactory implements b0 {

    public final WordDao dao;

    public final Application application;

    @Override
    public <T extends a0> T a(final Class<T> modelClass) {

        // Only MyRepoViewModel or one of its supertypes passes; any other class throws.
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
