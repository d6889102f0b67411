/*
 * Last onboarding page: inflates its layout with data binding and, when the finish button is
 * tapped, navigates from the onboarding destination to the game list, then records a Finished flag
 * of true in the private onBoarding preferences. Navigation comes first, so if navigate throws,
 * the flag is not written.
 */
package app.ui.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.telvano.dorlavia.R;
import app.databinding.FinishPageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class FourthScreenFragment extends Fragment {
    public FinishPageBinding binding;

    /**
     * Needs the fragment attached to an activity, since requireActivity throws otherwise; apply
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public static final void markOnboardingFinished(FourthScreenFragment fragment) {
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit();
        editor.putBoolean("Finished", true);
        editor.apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            // A null inflater makes checkParameterIsNotNull throw, so the throw null is never
            // reached.
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forth_screen, container, false);
            Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026screen, container, false)");
            binding = (FinishPageBinding) viewBinding;
            if (binding != null) {
                binding.finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        NavHostFragment.findNavController(FourthScreenFragment.this).navigate(new ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_gameListFragment));
                        markOnboardingFinished(FourthScreenFragment.this);
                    }

                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // binding is non-null here, because the else branch above always throws.
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
