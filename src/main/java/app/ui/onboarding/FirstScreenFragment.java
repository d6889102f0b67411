/*
 * Inflates the first onboarding page with data binding and gives its next button a
 * FirstScreenClickListener that moves the activity's onboarding ViewPager2 to index 1. The pager
 * is looked up once, during onCreateView, so it must already be in the activity's view tree at
 * that point. The listener keeps whatever that lookup returned, null included.
 */
package app.ui.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.telvano.dorlavia.R;
import app.databinding.OnboardingLastPageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class FirstScreenFragment extends Fragment {
    /**
     * Assigned in onCreateView; onDestroyView only calls super, so the binding outlives the view
     * it was inflated from.
     */
    public OnboardingLastPageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            // checkParameterIsNotNull throws for a null inflater, so the throw null after it is
            // never reached.
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            // attachToParent is false because the fragment framework adds the returned root to
            // container itself.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_screen, container, false);
            Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026screen, container, false)");
            binding = (OnboardingLastPageBinding) viewBinding;

        // The pager is looked up in the hosting activity, not this layout. With no activity, the
        // listener gets a null pager and the button does nothing.
        Activity activity = this.getActivity();

        ViewPager2 onBoardingPager = null;

        if (activity != null) {
            onBoardingPager = (ViewPager2) activity.findViewById(R.id.on_boarding_view_pager);
        }

        // binding was just assigned, so this fails only if DataBindingUtil.inflate returned null.
        if (binding != null) {
            binding.next.setOnClickListener(new FirstScreenClickListener(onBoardingPager));
        } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        if (binding != null) {
            return binding.getRoot();
        } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
