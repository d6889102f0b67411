/*
 * Base binding for layouts built around a ViewPager2, exposing the pager that OnBoardingBinding
 * supplies from its mapped slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object bindingComponent, View view, int localFieldCount,
                     ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = viewPager;
    }
}
