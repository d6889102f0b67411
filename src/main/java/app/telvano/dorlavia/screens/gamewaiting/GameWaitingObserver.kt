/*
 * Acts on a Boolean LiveData change for the waiting screen, with mode choosing the action: 0 sets
 * the get-ready text on the binding, 1 navigates to game detail with the group name. Each resets
 * its flag to false after acting, so a true value is handled once and not replayed to an observer
 * added later.
 */
package app.telvano.dorlavia.screens.gamewaiting

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.telvano.dorlavia.R
import app.databinding.WaitingBaseBinding
import app.telvano.dorlavia.gamewaiting.ActionGameWaitingFragmentToGameDetailFragment
import app.telvano.dorlavia.gamewaiting.GameWaitingFragmentDirections

// mode 0: argument is the binding, mode 1: argument is the group name
class GameWaitingObserver<T>(private var mode:Int,private var host:Any,private var argument:Any) : Observer<T>{
    override fun onChanged(value: T) {
        // Any mode other than 0 or 1 throws on the first change.
        when(mode){
            0 -> {
                if(value as Boolean){
                    (argument as WaitingBaseBinding).waitingText.setText(R.string.get_ready)
                    (host as GameWaitingFragment).viewModel.almostUp.value=false
                }
            }
            1 -> {
                if(value as Boolean){
                    (host as GameWaitingFragment).findNavController().navigate(ActionGameWaitingFragmentToGameDetailFragment(argument as String, GameWaitingFragmentDirections()))
                    (host as GameWaitingFragment).viewModel.timeUp.value=false
                }
            }
            else -> throw NullPointerException()
        }
    }

}
