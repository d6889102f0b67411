/*
 * Builds the shared repository screen. It gets or creates the word database, seeds and loads the
 * saved locale set, and wires a SharedRepoViewModel to a list, a detail bottom sheet and a toolbar
 * with search. Most behavior is delegated to listener and observer objects that receive this
 * fragment and reach back into it through its public fields and the companion getters, so
 * onCreateView must set those members before any of these objects fire. The locale list is kept in
 * memory and written back to preferences by saveLocaleSet, and deletions run off the main thread
 * through launchDelete.
 */
package app.telvano.dorlavia.screens.sharedrepo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.telvano.dorlavia.R
import app.telvano.dorlavia.database.WordDatabase
import app.dorlavia.model.WordDao
import app.dorlavia.model.WordEntity
import app.dorlavia.viewmodel.WordActionHolder
import app.telvano.dorlavia.screens.sharedrepo.ui.ApplauseClickListener
import app.telvano.dorlavia.screens.sharedrepo.ui.ApplauseCountObserver
import app.telvano.dorlavia.screens.sharedrepo.ui.BottomSheetDismissListener
import app.telvano.dorlavia.screens.sharedrepo.ui.deleteFromLocalAndCloud
import app.telvano.dorlavia.screens.sharedrepo.ui.DownloadClickListener
import app.telvano.dorlavia.screens.sharedrepo.ui.KeyboardHideClickListener
import app.telvano.dorlavia.screens.sharedrepo.ui.SearchQueryListener
import app.telvano.dorlavia.screens.sharedrepo.ui.SharedRepoAdapter
import app.telvano.dorlavia.screens.sharedrepo.ui.SharedRepoViewModel
import app.telvano.dorlavia.screens.sharedrepo.ui.SharedRepoViewModelFactory
import app.telvano.dorlavia.screens.sharedrepo.ui.SyncResultObserver
import app.telvano.dorlavia.screens.sharedrepo.ui.ToolbarMenuListener
import app.telvano.dorlavia.screens.sharedrepo.ui.WordEntityObserver
import app.telvano.dorlavia.screens.sharedrepo.ui.WordEntitySelectedHandler
import app.databinding.LanguageChipsBaseBinding
import app.databinding.ToolbarRecyclerBinding
import helpers.common.android.util.AppHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BottomSheetClickListener
import unnamed.ListObserver

class SharedRepoFragment : Fragment() {
    private lateinit var toolbar: Toolbar
    private lateinit var application: Application
    private lateinit var wordDatabase: WordDatabase
    lateinit var wordDao: WordDao
    lateinit var viewModel: SharedRepoViewModel
    private lateinit var binding: ToolbarRecyclerBinding
    lateinit var adapter: SharedRepoAdapter

    private lateinit var bottomSheetInternal: View
    lateinit var localeBottomSheetInternal: View
    @JvmField
    var selectedRowId: Long? = null
    @JvmField
    var groupName: String? = null

    @JvmField
    var isWordEntityDeleted = false

