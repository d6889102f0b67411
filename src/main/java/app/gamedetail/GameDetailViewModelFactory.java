package app.gamedetail;

import app.dorlavia.model.WordDao;

import k.o.a0;
import k.o.b0;

public final class GameDetailViewModelFactory implements b0 {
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
    public <T extends a0> T a(Class<T> modelClass) {
        // isAssignableFrom accepts GameDetailViewModel or any supertype of it. Any other requested
        // class throws.
        if (modelClass.isAssignableFrom(GameDetailViewModel.class)) {
            return (T) new GameDetailViewModel(groupName, wordDao, gameId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }

}
