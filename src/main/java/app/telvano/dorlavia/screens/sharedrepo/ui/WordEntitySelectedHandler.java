package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

/** Callback when a word entity is selected */
@SuppressWarnings("ConstantConditions")
public final class WordEntitySelectedHandler extends g.x.c.i_2 implements g.x.b.l_2<WordEntity, g.r_2> {

    public final SharedRepoFragment fragment;

    public WordEntitySelectedHandler(SharedRepoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object x(Object value) {
        WordEntity wordEntity = (WordEntity) value;
        if (wordEntity == null) {
            g.x.c.h.g("wordEntity");
            throw null;
        }
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(fragment);
        // The selection and a separate applause counter are both set, with the counter seeded from
        // the entity. Taps change only the counter, and the entity keeps its stored count until
        // dismiss writes it back.
        viewModel.wordEntity.l(wordEntity);
        viewModel.applauseCount.l(wordEntity.applause);
        r.a.a.d.c("Group name is: %s", new Object[]{wordEntity.groupName});
        return g.r_2.a;
    }
}
