/*
 * Base binding for the language chip layout. The constructor takes twelve chips, the chip group,
 * the root layout and a title text, hands the binding object, root and observed-field count to
 * ViewDataBinding, and keeps only the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class LanguageChipsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * LanguageChipsBinding fills these from fixed slots of its mapBindings array, so reordering
     * either side changes which chip lands in which parameter.
     */
    public LanguageChipsBaseBinding(Object paramObject, View rootView, int paramInt, Chip paramChip1, Chip paramChip2, Chip paramChip3, Chip paramChip4, Chip paramChip5, Chip paramChip6, Chip paramChip7, Chip paramChip8, Chip paramChip9, Chip paramChip10, Chip paramChip11, Chip paramChip12, ChipGroup paramChipGroup, ConstraintLayout paramConstraintLayout, MaterialTextView paramMaterialTextView) {
        super(paramObject, rootView, paramInt);
        this.rootLayout = paramConstraintLayout;
    }
}
