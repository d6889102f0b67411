package app.telvano.dorlavia.gamewaiting;

import k.o.a0;
import k.o.b0;

public final class GameWaitingViewModelFactory implements b0 {
    @Override
    public <T extends a0> T a(Class<T> modelClass) {

        // Only GameWaitingViewModel or one of its supertypes is accepted; any other class throws.
        if (!modelClass.isAssignableFrom(GameWaitingViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
        return (T) new GameWaitingViewModel();
    }
}
