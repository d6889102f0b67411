/*
 * Builds a GameWaitingViewModel for any requested class it can be assigned to, ViewModel itself
 * included; any other class throws IllegalArgumentException.
 */
package app.telvano.dorlavia.gamewaiting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GameWaitingViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (!modelClass.isAssignableFrom(GameWaitingViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
        return (T) new GameWaitingViewModel();
    }
}
