package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.app.Application;

import k.o.a0;
import k.o.b0;

public final class SharedRepoViewModelFactory
    implements b0 {
  public final Application application;

  @Override
  public <T extends a0> T a (Class<T> modelClass) {
    // Requesting SharedRepoViewModel or any supertype of it yields a new SharedRepoViewModel.
    // Every other class throws.
    if (modelClass.isAssignableFrom(SharedRepoViewModel.class)) {
      return (T)(new SharedRepoViewModel(this.application));
    } else {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }

  public SharedRepoViewModelFactory(Application application) {
    super();
    this.application = application;
  }

}
