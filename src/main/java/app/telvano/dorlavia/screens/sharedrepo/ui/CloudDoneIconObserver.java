/*
 * Receives the list of uploaded word entities. It shows this row's cloud-done icon only when the
 * list contains the holder's word entity.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for rendering the "done" icon for an uploaded word entity
 * */
public final class CloudDoneIconObserver<T> implements Observer<T> {

    public final SharedRepoAdapter.ViewHolder holder;
    public final WordEntity wordEntity;



    public CloudDoneIconObserver(SharedRepoAdapter.ViewHolder holder, WordEntity wordEntity) {
        this.holder = holder;
        this.wordEntity = wordEntity;
    }

    @Override
    public void onChanged(Object o) {
        final List<WordEntity> uploadedEntities = ((List<WordEntity>) o);
        ImageView cloudDoneIcon = holder.itemView.findViewById(ViewIds.imageView_shared_repo_uploaded);
        // List.contains compares with WordEntity.equals, so a match depends on how entities
        // compare, not only on object identity.
        boolean containsUploadedWord = uploadedEntities.contains(wordEntity);
        Intrinsics.checkNotNullExpressionValue(cloudDoneIcon, "cloudDoneIcon");
        // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout does not shift.
        cloudDoneIcon.setVisibility(containsUploadedWord ? View.VISIBLE : View.INVISIBLE);
    }
}
