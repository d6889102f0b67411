/*
 * Binds the language chip layout, which has no expressions. The static map assigns the title, the
 * chip group and twelve chips to slots 1 to 14. mapBindings fills a fifteen-slot array with the
 * root at 0, and the private constructor casts each slot to its type for the base class. A single
 * dirty bit set at construction is cleared by the first executeBindings, after which
 * hasPendingBindings returns false. onFieldChange always returns false because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public class LanguageChipsBinding extends LanguageChipsBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {

        viewIdMap = new SparseIntArray();
        // Slots must stay within 1 to 14 because mapBindings is given 15 slots; adding a chip
        // means raising that count and adding a cast.
        viewIdMap.put(R.id.shared_title, 1);
        viewIdMap.put(R.id.shared_chipGroup, 2);
        viewIdMap.put(R.id.chip_ar, 3);
        viewIdMap.put(R.id.chip_zh, 4);
        viewIdMap.put(R.id.chip_en, 5);
        viewIdMap.put(R.id.chip_fr, 6);
        viewIdMap.put(R.id.chip_de, 7);
        viewIdMap.put(R.id.chip_iw, 8);
        viewIdMap.put(R.id.chip_ja, 9);
        viewIdMap.put(R.id.chip_ko, 10);
        viewIdMap.put(R.id.chip_pl, 11);
        viewIdMap.put(R.id.chip_ru, 12);
        viewIdMap.put(R.id.chip_es, 13);
        viewIdMap.put(R.id.chip_others, 14);
    }

    public LanguageChipsBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 15, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private LanguageChipsBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Chip arguments are passed in slot order 3, 7, 5, 13, 6, 8, 9, 10, 14, 11, 12, 4, not in
        // map order, so the base constructor's parameter order decides which chip goes where.
        super(dataBindingComponent, rootView, 0, (Chip) bindings[3], (Chip) bindings[7], (Chip) bindings[5], (Chip) bindings[13], (Chip) bindings[6], (Chip) bindings[8], (Chip) bindings[9], (Chip) bindings[10], (Chip) bindings[14], (Chip) bindings[11], (Chip) bindings[12], (Chip) bindings[4], (ChipGroup) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);

        this.rootLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Here the sole dirty bit is 1 rather than 2; only its being non-zero matters to
            // hasPendingBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
}
