/*
 * Inflates the second onboarding page with data binding and gives its next button a
 * SecondScreenClickListener that moves the activity's onboarding ViewPager2 to index 2. The pager
 * is found once, through the activity, during onCreateView. It must already be in the activity's
 * view tree then, or the listener holds null and the button does nothing.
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
import app.databinding.OnBoardingPageBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class SecondScreenFragment extends Fragment {
    /**
     * Assigned in onCreateView and left set after onDestroyView, which only calls super.
     */
    public OnBoardingPageBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            // checkParameterIsNotNull throws on a null inflater, so the throw null is never
            // reached.
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_screen, container, false);
            Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026screen, container, false)");
            binding = (OnBoardingPageBaseBinding) viewBinding;

            // Stays null when the fragment has no activity, which gives the listener a null pager.
            ViewPager2 onBoardingPager = null;
        Activity activity = getActivity();

        if (activity != null) {
            onBoardingPager = (ViewPager2) activity.findViewById(R.id.on_boarding_view_pager);
        }

        // binding was just assigned, so this fails only if DataBindingUtil.inflate returned null.
        if (binding != null) {
                binding.nextButton.setOnClickListener(new SecondScreenClickListener(onBoardingPager));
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
