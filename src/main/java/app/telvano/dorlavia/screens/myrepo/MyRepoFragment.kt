/*
 * Lists the user's own word groups from a Room database and lets the user add or edit a group in a
 * bottom sheet, delete it with undo, start a game with it, or multi-select rows to delete or
 * upload them. onCreateView does the wiring: it reuses or builds the shared database, makes the
 * view model from the DAO, and attaches observers. customWords feeds the adapter, selectedWord
 * fills and opens the sheet, viewState swaps toolbar menus, and selectedNodes toggles menu items.
 * The fields rowId and isNewWord are set when the sheet opens and read by applyWords and the sheet
 * buttons. Database and network work runs on one IO scope, and menu results come back through
 * onActivityResult.
 */
package app.telvano.dorlavia.screens.myrepo

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import app.telvano.dorlavia.R
import app.telvano.dorlavia.database.WordDatabase
import app.dorlavia.model.WordEntity
import app.dorlavia.model.WordRepositoryDao
import app.databinding.RepoListBaseBinding
import app.dorlavia.viewmodel.WordActionHolder
import app.telvano.dorlavia.repository.WordRepository
import app.telvano.dorlavia.repository.deleteWordEntityByPrimaryKey
import app.telvano.dorlavia.repository.insertWordEntity
import app.telvano.dorlavia.repository.isRowIdExisted
import app.telvano.dorlavia.myrepo.*

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.random.Random

import timber.log.Timber

class MyRepoFragment : Fragment() {
    private lateinit var binding: RepoListBaseBinding
    private lateinit var wordsLayout: TextInputLayout
    private lateinit var groupNameLayout: TextInputLayout
    /**
     * groupName and words hold the sheet's text as read by the save and play clicks; errorMessage
     * is loaded once in onCreateView and shown by validateField.
     */
    private lateinit var groupName: String
    private lateinit var words: String
    private lateinit var errorMessage: String
    private lateinit var bottomSheetInternal: View
    lateinit var toolbar: Toolbar
    private lateinit var viewModel: MyRepoViewModel
    private lateinit var adapter: WordsAdapter
    /**
     * Key of the row the sheet acts on. Editing sets it from the selected entity, and opening an
     * empty sheet sets it to a random value. Save, play and delete read it with !!, so the sheet
     * must first be opened by one of those two paths.
     */
    private var rowId: Long? = null
    private lateinit var dao: WordRepositoryDao
    private lateinit var database: WordDatabase
    private lateinit var android_id: String
    /**
     * Tells applyWords whether repository, cloudDone, applause and relatedId get fresh defaults or
     * are copied from selectedWord. Only the root-layout click sets it to true; selecting a word
     * and every applyWords call set it back to false.
     */
    private var isNewWord: Boolean = false

    private var job = Job()

    /**
     * Every DAO call and upload in this screen is launched here. Snackbars are built from inside
     * these coroutines, and the catch blocks around them log the IllegalStateException that
     * requireView throws once the view is gone.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Read again on each view creation. The value is stored in every entity applyWords builds
        // and is passed to WordRepository.upload.
        android_id =
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        Timber.d("ANDROID_ID is $android_id")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_repo, container, false)
        binding.lifecycleOwner = this
        val application = requireActivity().application
        // Reuses WordDatabase.instance when it is set; otherwise builds the database and stores it
        // there, so later screens share the same instance. fallbackToDestructiveMigration makes
        // Room drop and recreate the tables on a schema version change instead of failing.
        database = WordDatabase.instance ?: Room.databaseBuilder(
            application.applicationContext,
            WordDatabase::class.java,
            "word_repository_database"
        )
            .fallbackToDestructiveMigration()
            .build()
            .also { WordDatabase.instance = it }
        dao = database.repository() as WordRepositoryDao
        val viewModelFactory = MyRepoViewModelFactory(dao, application)
        // The factory is needed because the view model takes the DAO and the application. Scoping
        // it to this fragment keeps selection and view state alive when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyRepoViewModel::class.java]

        toolbar = binding.toolbar
        binding.viewModel = viewModel

        // Runs each time the view is created; the Play review library decides whether a dialog
        // actually appears.
        requestReview()

        // A row click only sets selectedWord; the selectedWord observer further down fills the
        // sheet and shows it.
        val wordActionHolder = WordActionHolder(
            { wordEntity: WordEntity ->
                viewModel.selectedWord.value = wordEntity
                Timber.d("onWordEntityClicked, wordEntity is: %s", wordEntity)
            }
        )

        /* Create an instance of the WordsAdapter*/
        adapter = WordsAdapter(
            wordActionHolder,
            checkListener = { wordEntity, position ->
                viewModel.setViewState(SelectionState.MultiSelectionState)
                Timber.d("_selectedNotes before is %s:", viewModel.selectedNodes.value.toString())
                Timber.d("selected wordEntity is %s:", wordEntity)
                val list = viewModel.selectedNodes.value!!.toMutableList()
                if (list.contains(wordEntity)) {
                    list.remove(wordEntity)
                    Timber.d("remove list is %s:", list)
                } else {
                    list.add(wordEntity)
                    Timber.d("add list is %s:", list)
                }
                viewModel.selectedNodes.postValue(list)
                Timber.d("_selectedNotes after is %s:", viewModel.selectedNodes.value.toString())
            },
            viewModel.selectedNodes,
            viewModel.isMultiSelection,
            viewModel.uploadedWords,
            requireContext()
        )