    @JvmField
    var localeList: MutableList<String> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // retrieve_repo database
        application = requireActivity().application
        // The database is cached in WordDatabase.instance, so it is built only when that is null
        // and later views reuse the same one.
        wordDatabase = WordDatabase.instance ?: run {
            val wordDatabase = AppHelpers.roomBuilder(application.applicationContext,
                WordDatabase::class.java, "word_repository_database")
                // Wipes and rebuilds instead of migrating if no Migration object.
                .fallbackToDestructiveMigration()
                .build()
            WordDatabase.instance = wordDatabase
            wordDatabase
        }
        wordDao = wordDatabase.repository()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shared_repo, container, false)

        val localeBottomSheetBinding: LanguageChipsBaseBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.sharedrepo_locale_bottom_sheet, container, false)
        // The locale sheet until the language menu opens one of its own.
        localeBottomSheetInternal = localeBottomSheetBinding.root

        // requireActivity already succeeded above, so activity is non-null here and the block
        // below runs; MODE_PRIVATE preferences from getPreferences belong to this activity alone.
        val sharedPreferences: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)

        val sharedPrefName = "localeSet"

        sharedPreferences?.let {
            // The preferences object is stored in AppHelpers first because every read and write
            // below, and in saveLocaleSet, goes through AppHelpers.prefs().
            AppHelpers.sharedPreferences = it
            val defaultSet = AppHelpers.prefs().getStringSet(sharedPrefName, null)
            defaultSet.let {
                // On first run the key is absent, so it is seeded with "en" and "zh". commit
                // writes synchronously, which lets the reads just after see the new set.
                if (defaultSet == null) {
                    Timber.d("sharedPref is null: %s", defaultSet)
                    val modeSet = setOf("en", "zh")
                    with(AppHelpers.prefs().edit()) {
                        putStringSet(sharedPrefName, modeSet)
                        commit()
                    }
                }
            }

            Timber.d("sharedPref is: %s", AppHelpers.prefs().getStringSet(sharedPrefName, null))

            // The !! holds because a missing key was seeded just above. addAll appends to whatever
            // localeList already holds rather than replacing it.
            localeList.addAll(AppHelpers.prefs().getStringSet(sharedPrefName, null)!!.toList())

            Timber.d("localeList is: %s", localeList)
        }

        binding.lifecycleOwner = this

        // retrieve_repo set viewModel
        val viewModelFactory = SharedRepoViewModelFactory(application)

        // As in the score screen, this key matches ViewModelProvider's default key, so the call
        // returns the same instance as get(SharedRepoViewModel::class.java).
        val key: String? = SharedRepoViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$key",
            SharedRepoViewModel::class.java)

        // set action handler and actual
        val actionHandlerActual = WordEntitySelectedHandler(this@SharedRepoFragment)

        // The fragment-bound handler is wrapped in a WordActionHolder, which the adapter receives
        // together with viewModel.words.
        val actionHandler = WordActionHolder(actionHandlerActual)

        // holder and return in recyclerView
        adapter = SharedRepoAdapter(actionHandler, viewModel.words, requireContext())
        binding.recyclerView.adapter = adapter

        // Both list sources share ListObserver and are told apart only by the first argument: 0
        // for filteredWords and 1 for sharedWords.
        viewModel.filteredWords.observe(viewLifecycleOwner, ListObserver(0, this))

        viewModel.sharedWords.observe(viewLifecycleOwner, ListObserver(1, this))

        viewModel.syncResult.observe(viewLifecycleOwner, SyncResultObserver(this))

        // BottomSheet
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The content is set before any lookup, so findViewById below can find the sheet and its
        // buttons; the !! throws if the layout lacks sharedRepo_bottom_sheet_myself.
        bottomSheetDialog.setContentView(R.layout.sharedrepo_bottom_sheet)

        // for it to get expanded fully
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // SAVE_ALL makes the behavior save its peek height, fit-to-contents, hideable and
        // skip-collapsed settings along with its state.
        bottomSheetDialog.behavior.saveFlags = BottomSheetBehavior.SAVE_ALL

        bottomSheetDialog.setOnDismissListener(BottomSheetDismissListener(this))

        bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.sharedRepo_bottom_sheet_myself)!!

        // WordEntityObserver gets the dialog so it can act on the sheet whenever selectedWord
        // changes.
        viewModel.selectedWord.observe(viewLifecycleOwner, WordEntityObserver(this, bottomSheetDialog))

        // reward button
        val applause_button = bottomSheetInternal.findViewById<ImageButton>(R.id.button_applause)

        applause_button.setOnClickListener(ApplauseClickListener(this))

        viewModel.applauseCounter.observe(viewLifecycleOwner, ApplauseCountObserver(this))

        val play_button = bottomSheetInternal.findViewById<Button>(R.id.button_play)

        // Play and delete share BottomSheetClickListener and are told apart only by the first argument,
        // 0 or 1.
        play_button.setOnClickListener(BottomSheetClickListener(0, this, bottomSheetDialog))

        val delete_button = bottomSheetInternal.findViewById<Button>(R.id.button_delete)

        delete_button.setOnClickListener(BottomSheetClickListener(1, this, bottomSheetDialog))

        val download_button = bottomSheetInternal.findViewById<Button>(R.id.button_download)

        download_button.setOnClickListener(DownloadClickListener(this, bottomSheetDialog))

        // toolbar object
        toolbar = binding.toolbar

        // toolbar
        toolbar.menu.clear()
        // The menu is cleared first so it holds only the items from menu_cloud_repo_normal. The
        // search view can be found only after this inflation, and a null result there would make
        // the setOnQueryTextListener call below fail.
        toolbar.inflateMenu(R.menu.menu_cloud_repo_normal)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setTitle(R.string.shared_repository)
        toolbar.setNavigationOnClickListener(KeyboardHideClickListener(this))

        // toolbar menu handler
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))

        // search view
        val menuSearchView = toolbar.findViewById<SearchView>(R.id.menu_search)

        // query setup
        menuSearchView.setOnQueryTextListener(SearchQueryListener(this))

        return binding.root
    }

    /**
     * Writes localeList back under the same "localeSet" key read in onCreateView. commit is
     * synchronous, so the read-back logged below shows what was stored. A string set keeps no
     * order, so the list's order is not preserved.
     */
    fun saveLocaleSet() {
        val localeSet = localeList.toSet()

        with(AppHelpers.prefs().edit()) {
            Timber.d("localeSet is: %s", localeSet.joinToString())
            // Hash map catches the duplicates
            putStringSet("localeSet", localeSet)
            commit()
        }

        Timber.d("sharedPref is: %s", AppHelpers.prefs().getStringSet("localeSet", null)!!.joinToString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing whatever orientation the activity had requested with one
        // that follows the sensor.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: SharedRepoFragment): SharedRepoViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun getWordDao(fragment: SharedRepoFragment) : WordDao {
            return fragment.wordDao
        }

        @JvmStatic
        fun getBottomSheetInternal(fragment: SharedRepoFragment) : View {
            return fragment.bottomSheetInternal
        }

        @JvmStatic
        fun getLocaleBottomSheetInternal(fragment: SharedRepoFragment) : View {
            return fragment.localeBottomSheetInternal
        }

        @JvmStatic @JvmOverloads
        fun launchDelete(fragment: SharedRepoFragment, wordEntity: WordEntity = fragment.viewModel.selectedWord.value!!) {
            // A fresh scope on Dispatchers.IO runs the deletion off the main thread. The scope is
            // not tied to the fragment's lifecycle, so leaving the screen does not cancel it.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch {
                deleteFromLocalAndCloud(fragment, wordEntity)
            }
        }
    }
}
