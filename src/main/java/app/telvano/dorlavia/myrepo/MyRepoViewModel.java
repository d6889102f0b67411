package app.telvano.dorlavia.myrepo;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRelatedIdQuery;
import app.dorlavia.model.WordRepositoryDao;
import app.dorlavia.model.WordRowsFetch;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection, view state and upload state for the custom word list.
 */
public final class MyRepoViewModel extends k.o.a {

    public final k.o.r_2<WordEntity> selectedWord = new k.o.r_2<>();

    public final k.o.r_2<SelectionState> viewState;
    public final String androidId;

    public final k.o.r_2<Boolean> isMultiSelection;

    public final k.o.r_2<List<WordEntity>> selectedWords;

    public final LiveData<List<WordEntity>> uploadedWords;

    public final LiveData<List<WordEntity>> customWords;

    public final void clearSelection() {
        // Posts a new empty list instead of clearing the current one.
        this.selectedWords.j(new ArrayList<>());
    }

    public final void setViewState(SelectionState state) {

        this.viewState.l(state);
    }

    public MyRepoViewModel(final WordDao dao, Application application) {
        super(application);

        // Custom words are looked up by this device's ANDROID_ID, so another device's rows do not
        // match.
        androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");

        WordRepositoryDao repoDao = ((WordRepositoryDao) dao);

        this.customWords = repoDao.observeWordsByAndroidId("custom", this.androidId);

        // The query has one parameter, index 1, which is bound to "custom" on the next line.
        k.u.k_2 idRequestSQL = k.u.k_2.g("SELECT MAX(rowId) from word_repository_table WHERE repository =? ", 1);
        idRequestSQL.n(1, "custom");

        // The resulting LiveData is not kept.
        repoDao.database.e.b(new String[]{"word_repository_table"}, false, new WordRelatedIdQuery(repoDao, idRequestSQL));

        // cloudDone bound to 1 picks uploaded rows from every repository, not only "custom".
        k.u.k_2 customDoneRequestSQL = k.u.k_2.g("SELECT * FROM word_repository_table WHERE cloudDone =? ", 1);
        customDoneRequestSQL.l(1, 1);
        this.uploadedWords = repoDao.database.e.b(new String[]{"word_repository_table"}, false, new WordRowsFetch(repoDao, customDoneRequestSQL));

        new k.o.r_2<>();
        // The screen starts in the normal view state.
        this.viewState = new k.o.r_2<>(SelectionState.NormalViewState);
        this.isMultiSelection = new k.o.r_2<>();
        new k.o.r_2<>();
        // Holds no value until first set, so observers receive nothing before a selection is made.
        this.selectedWords = new k.o.r_2<>();

        // Derives isMultiSelection from viewState; it is true only in MultiSelectionState.
        this.viewState.g(new k.o.s() {
            @Override
            public void c(Object state) {
                if ((SelectionState) state == SelectionState.MultiSelectionState) {
                    isMultiSelection.j(true);
                } else {
                    isMultiSelection.j(false);
                }

            }
        });

    }


}
