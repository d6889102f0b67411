/*
 * Holds the state of the word repository screen: live lists of custom words and of uploaded rows,
 * the selected word and words, and a selection mode. viewState is the source for the mode, and an
 * observer registered in the constructor mirrors it into isMultiSelection. The table queries are
 * tied to word_repository_table through Room's invalidation tracker, so they re-run when that
 * table changes.
 */
package app.telvano.dorlavia.myrepo;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRelatedIdQuery;
import app.dorlavia.model.WordRepositoryDao;
import app.dorlavia.model.WordRowsQuery;

import java.util.ArrayList;
import java.util.List;

public final class MyRepoViewModel extends androidx.lifecycle.AndroidViewModel {

    public final androidx.lifecycle.MutableLiveData<WordEntity> selectedWord = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<SelectionState> viewState;
    public final String androidId;

    public final androidx.lifecycle.MutableLiveData<Boolean> isMultiSelection;

    public final androidx.lifecycle.MutableLiveData<List<WordEntity>> selectedNodes;

    public final LiveData<List<WordEntity>> uploadedWords;

    public final LiveData<List<WordEntity>> customWords;

    public final void clearSelection() {
        this.selectedNodes.postValue(new ArrayList<>());
    }

    public final void setViewState(SelectionState state) {

        this.viewState.setValue(state);
    }

    public MyRepoViewModel(final WordDao dao, Application application) {
        super(application);

        // Read once during construction; the custom words query below takes it, so this assignment
        // has to come first.
        androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");

        // The dao passed in must be a WordRepositoryDao, or this cast throws ClassCastException.
        WordRepositoryDao repoDao = ((WordRepositoryDao) dao);

        this.customWords = repoDao.observeWordsByAndroidId("custom", this.androidId);

        androidx.room.RoomSQLiteQuery idRequestSQL = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(rowId) from word_repository_table WHERE repository =? ", 1);
        idRequestSQL.bindString(1, "custom");

        // The resulting LiveData is not kept.
        repoDao.database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new WordRelatedIdQuery(repoDao, idRequestSQL));

        androidx.room.RoomSQLiteQuery customDoneRequestSQL = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM word_repository_table WHERE cloudDone =? ", 1);
        // Binds 1 to the single placeholder, so only rows whose cloudDone equals 1 are returned.
        customDoneRequestSQL.bindLong(1, 1);
        this.uploadedWords = repoDao.database.getInvalidationTracker().createLiveData(new String[]{"word_repository_table"}, false, new WordRowsQuery(repoDao, customDoneRequestSQL));

        // Starting with NormalViewState gives the observer below a value at once. Registering it
        // dispatches that state straight away and posts false to isMultiSelection.
        this.viewState = new androidx.lifecycle.MutableLiveData<>(SelectionState.NormalViewState);
        this.isMultiSelection = new androidx.lifecycle.MutableLiveData<>();
        this.selectedNodes = new androidx.lifecycle.MutableLiveData<>();

        this.viewState.observeForever(new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object state) {
                if ((SelectionState) state == SelectionState.MultiSelectionState) {
                    isMultiSelection.postValue(true);
                } else {
                    isMultiSelection.postValue(false);
                }

            }
        });

    }


}
