/*
 * Shows the end-of-round result screen. It reads the counts, score and two word strings passed as
 * navigation arguments, hands the score and word strings to a ScoreViewModel, and fills two title
 * texts and two word lists. Two Boolean LiveData flags on the view model drive navigation:
 * correctAnswers goes on to the waiting screen with the group name, and wrongAnswers goes back up
 * the stack. Each flag is cleared after it is used.
 */
package app.telvano.dorlavia.screens.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.telvano.dorlavia.R
import app.databinding.ResultBinding
import app.ui.score.ScoreFragmentArgs
import app.ui.score.ScoreFragmentDirections
import app.ui.score.ActionScoreToGameWaiting
import app.ui.score.ScoreViewModel
import app.ui.score.ScoreViewModelFactory
import app.ui.score.WordsScoreAdapter
import helpers.common.android.util.AppHelpers

class ScoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val binding = DataBindingUtil.inflate<ResultBinding>(inflater, R.layout.fragment_score, container, false)
        val args = ScoreFragmentArgs.fromBundle(requireArguments())
        val correctNumber = args.correctNumber
        val wrongNumber = args.wrongNumber
        val score = args.score
        val correctWords = args.correctWords
        val wrongWords = args.wrongWords
        val viewModelFactory = ScoreViewModelFactory(score, correctWords, wrongWords)
        // The key copies the format ViewModelProvider uses for its own default key,
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical name, so this
        // returns the same instance a plain get(ScoreViewModel::class.java) would; a class with no
        // canonical name fails here instead.
        val key: String? = ScoreViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel: ScoreViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$key",
                ScoreViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.correctTitleText.text = getString(R.string.correct_word, correctNumber.toString())
        binding.wrongTitleText.text = getString(R.string.wrong_word, wrongNumber.toString())

        binding.navigateUpButton.setOnClickListener {
            AppHelpers.navController(this).navigateUp()
        }

        // LiveData replays its last value to a new observer, so a true left in place would
        // navigate again when the view is recreated; writing false right after navigating makes
        // each true act only once.
        viewModel.correctAnswers.observe(viewLifecycleOwner, Observer { play ->
            if (play) {
                AppHelpers.navController(this).navigate(ActionScoreToGameWaiting(args.groupName, ScoreFragmentDirections()))
                viewModel.correctAnswers.value = false
            }
        })

        viewModel.wrongAnswers.observe(viewLifecycleOwner, Observer { play ->
            if (play) {
                AppHelpers.navController(this).navigateUp()
                viewModel.wrongAnswers.value = false
            }
        })

        val adapter = WordsScoreAdapter()

        binding.correctWordsList.adapter = adapter

        val wrongWordsAdapter = WordsScoreAdapter()

        binding.wrongWordsList.adapter = wrongWordsAdapter

        // The raw argument string is split into words before it reaches the adapter, and the
        // explicit notifyDataSetChanged redraws the list after words is replaced.
        adapter.words = AppHelpers.splitWords(args.correctWords)
        adapter.notifyDataSetChanged()

        wrongWordsAdapter.words = AppHelpers.splitWords(args.wrongWords)
        wrongWordsAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
