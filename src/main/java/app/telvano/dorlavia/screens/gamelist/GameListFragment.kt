/*
 * Builds the word group list screen. It inflates a data-bound layout, gets the word DAO from a
 * shared Room database, and creates a WordsViewModel through a factory before any observers are
 * attached. Two LiveData streams from the view model feed one adapter, and each is sorted by its
 * own comparator. A tapped group passes through the view model's selectedGroupName before
 * navigation happens. The bottom app bar, floating button and search view either navigate
 * elsewhere or push a LIKE pattern into the view model's queryInput, while preferences read on
 * each view creation set the grid's column count.
 */
package app.telvano.dorlavia.screens.gamelist

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.telvano.dorlavia.R
import app.telvano.dorlavia.database.WordDatabase
import app.databinding.GameListBaseBinding
import app.dorlavia.model.WordDao
import app.dorlavia.viewmodel.StringActionHolder
import app.game.viewmodel.ActionGameListToGameWaiting
import app.game.viewmodel.NoArgs
import app.game.viewmodel.GroupListAdapter
import app.game.viewmodel.SharedPrefs
import app.game.viewmodel.WordRankComparator
import app.game.viewmodel.WordScoreComparator
import app.game.viewmodel.WordsViewModel
import app.game.viewmodel.WordsViewModelFactory
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import hotchemi.android.rate.AppRate
import timber.log.Timber

class GameListFragment : Fragment() {

    lateinit var binding: GameListBaseBinding

    lateinit var viewModelFactory: WordsViewModelFactory
    lateinit var gameListViewModel: WordsViewModel
    lateinit var wordDao: WordDao
    lateinit var bottomAppBar: BottomAppBar
    lateinit var floatingActionButton: FloatingActionButton

    lateinit var application: Application

    lateinit var adapter: GroupListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val inflaterLocal = inflater
        binding = DataBindingUtil.inflate(inflaterLocal, R.layout.fragment_game_list, container, false)

        // Needed so the layout's expressions bound to gameListViewModel observe LiveData against
        // this fragment's lifecycle.
        binding.lifecycleOwner = this


        application = requireNotNull(this.activity).application

        // reuse the shared database instance or build it on first use
        var database = WordDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(
                application.applicationContext,
                WordDatabase::class.java,
                "word_repository_database"
            )
                .fallbackToDestructiveMigration()
                .build()
            // Storing the built database in WordDatabase.instance lets later view creations reuse
            // it instead of building another. fallbackToDestructiveMigration makes Room drop and
            // recreate the tables when the schema version changes without a migration.
            WordDatabase.instance = database
        }
        wordDao = database.repository()

        // The rate dialog is gated by these thresholds: at least 1 day since install, at least 2
        // launches, and 3 days between reminders. monitor() records this launch before the
        // condition check on the next line.
        AppRate.with(requireActivity())
            .setInstallDays(1)
            .setLaunchTimes(2)
            .setRemindInterval(3)
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(requireActivity())


        // The global SharedPrefs holder is reassigned on every view creation, and the values
        // logged and parsed below are read from it.
        SharedPrefs.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val repoLocales = SharedPrefs.sharedPreferences.getStringSet("words_repo_key", HashSet<String>())!!
        Timber.d("sharedPreference default repo language set to: %s", repoLocales)
        Timber.d("sharedPreference time set to: %s", SharedPrefs.sharedPreferences.getString("game_time_key4", ""))


        // layout_key stores the column count as text. The default "2" gives a two-column grid, and
        // a non-numeric value would make parseInt throw NumberFormatException.
        val layout = SharedPrefs.sharedPreferences.getString("layout_key", "2")!!
        val spanCount = Integer.parseInt(layout)
        Timber.d("sharedPreference spanCount set to %s: ", spanCount)


        viewModelFactory = WordsViewModelFactory(wordDao, application)
        gameListViewModel = ViewModelProvider(this, viewModelFactory).get(WordsViewModel::class.java)


        //bind viewMODEL to the binding
        binding.gameListViewModel = gameListViewModel

        // This runs on every view creation, so it also runs after a rotation, even though
        // ViewModelProvider keeps the same view model instance.
        gameListViewModel.loadRepoLocales()



        // a selected group name is posted to the view model, whose observer below navigates to the game
        adapter = GroupListAdapter(StringActionHolder { groupName ->
            gameListViewModel.selectedGroupName.value = groupName
        })

        binding.gameList.adapter = adapter

        binding.gameList.layoutManager = GridLayoutManager(requireContext(), spanCount)



        gameListViewModel.let {

            // wordsResult and words both submit to the same adapter, so the grid shows whichever
            // emitted last: rank order from wordsResult, score order from words. Null emissions
            // are ignored and leave the current list in place.
            gameListViewModel.wordsResult.observe(viewLifecycleOwner, Observer { rows ->
                rows?.let { list ->
                    Timber.d("rows: observed rows changing by LiveData")
                    adapter.submitList(list.sortedWith(WordRankComparator()))
                }
            })

            gameListViewModel.words.observe(viewLifecycleOwner, Observer { rows ->
                rows?.let { list ->
                    adapter.submitList(list.sortedWith(WordScoreComparator()))
                }
            })


            gameListViewModel.selectedGroupName.observe(viewLifecycleOwner, Observer {
                it?.let { chosenGroup ->
                    this.findNavController().navigate(ActionGameListToGameWaiting(chosenGroup, NoArgs()))
                    // Resetting to null stops LiveData from redelivering the same group, and
                    // navigating again, when this observer is re-attached on returning to the
                    // screen. The null check above skips this reset emission.
                    gameListViewModel.selectedGroupName.value = null
                }


            })

        }

        setHasOptionsMenu(true)

        //setup the bottomAppBar
        bottomAppBar = binding.bottomAppBar

        bottomAppBar.apply {
            // Clearing first keeps the menu items from being added twice when the view is
            // recreated.
            menu.clear()
            inflateMenu(R.menu.bottom_app_bar)

            setOnMenuItemClickListener {
                // Returning true marks the click as handled, and unknown item ids fall through to
                // false.
                when (it.itemId) {

                    R.id.menu_home -> {
                        requireActivity().onBackPressed()
                        true
                    }
                    R.id.menu_download -> {
                        this@GameListFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_gameListFragment_to_cloudRepoFragment))

                        true
                    }
                    R.id.menu_setting -> {
                        this@GameListFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_gameListFragment_to_preferenceFragment))

                        true
                    }

                    else -> false
                }
            }
        }


        floatingActionButton = binding.floatingButton
        floatingActionButton.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_gameListFragment_to_wordsRepoFragment))
        }



        // The search view belongs to the menu inflated above, so this lookup depends on
        // inflateMenu having run first. A maxWidth of Integer.MAX_VALUE lets it widen across the
        // bar.
        val searchView: SearchView = bottomAppBar.findViewById(R.id.menu_search)
        searchView.apply {
            bottomAppBar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_END
            maxWidth = Integer.MAX_VALUE
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // wrap the input in SQL LIKE wildcards
                gameListViewModel.queryInput.value = "%${newText.toLowerCase().trim()}%"
                Timber.d("search input filterPattern is: %s", gameListViewModel.queryInput.value)
                return false
            }

        })


        return binding.root
    }


    override fun onStart() {
        super.onStart()


    }


    override fun onResume() {
        super.onResume()

        (activity)?.apply {

            // Orientation is set back to follow the sensor on every resume.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

}
