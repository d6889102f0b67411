/*
 * Inflates the third onboarding page with data binding and gives its next button a
 * ThirdScreenClickListener that moves the activity's onboarding ViewPager2 to index 3. The pager
 * lookup happens once in onCreateView, so the pager must already be in the activity's view tree.
 * Otherwise findViewById returns null and the button stays inert.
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
import app.databinding.OnboardingPageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ThirdScreenFragment extends Fragment {
     /**
      * Set in onCreateView and not cleared when the view is destroyed, since onDestroyView only
      * calls super.
      */
     public OnboardingPageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            // checkParameterIsNotNull throws for a null inflater, which leaves the throw null
            // unreachable.
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_screen, container, false);
            Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026ainer,\n            false)");
            binding = (OnboardingPageBinding) viewBinding;

        // The pager is found through the activity. With no activity, the listener keeps a null pager
        // and ignores clicks.
        Activity activity = getActivity();

        ViewPager2 onBoardingPager = null;

        if (activity != null) {
            onBoardingPager = (ViewPager2) activity.findViewById(R.id.on_boarding_view_pager);
        }

        // Only fails if DataBindingUtil.inflate returned null, since binding was set just above.
        if (binding != null) {
                binding.next.setOnClickListener(new ThirdScreenClickListener(onBoardingPager));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // binding was assigned above and a null one has already thrown, so this returns the
        // inflated root.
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
