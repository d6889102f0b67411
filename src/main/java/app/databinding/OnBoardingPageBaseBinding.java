/*
 * Base binding for one onboarding page. It passes the binding component, root and field count to
 * ViewDataBinding and exposes the page's next button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OnBoardingPageBaseBinding extends ViewDataBinding {

    public final Button nextButton;

    public OnBoardingPageBaseBinding(Object bindingComponent, View view, int localFieldCount,
                              MaterialTextView desc, Guideline guideline, ImageView imageView,
                              ImageView indicator1, ImageView indicator2,
                              ImageView indicator3, ImageView indicator4,
                              Button nextButton, TextView title) {
        super(bindingComponent, view, localFieldCount);
        // OnBoardingPageBinding supplies this button from slot 5, the entry mapped for R.id.next.
        this.nextButton = nextButton;
    }
}
