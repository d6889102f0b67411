/*
 * Binds one game-list row. The constructor maps three views, tags the root and sets the first-bind
 * bit. Each setter ORs in its own bit and requests a rebind, and executeBindings takes and clears
 * the bits under the object's lock and applies only what they call for. Clicks reach onItemClick
 * through the single listener held in onGroupClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.ui.ClickListener;
import app.dorlavia.viewmodel.StringActionHolder;

/**
 * Row binding of the game list: shows the group name of the bound word entity, and a click on the
 * row passes that group name to the group view model's callback.
 */
public class GroupItemBinding extends GroupItemBaseBinding implements ClickListener.ItemClickCallback {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; only views found by id
     * need an entry here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 and attached to the root on the first bind; onItemClick does not
     * read the id.
     */
    public final View.OnClickListener onGroupClick;

    static {

        // Slot 0 is the root and slot 1 the name text, found by their tags; the avatar is slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.groupname_image, 2);
    }

    public GroupItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Three slots cover indices 0 to 2, so a view mapped to a higher slot needs a larger
        // count.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private GroupItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The 0 registers no observed fields, so no field change ever reaches onFieldChange.
        super(dataBindingComponent, rootView, 0, (ImageView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);

        // Stores the binding on the root under the library's tag id, where a lookup of the
        // existing binding for this view finds it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onGroupClick = new ClickListener(this, 1);

        synchronized (this) {
            // 4L marks the first bind, the only bit that attaches the root click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Flag bits: 1 wordEntity replaced, 2 groupViewModel replaced, 4 first bind.
     */
    @Override
    public void executeBindings() {
        long pendingFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WordEntity wordEntity = this.wordEntity;
        String groupName = null;
        // 0x5 tests the entity bit or the first-bind bit. The first pass (4) sets the text even
        // before any entity is set, and setWordEntity (1) updates the text without reattaching the
        // listener.
        if ((pendingFlags & 0x5) != 0L) {
            // A null entity leaves groupName null, so the text is cleared.
            if (wordEntity != null) {
                groupName = wordEntity.groupName;
            }
        }
        if ((pendingFlags & 0x4) != 0L) {

            this.rootLayout.setOnClickListener(this.onGroupClick);
        }
        if ((pendingFlags & 0x5) != 0L) {

            TextViewBindingAdapter.setText(this.name, groupName);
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
     * With no view model or no word entity a click does nothing.
     */
    @Override
    public final void onItemClick(int paramInt, View rootView) {
        WordEntity wordEntity = this.wordEntity;
        StringActionHolder stringActionHolder = this.groupViewModel;
        if (stringActionHolder != null && wordEntity != null) {
            stringActionHolder.callback.invoke(wordEntity.groupName);
        }
    }

    /**
     * Bit 0x2 is never tested in executeBindings(); the model is read only when the row is clicked.
     */
    @Override
    public void setGroupViewModel(StringActionHolder stringActionHolder) {
        this.groupViewModel = stringActionHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x1 makes the next bind show the new entity's group name.
     */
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