        val recyclerView = binding.recyclerView

        recyclerView.adapter = adapter

        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this))

        // selectedNodes has a second observer further down; both run on every change.
        viewModel.selectedNodes.observe(viewLifecycleOwner, SelectionSubtitleObserver(this))

        /*
        * Initialize a ModalBottomSheet
        * */
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet)
        val behavior = bottomSheetDialog.behavior
        // Opens fully expanded. SAVE_ALL keeps every behavior property when state is saved and
        // restored.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.saveFlags = BottomSheetBehavior.SAVE_ALL

        // Dismissing by any route clears selectedWord; the selectedWord observer ignores null, so
        // the sheet is not reopened.
        bottomSheetDialog.setOnDismissListener {
            Timber.d("bottomSheetDialog is dismissed.")
            viewModel.selectedWord.value = null
        }

        // All later field and button lookups search inside this view, so the sheet layout must
        // contain the id design_bottom_sheet_myself.
        bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet_myself)!!

        viewModel.customWords.observe(viewLifecycleOwner) {
            it?.let {
                // The adapter gets the list in WordEntityComparator order, not in database order.
                val sortedWordList = it.sortedWith(WordEntityComparator())
                Timber.d("Before sort: %s", it)
                Timber.d("After sort Kotlin: %s", sortedWordList)
                adapter.submitList(sortedWordList)
            }
        }

        /*
        * Bottom sheet shown for the selected word
        * */
        viewModel.selectedWord.observe(viewLifecycleOwner) {
            if (it != null) {
                    // Shows the selected group. The words field gets word's string form with
                    // square brackets removed; for example "[cat, dog]" is shown as "cat, dog".
                    bottomSheetInternal.findViewById<TextInputEditText>(R.id.custom_repo_group_name)
                        .setText(it.groupName)
                    bottomSheetInternal.findViewById<TextInputEditText>(R.id.custom_repo_words_name)
                        .setText(
                            it.word.toString().replace("[", "").replace("]", "")
                        )
                    // Save, play and delete then act on this existing row instead of a new key.
                    rowId = it.rowId
                    // A selected word is no new word, even when the add sheet was closed unsaved.
                    isNewWord = false
                    Timber.d("Selected item rowId is: %s", rowId)
                    bottomSheetDialog.show()
                }
            }

        /*
        * State machine observer to manage toolbar menu changes
        * */
        viewModel.viewState.observe(viewLifecycleOwner) {
            it?.let {
                when(it) {
                    SelectionState.NormalViewState -> {
                        resetToolbar()
                        viewModel.clearSelection()
                    }
                    SelectionState.MultiSelectionState -> {
                        toolbar.menu.clear()
                        toolbar.inflateMenu(R.menu.menu_custom_repo_contexual)

                        toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24)
                        toolbar.setNavigationOnClickListener(NormalStateClickListener(this@MyRepoFragment))

                        updateMenuItems()
                    }
                }
            }
        }

        // updateMenuItems runs only in multi-selection, because menu_delete and menu_upload are
        // looked up in the contextual menu, which is inflated only in that state.
        viewModel.selectedNodes.observe(viewLifecycleOwner) { aListOfWords ->
            if (viewModel.viewState.value == SelectionState.MultiSelectionState)
                updateMenuItems()
        }

        /* On bottomSheetDialog buttons actions */
        val saveButton: Button = bottomSheetInternal.findViewById(R.id.button_save)!!
        val deleteButton: Button = bottomSheetInternal.findViewById(R.id.button_delete)!!
        val playButton: Button = bottomSheetInternal.findViewById(R.id.button_play)!!

        /* TextInputLayout handling*/
        val wordsTextField = bottomSheetInternal.findViewById<EditText>(R.id.custom_repo_words_name)
        val groupNameTextField = bottomSheetInternal.findViewById<EditText>(R.id.custom_repo_group_name)

        // Swipe handling for the word list
        ItemTouchHelper(SwipeTouchCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT))
            .attachToRecyclerView(binding.recyclerView)

        wordsLayout = bottomSheetInternal.findViewById(R.id.custom_repo_words_layout)
        groupNameLayout = bottomSheetInternal.findViewById(R.id.custom_repo_group_layout)
        errorMessage = resources.getString(R.string.textfield_error)

        /* Text watcher implementation */
        // We can use simpleTextWatcher for monitoring all of text filed in the layout
        val simpleTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                wordsLayout.error = null
                groupNameLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                saveButton.isEnabled = groupNameTextField.text.toString().trim()
                    .isNotEmpty() && wordsTextField.text.toString().trim()
                    .isNotEmpty()
                deleteButton.isEnabled = groupNameTextField.text.toString().trim()
                    .isNotEmpty() && wordsTextField.text.toString().trim()
                    .isNotEmpty()
                playButton.isEnabled = groupNameTextField.text.toString().trim()
                    .isNotEmpty() && wordsTextField.text.toString().trim()
                    .isNotEmpty()
            }
        }
        wordsTextField.addTextChangedListener(simpleTextWatcher)
        groupNameTextField.addTextChangedListener(simpleTextWatcher)
        /* End of text watcher implementation */

        /* On initialization listener region*/
        binding.rootLayout.setOnClickListener {
            // Clearing text input
            val groupNameText =
                bottomSheetInternal.findViewById<TextInputEditText>(R.id.custom_repo_group_name)
            groupNameText.text?.clear()
            val wordsText =
                bottomSheetInternal.findViewById<TextInputEditText>(R.id.custom_repo_words_name)
            wordsText.text?.clear()
            // nextLong excludes the upper bound, so the new key lies in 1000000 until 999999998.
            // isNewWord makes applyWords use defaults for the other columns.
            rowId = Random.nextLong(1000000L, 999999999L)
            isNewWord = true
            bottomSheetDialog.show()
        }
        // The end icon of the words field hides the soft keyboard for the sheet's window.
        wordsLayout.setEndIconOnClickListener {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                bottomSheetInternal.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            Timber.d("Keyboard hided")
            Timber.d("End icon clicked")
        }

        saveButton.setOnClickListener {
            groupName = bottomSheetInternal.findViewById<TextView>(R.id.custom_repo_group_name).text.toString()
            words = bottomSheetInternal.findViewById<TextView>(R.id.custom_repo_words_name).text.toString()
            Timber.d("Current groupName in bottomSheetInternal is: %s", groupName)
            Timber.d("Current words in bottomSheetInternal is: %s", words)

            // Both fields are validated before the check, so both can show an error at once.
            // validateField rejects only empty strings, so whitespace-only text passes here even
            // though the watcher disables the button for it.
            val validGroupName = validateField(groupNameLayout, groupName)
            val validWords = validateField(wordsLayout, words)
            Timber.d("Save button clicked")
            if (validGroupName && validWords) {
                Timber.d("GroupName and words are not empty")
                // Writes the row under rowId in the background; the dialog is dismissed without
                // waiting for the write.
                applyWords(rowId!!, groupName, words)

                // These two lines resolve reopening with old text inside fields bug
                wordsTextField.text.clear()
                groupNameTextField.text.clear()

                bottomSheetDialog.dismiss()
            }
            // Returns to normal state, which also clears the selection, even when validation fails
            // and the sheet stays open.
            viewModel.viewState.value = SelectionState.NormalViewState
        }

        deleteButton.setOnClickListener {
            // Captured before dismiss, because the dismiss listener sets selectedWord to null
            // before the undo action can run.
            val deletedWordEntity = viewModel.selectedWord.value
            scope.launch {
                // A key that is not in the table, such as the random key of an unsaved new entry,
                // gets the same "deleted" snackbar with no undo and no DAO call.
                val rowIdExisted = isRowIdExisted(dao, rowId!!)
                Timber.d("isRowIdExisted: %s", rowIdExisted)
                if (!rowIdExisted) {
                    Snackbar.make(
                        requireView(),
                        "${getString(R.string.toast_deleted)}",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return@launch
                }
                deleteWordEntityByPrimaryKey(dao, rowId!!)
                try {
                    val snackbar = Snackbar.make(
                        requireView(),
                        "${getString(R.string.toast_deleted)}",
                        Snackbar.LENGTH_SHORT
                    )
                    // Undo reinserts the captured entity. It is null, and the !! fails, when
                    // delete was pressed on a sheet opened for a new entry whose key happens to
                    // exist.
                    snackbar.setAction(R.string.message_undo) {
                        scope.launch {
                            insertWordEntity(dao, deletedWordEntity!!)
                        }
                    }
                    snackbar.show()
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
            }
            // Dismissal and the return to normal state happen at once, without waiting for the
            // coroutine above.
            bottomSheetDialog.dismiss()
            viewModel.setViewState(SelectionState.NormalViewState)
        }

        // Validates and saves like the save button, then opens the game screen for the group name
        // just entered.
        playButton.setOnClickListener {
            groupName = bottomSheetInternal.findViewById<TextView>(R.id.custom_repo_group_name).text.toString()
            words = bottomSheetInternal.findViewById<TextView>(R.id.custom_repo_words_name).text.toString()

            val validGroupName = validateField(groupNameLayout, groupName)
            val validWords = validateField(wordsLayout, words)
            Timber.d("Save button clicked")
            if (validGroupName && validWords) {
                Timber.d("GroupName and words are not empty")
                applyWords(rowId!!, groupName, words)

                wordsTextField.text.clear()
                groupNameTextField.text.clear()

                bottomSheetDialog.dismiss()
                // The second argument of the navigation action is passed as null.
                findNavController().navigate(ActionWordsRepoFragmentToGameWaitingFragment(groupName, null))
            }
            viewModel.viewState.value = SelectionState.NormalViewState
        }

        groupNameLayout.setErrorIconOnClickListener(ErrorIconClickListener(this))
        wordsLayout.setErrorIconOnClickListener(ErrorIconClickListener(this))

        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Lets the sensor choose the orientation while this screen is in front.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Asks the Play review library for a review flow in the background. The flow is launched only
     * when the request succeeds; a failed request is ignored.
     */
    private fun requestReview() {
        val reviewManager = ReviewManagerFactory.create(requireContext())

        val requestFlow = reviewManager.requestReviewFlow()
        requestFlow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
            }
        }
    }

    /**
     * Handles the "onResult" string from the returned intent. "upload" sends each selected word to
     * the cloud and then leaves selection mode. "delete" removes the selected rows and offers
     * undo. A missing extra (null) does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val messageSend = data!!.getStringExtra("onResult")
        Timber.d(
            "onActivityResult received data: $messageSend"
        )
        when (messageSend) {
            "upload" -> {
                val it = viewModel.selectedNodes.value!!
                it.forEach { wordEntity ->
                    if (!wordEntity.cloudDone)
                        postToCloud(wordEntity, Random.nextLong(1000000L, 999999999L))
                    else putToCloud(wordEntity)
                }
                viewModel.clearSelection()
                viewModel.setViewState(SelectionState.NormalViewState)
            }
            "delete" -> {
                // Count and list are read before resetToolbar and setViewState, since both go on
                // to clearSelection.
                val it = viewModel.selectedNodes.value
                val selectedWordsCount = it?.size
                val deletedWordsListForUndo = viewModel.selectedNodes.value

                resetToolbar()

                viewModel.setViewState(SelectionState.NormalViewState)

                // Each row is deleted in its own coroutine, so the snackbar can appear before the
                // deletes finish.
                viewModel.selectedNodes.value!!.forEach { selectedWord ->
                    scope.launch {
                        deleteWordEntityByPrimaryKey(dao, selectedWord.rowId)
                    }
                }

                try {
                    val snackbar = Snackbar.make(
                        requireView(),
                        "$selectedWordsCount " + resources.getString(R.string.message_deleted),
                        Snackbar.LENGTH_SHORT
                    )

                    snackbar.setAction(R.string.message_undo) {
                        // Undo restores the list captured before the selection was cleared.
                        undoDelete(deletedWordsListForUndo!!)
                    }
                    snackbar.show()
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
                Timber.d(
                    "SelectedNotes is: %s",
                    viewModel.selectedNodes.value!!.joinToString(prefix = "", postfix = "", separator = "--")
                )
            }
            null -> {}
        }
    }

    private fun updateMenuItems() {
        val selectionSize = viewModel.selectedNodes.value?.size
        val deleteItem = toolbar.menu.findItem(R.id.menu_delete)
        val uploadItem = toolbar.menu.findItem(R.id.menu_upload)
        Timber.d("enableOrDisableMenuItem, SelectedNodes size: %s", selectionSize)
        Timber.d("enableOrDisableMenuItem, Toolbar state is: ${viewModel.viewState.value}")

        // Items are enabled for any size other than 0. For example, size 2 enables them and size 0
        // disables them; a null list gives null, which is not 0, so it also enables them.
        if (selectionSize != 0) {
            deleteItem.isEnabled = true
            uploadItem.isEnabled = true
        } else {
            deleteItem.isEnabled = false
            uploadItem.isEnabled = false
        }
    }

    /**
     * One coroutine per entity, and each one reinserts its row only if the key is missing, so rows
     * that still exist are not written again.
     */
    private fun undoDelete(deletedWordsListForUndo: List<WordEntity>) {
        deletedWordsListForUndo.forEach {
            scope.launch {
                if (!isRowIdExisted(dao, it.rowId))
                    insertWordEntity(dao, it)
            }
        }
    }

    fun postToCloud(wordEntity: WordEntity, relatedId: Long) {

        Timber.d("wordEntity before modify: %s", wordEntity)
        // Local job, completed right after the upload has been launched
        val postJob = Job()
        CoroutineScope(Dispatchers.IO + postJob)
        // The cloud copy swaps ids: relatedId becomes its key and the local rowId becomes its
        // relatedId. It is marked shared and cloudDone.
        val tempWordEntity = WordEntity(
            relatedId,
            "shared",
            wordEntity.groupName,
            wordEntity.word,
            wordEntity.locale,
            wordEntity.androidId,
            true, //cloudDone
            wordEntity.applause,
            wordEntity.rowId // running as relatedId
        )
        Timber.d("wordEntity after modify: %s", wordEntity)

        scope.launch {
            // Uploads with this device's ANDROID_ID. The try/catch covers only the snackbar and
            // DAO calls after the result.
            val putSuccess = WordRepository.upload(tempWordEntity, android_id)
            try {
                if (putSuccess) {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.message_upload_successful,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAction(R.string.shared_repository) {
                        requireView().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_wordsRepoFragment_to_cloudRepoFragment))
                    }
                    snackbar.show()

                    Timber.d("current wordEntity is: %s", wordEntity)
                    // On success the local row is marked cloudDone and stores relatedId, so the
                    // next upload of this word goes through putToCloud under the same cloud key.
                    dao.updateCloudDone(true, wordEntity.rowId)
                    dao.updateRelatedId(relatedId, wordEntity.rowId)
                } else {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.message_upload_fail,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAction(R.string.message_retry) {
                        // A retry posts again with the same relatedId, so a later success links
                        // the same cloud key.
                        postToCloud(wordEntity, relatedId)
                    }
                    snackbar.show()
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
        postJob.complete()
    }

    /**
     * Updates the cloud copy of an already uploaded word. For example, a local row with rowId 42
     * and relatedId 5000000 is sent with rowId 5000000 and relatedId 42. The local row is not
     * changed on success.
     */
    private fun putToCloud(localWordEntity: WordEntity) {
        val putJob = Job()
        CoroutineScope(Dispatchers.IO + putJob)
        /* Swap data to put to cloud WordEntity */
        // The ids are swapped on a copy, so a retry puts the local entity again with the same ids.
        val wordEntity = WordEntity(localWordEntity.rowId, localWordEntity.repository, localWordEntity.groupName,
            localWordEntity.word, localWordEntity.locale, localWordEntity.androidId, localWordEntity.cloudDone,
            localWordEntity.applause, localWordEntity.relatedId)
        val tempRowId = wordEntity.relatedId
        wordEntity.relatedId = wordEntity.rowId
        wordEntity.rowId = tempRowId
        wordEntity.repository = "shared"

        /* Run a job in the background to put data to cloud*/
        scope.launch {
            val putSuccess = WordRepository.put(wordEntity)
            try {
                if (putSuccess) {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.message_upload_successful,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAction(R.string.shared_repository) {
                        requireView().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_wordsRepoFragment_to_cloudRepoFragment))
                    }
                    snackbar.show()
                } else {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.message_upload_fail,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAction(R.string.message_retry) {
                        putToCloud(localWordEntity)
                    }
                    snackbar.show()
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }


    /**
    * Simplify tasks of a single field validation.
    * This method wraps operations on ONE field provided at a time. A boolean value
    * indicating the data validation state is returned to the caller.
    */
    private fun validateField(fieldLayout: TextInputLayout, fieldString: String): Boolean {
        // Only an empty string fails; whitespace counts as content here.
        if (fieldString.isEmpty()) {
            fieldLayout.error = errorMessage
            return false
        }
        fieldLayout.error = null
        // After a valid value the error area is switched off as well as cleared.
        fieldLayout.isErrorEnabled = false
        return true
    }

    /**
     * Builds the entity for the sheet's current row and writes it in the background with
     * insertWordEntity.
     */
    private fun applyWords(rowId: Long, groupName: String, words: String) {

        val wordEntity: WordEntity
        // The language code comes from the device-wide configuration, not from the app's
        // resources, so it is a code such as "en".
        val currentSysLocale = Resources.getSystem().getConfiguration().locale.language // get langCode

        var repository: String
        var cloudDone: Boolean
        var applause: Int
        var relatedId: Long

        // New entries start as "custom", not uploaded, with 0 applause and relatedId 0. Edits copy
        // these four values from selectedWord, which must still be set.
        if (isNewWord) {
            repository = "custom"
            cloudDone = false
            applause = 0
            relatedId = 0
        } else {
            cloudDone = viewModel.selectedWord.value!!.cloudDone
            repository = viewModel.selectedWord.value!!.repository
            applause = viewModel.selectedWord.value!!.applause
            relatedId = viewModel.selectedWord.value!!.relatedId
        }
        Timber.d("applyWords cloudDoneState is: %s", cloudDone)
        Timber.d("current viewModel.wordEntity is: %s", viewModel.selectedWord.value)

        wordEntity = WordEntity(
            rowId,
            repository,
            groupName,
            words,
            currentSysLocale,
            android_id,
            cloudDone,
            applause,
            relatedId
        )
        Timber.d("new words going to be applied is: %s", wordEntity)
        scope.launch { insertWordEntity(dao, wordEntity) }
        // Reset so that a later save from an edited selection does not take the new-entry
        // defaults.
        isNewWord = false
    }

    /**
     * Drag directions are 0, so onMove is never invoked. Left and right swipes only log the
     * direction and put the row back, unchanged.
     */
    inner class SwipeTouchCallback(dragDirs: Int, swipeDirs: Int) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

        // Implemented onMove because it is an abstract method. Let's not use it.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            Timber.d("Called %s", direction)
            // Rebinding the swiped position redraws its view in the list.
            adapter.notifyItemChanged(viewHolder.adapterPosition)
        }
    }

    /**
     * Restores the normal menu, title and back arrow. Navigation goes up the nav graph, and the
     * selection is cleared.
     */
    private fun resetToolbar() {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_custom_repo_normal)

        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setTitle(R.string.custom_repository)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewModel.clearSelection()
    }

    // Accessors for the Java handlers of this screen (toolbar menu and navigation clicks).
    companion object {
        @JvmStatic
        fun getViewModel(fragment: MyRepoFragment) = fragment.viewModel

        @JvmStatic
        fun getAdapter(fragment: MyRepoFragment) = fragment.adapter
    }
}
