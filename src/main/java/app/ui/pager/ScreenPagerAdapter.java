/*
 * FragmentStateAdapter backed by a list the caller supplies: the page count is the list size, and
 * each position gets the fragment stored at that index.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class ScreenPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public ScreenPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
                this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position outside 0 to size minus 1 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
