/*
 * Shows four onboarding pages in a ViewPager, unless the onboarding flag is already set, in which
 * case it jumps straight to the game list. The flag is the Finished key in the onBoarding
 * preferences, which PreferenceFragment writes.
 */
package app.telvano.dorlavia.screens.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.telvano.dorlavia.R
import app.databinding.ViewPagerBinding
import app.ui.pager.ScreenPagerAdapter
import app.ui.onboarding.FirstScreenFragment
import app.ui.onboarding.FourthScreenFragment
import app.ui.onboarding.SecondScreenFragment
import app.ui.onboarding.ThirdScreenFragment

class OnBoardingFragment : Fragment() {

    lateinit var binding:ViewPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, container, false)
        val firstscreenfragment = FirstScreenFragment()
        val secondscreenfragment = SecondScreenFragment()
        val thirdscreenfragment = ThirdScreenFragment()
        val fourthscreenfragment = FourthScreenFragment()
        val fragments = arrayListOf(firstscreenfragment,secondscreenfragment,thirdscreenfragment,fourthscreenfragment)
        fragments.let {
            // Pages are hosted in the child fragment manager and follow this fragment's lifecycle,
            // so they are not added to the activity's fragment manager.
            val adapter = ScreenPagerAdapter(it,childFragmentManager,lifecycle)
            binding.viewPager.adapter=adapter
        }
        val shared = requireActivity().getSharedPreferences("onBoarding",Context.MODE_PRIVATE)
        // A missing flag reads as false, so a first launch shows the pages; the navigation happens
        // while the view is still being created.
        if(shared.getBoolean("Finished",false)){
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_gameListFragment))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
