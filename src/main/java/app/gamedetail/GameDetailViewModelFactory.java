package app.gamedetail;

import app.dorlavia.model.WordDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GameDetailViewModelFactory implements ViewModelProvider.Factory {
    public final long gameId;
    public final WordDao wordDao;
    public final String groupName;

    /**
     * groupName may be null here. Only wordDao is checked.
     */
    public GameDetailViewModelFactory(String groupName, WordDao wordDao, long gameId) {
        super();
        this.groupName = groupName;
        if (null == wordDao) throw new IllegalArgumentException("dao");
        this.wordDao = wordDao;
        this.gameId = gameId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts GameDetailViewModel or any supertype of it. Any other requested
        // class throws.
        if (modelClass.isAssignableFrom(GameDetailViewModel.class)) {
            return (T) new GameDetailViewModel(groupName, wordDao, gameId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }

}
