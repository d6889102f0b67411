/*
 * Binds one custom-repository row. A ClickListener with id 1 is attached to the root layout on the
 * first bind, and a click goes through onItemClick to the action holder's callback with the
 * current word entity. setViewModel and setWordEntity store values and set bits 0x2 and 0x1.
 * executeBindings acts only on bit 0x4, so those setters change what the next click sends rather
 * than any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.ui.ClickListener;
import app.dorlavia.viewmodel.WordActionHolder;

public class WordsRepoItemBinding extends WordsRepoItemBaseBinding implements ClickListener.ItemClickCallback {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final View.OnClickListener onRepoClick;

    static {

        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 plus the root at 0 make up the five slots given to mapBindings.
        viewIdMap.put(R.id.imageView_custom_repo_group_avatar, 1);
        viewIdMap.put(R.id.checkBox_custom_repo, 2);
        viewIdMap.put(R.id.textView_custom_repo_group_name, 3);
        viewIdMap.put(R.id.imageView_custom_repo_uploaded, 4);
    }

    public WordsRepoItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private WordsRepoItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The cast order pairs slot 2 with the checkbox, slots 1 and 4 with the images, slot 0
        // with the root and slot 3 with the group name.
        super(dataBindingComponent, rootView, 0, (CheckBox) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3]);

        this.rootLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick does not look at the id, so 1 only labels this listener.
        this.onRepoClick = new ClickListener(this, 1);

        synchronized (this) {
            // Bit 0x4 is the first-bind bit and the only bit executeBindings tests.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets bits set during binding survive for the
            // next pass.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((pendingFlags & 0x4) != 0L) {

            // Attached once; the listener reads viewModel and wordEntity when clicked, so later
            // setter calls need no rebinding of it.
            this.rootLayout.setOnClickListener(this.onRepoClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object paramObject, int propertyId) {
        return false;
    }

    /**
     * Ignores the id and the view, and acts on the fields as they are at click time.
     */
    @Override
    public final void onItemClick(int paramInt, View rootView) {
        boolean bool1 = false;
        WordEntity wordEntity = this.wordEntity;
        WordActionHolder wordActionHolder = this.viewModel;
        boolean hasViewModel = bool1;
        if (wordActionHolder != null) hasViewModel = true;

        // With a null holder nothing happens. With a holder but a null entity, Kotlin's null check
        // throws an exception naming wordEntity.
        if (hasViewModel) {
            if (wordEntity != null) {
                wordActionHolder.callback.invoke(wordEntity);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wordEntity, "wordEntity");
                throw null;
            }
        }
    }

    @Override
    public void setViewModel(WordActionHolder actionHolder) {
        // Sets bit 0x2, which executeBindings does not test, so this call changes only what later
        // clicks use.
        this.viewModel = actionHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWordEntity(WordEntity newWordEntity) {
        this.wordEntity = newWordEntity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 10 is reported to listeners before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
