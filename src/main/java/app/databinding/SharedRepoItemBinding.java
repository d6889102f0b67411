/*
 * Binds one shared-repository row; the only bound behaviour is a click listener on the root
 * layout, attached on the first bind. A click goes through the ClickListener built with id 1 into
 * onItemClick, which passes the current word entity to the action holder's callback when a holder
 * is set. setViewModel and setWordEntity store their values and set bits 0x2 and 0x1.
 * executeBindings acts only on bit 0x4, so those setters change what a later click sends without
 * touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.ui.ClickListener;
import app.dorlavia.viewmodel.WordActionHolder;

public class SharedRepoItemBinding extends SharedRepoItemBaseBinding implements ClickListener.ItemClickCallback {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final View.OnClickListener onApplauseClick;

    static {

        viewIdMap = new SparseIntArray();

        // mapBindings gets 5 slots: the root at 0 plus these four.
        viewIdMap.put(R.id.textView_shared_repo_group_name, 1);
        viewIdMap.put(R.id.imageView_shared_repo_uploaded, 2);
        viewIdMap.put(R.id.rv_button_applause, 3);
        viewIdMap.put(R.id.rv_textView_applause_count, 4);
    }

    public SharedRepoItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private SharedRepoItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The casts follow the base constructor's order: uploaded image, root, applause button,
        // count text, group name.
        super(dataBindingComponent, rootView, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageButton) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);


        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick never reads the id, so 1 only identifies this listener.
        this.onApplauseClick = new ClickListener(this, 1);

        synchronized (this) {
            // Bit 0x4 is the first-bind bit and the only bit that attaches the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Setting only the view model or the entity (bits 0x2 or 0x1) fails this test and writes
        // nothing; the listener reads both fields at click time anyway.
        if ((pendingFlags & 0x4) != 0L) {

            this.rootLayout.setOnClickListener(this.onApplauseClick);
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
     * Reads both fields at the moment of the click, so it always uses the latest values the
     * setters stored.
     */
    @Override
    public final void onItemClick(int paramInt, View rootView) {
        boolean bool1 = false;
        WordEntity wordEntity = this.wordEntity;
        WordActionHolder wordActionHolder = this.viewModel;
        boolean hasViewModel = bool1;
        if (wordActionHolder != null) hasViewModel = true;
        // A null holder makes the click a no-op. A holder with a null entity reaches Kotlin's
        // parameter null check, which throws for wordEntity.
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
        this.viewModel = actionHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Property ids 2 and 10 are reported to property listeners before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWordEntity(WordEntity newWordEntity) {
        this.wordEntity = newWordEntity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
