/*
 * Factory that gives ViewModelProvider a GameDetailViewModel built from a group name, a DAO and a
 * game time in milliseconds, all kept in final fields.
 */
package app.gamedetail;

import app.dorlavia.model.WordDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GameDetailViewModelFactory implements ViewModelProvider.Factory {
    public final long gameTimeMillis;
    public final WordDao wordDao;
    public final String groupName;

    public GameDetailViewModelFactory(String groupName, WordDao wordDao, long gameTimeMillis) {
        super();
        // groupName is stored without a null check; only a null DAO is rejected, with the message
        // "dao".
        this.groupName = groupName;
        if (null == wordDao) throw new IllegalArgumentException("dao");
        this.wordDao = wordDao;
        this.gameTimeMillis = gameTimeMillis;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A supertype such as ViewModel also passes this check.
        if (modelClass.isAssignableFrom(GameDetailViewModel.class)) {
            return (T) new GameDetailViewModel(groupName, wordDao, gameTimeMillis);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }

}
