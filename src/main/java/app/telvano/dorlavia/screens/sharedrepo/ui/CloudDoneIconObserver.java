package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;
import android.widget.ImageView;

import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;

import java.util.List;

/**
 * Observer for rendering the "done" icon for an uploaded word entity
 * */
public final class CloudDoneIconObserver<T> implements k.o.s {

    public final SharedRepoAdapter.ViewHolder holder;
    public final WordEntity wordEntity;



    public CloudDoneIconObserver(SharedRepoAdapter.ViewHolder holder, WordEntity wordEntity) {
        this.holder = holder;
        this.wordEntity = wordEntity;
    }

    @Override
    public void c(Object o) {
        // The value is cast to a list of word entities without a check. The icon shows only when
        // the list holds an entity equal to this row's entity.
        final List<WordEntity> uploadedEntities = ((List<WordEntity>) o);
        ImageView cloudDoneIcon = holder.a_4.findViewById(ViewIds.imageView_shared_repo_uploaded);
        boolean containsUploadedWord = uploadedEntities.contains(wordEntity);
        g.x.c.h.b(cloudDoneIcon, "cloudDoneIcon");
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not the
        // word was uploaded.
        cloudDoneIcon.setVisibility(containsUploadedWord ? View.VISIBLE : View.INVISIBLE);
    }
}
