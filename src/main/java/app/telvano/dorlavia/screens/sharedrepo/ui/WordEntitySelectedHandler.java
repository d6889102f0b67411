/*
 * Handles a tapped word entity. It stores the entity as the view model's selected word and sets
 * the applause counter to the entity's stored count. The observers then open the sheet, and
 * further applause counts on from that value.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/** Callback when a word entity is selected */
@SuppressWarnings("ConstantConditions")
public final class WordEntitySelectedHandler extends Lambda<Unit> implements Function1<WordEntity, Unit> {

    public final SharedRepoFragment fragment;

    public WordEntitySelectedHandler(SharedRepoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(WordEntity value) {
        WordEntity wordEntity = (WordEntity) value;
        // A null entity is rejected with an exception that names the parameter.
        if (wordEntity == null) {
            Intrinsics.checkNotNullParameter(wordEntity, "wordEntity");
            throw null;
        }
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(fragment);
        viewModel.selectedWord.setValue(wordEntity);
        // For example, an entity with applause 3 starts the counter at 3, so two clicks save 5
        // when the sheet is dismissed.
        viewModel.applauseCounter.setValue(wordEntity.applause);
        Timber.d("Group name is: %s", new Object[]{wordEntity.groupName});
        return Unit.INSTANCE;
    }
}
