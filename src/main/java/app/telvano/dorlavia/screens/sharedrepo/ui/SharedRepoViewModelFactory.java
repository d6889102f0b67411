/*
 * Creates SharedRepoViewModel instances bound to the given Application, for use with
 * ViewModelProvider.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SharedRepoViewModelFactory
    implements ViewModelProvider.Factory {
  public final Application application;

  @Override
  public <T extends ViewModel> T create (Class<T> modelClass) {
    // Also accepts any supertype of SharedRepoViewModel; any other class is rejected with
    // IllegalArgumentException.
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
