/*
 * Click listener that moves the onboarding ViewPager2 to index 1, the second page; with a null
 * pager, clicks do nothing.
 */
package app.ui.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FirstScreenClickListener implements View.OnClickListener {
    public final ViewPager2 pager;

    public FirstScreenClickListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
       if (this.pager != null) {
           this.pager.setCurrentItem(1);
       }
    }
}
