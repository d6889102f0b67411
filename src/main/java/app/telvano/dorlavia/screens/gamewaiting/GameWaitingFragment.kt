/*
 * Shows a waiting screen bound to GameWaitingViewModel and hands its two flags to
 * GameWaitingObserver: almostUp changes the waiting text and timeUp moves on to game detail with
 * the group name from this fragment's arguments. viewModel must be set before the observers are
 * made, since they read it back through this fragment.
 */
package app.telvano.dorlavia.screens.gamewaiting

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.telvano.dorlavia.R
import app.databinding.WaitingBaseBinding
import app.gamedetail.GameDetailFragmentArgs
import app.telvano.dorlavia.gamewaiting.GameWaitingViewModel
import app.telvano.dorlavia.gamewaiting.GameWaitingViewModelFactory

class GameWaitingFragment : Fragment() {

    lateinit var viewModel: GameWaitingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<WaitingBaseBinding>(inflater, R.layout.fragment_game_waiting, container, false)
        // The group name is not shown here; it only travels on to the timeUp observer for the next
        // screen.
        val arguments = GameDetailFragmentArgs.fromBundle(requireArguments())
        val groupName = arguments.groupName
        viewModel = ViewModelProvider(this, GameWaitingViewModelFactory()).get(GameWaitingViewModel::class.java)
        binding.item = viewModel
        binding.lifecycleOwner = this
        binding.navigateUp.setOnClickListener { view ->
            findNavController().navigateUp()
        }
        viewModel.almostUp.observe(viewLifecycleOwner, GameWaitingObserver<Boolean?>(0,this,binding))
        viewModel.timeUp.observe(viewLifecycleOwner, GameWaitingObserver<Boolean?>(1,this,groupName))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the activity turns landscape whenever this screen comes back to
        // the front.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

}
