package app.ui.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.telvano.dorlavia.R;
import app.databinding.FinishPageBinding;

import g.x.c.h;

import k.k.f;

public final class FourthScreenFragment extends Fragment {
    public FinishPageBinding binding;

    /**
     * Stores "Finished" = true in the private "onBoarding" preferences. apply() writes to disk in
     * the background and reports no failure.
     */
    public static final void markOnboardingFinished(FourthScreenFragment fragment) {
        SharedPreferences.Editor editor = fragment.t0().getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit();
        editor.putBoolean("Finished", true);
        editor.apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            h.g("inflater");
            throw null;
        } else {
            ViewDataBinding viewBinding = f.b(inflater, R.layout.fragment_forth_screen, container, false);
            h.b(viewBinding, "DataBindingUtil.inflate(\u2026screen, container, false)");
            binding = (FinishPageBinding) viewBinding;
            if (binding != null) {
                binding.s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Navigation runs before the flag is saved. If that call throws,
                        // onboarding is never marked finished.
                        j.a.a.a.a.F(FourthScreenFragment.this).f(new k.r.a(R.id.action_onBoardingFragment_to_gameListFragment));
                        markOnboardingFinished(FourthScreenFragment.this);
                    }

                });
            } else {
                h.h("binding");
                throw null;
            }

            return binding.f_3;
        }
    }

    @Override
    public void U() {
        super.U();
    }

}
