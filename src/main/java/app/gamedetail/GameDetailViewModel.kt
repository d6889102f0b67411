/*
 * Runs a timed word round for one group. It reads the group's words synchronously at construction,
 * splits them into a list and deals them one at a time from a shuffled copy. onCorrect and onWrong
 * record the shown word, update the score, counts, colour and feedback LiveData, then deal the
 * next word. The init block must call shuffleWords before nextWord. A one-second CountDownTimer
 * publishes the seconds left and flags gameOver when it ends, and onCleared cancels it.
 */
package app.gamedetail

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorlavia.model.WordDao
import app.telvano.dorlavia.repository.GetWordsByGroupNameFromDb
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class GameDetailViewModel(
    groupName: String, // needed for database lookup
    private val dao: WordDao, // injected Dao
    totalTimeInMillis: Long // injected countdown time
) : ViewModel() {

    // Get the words of the group needed for game logic
    val words = runBlocking {
        // The surrounding runBlocking holds the thread that builds the ViewModel until this lookup
        // returns, so allWords below can use the result straight away.
        GetWordsByGroupNameFromDb(
            dao,
            groupName
        )
    }
    /**
     * Splits on the ASCII comma, the fullwidth comma and the ideographic comma, then trims each
     * part, e.g. "cat， dog、bird" gives [cat, dog, bird]; an empty string gives one empty word.
     */
    private var allWords = words.split(",", "，", "、").map { it.trim() }
    /**
     * Refilled by shuffleWords and consumed from the front by nextWord; reading it before the
     * first shuffle throws.
     */
    private lateinit var _wordsList: MutableList<String>

    // Live Data for the game
    private val _score = MutableLiveData<Int>()
    val score: MutableLiveData<Int>
        get() = _score

    private val _word = MutableLiveData<String>()
    val currentWord: MutableLiveData<String>
        get() = _word

    private val _wordColor = MutableLiveData<String>()
    val wordColor: MutableLiveData<String>
        get() = _wordColor

    /**
     * Plain lists rather than LiveData, appended in answer order; the UI is not notified when they
     * grow.
     */
    val correctWords = mutableListOf<String>()
    val wrongWords = mutableListOf<String>()

    private val _correctCount = MutableLiveData<Int>()
    val correctNumber: MutableLiveData<Int>
        get() = _correctCount

    private val _wrongCount = MutableLiveData<Int>()
    val wrongNumber: MutableLiveData<Int>
        get() = _wrongCount

    private val _gameOver = MutableLiveData<Boolean>()
    val gameOver: MutableLiveData<Boolean>
        get() = _gameOver

    private val countdownMillis = totalTimeInMillis

    private val _timeLeft = MutableLiveData<Long>()
    val timeLeft: MutableLiveData<Long>
        get() = _timeLeft

    // Feedback System
    enum class Feedback(val vibrationPattern: LongArray) {
        CORRECT(VibrationPatterns.shortPulsePattern),
        WRONG(VibrationPatterns.repeatedPulsePattern),
        GAME_OVER(VibrationPatterns.longDelayPattern),
        COUNTDOWN_PANIC(VibrationPatterns.delayedPulsePattern),
        NO_BUZZ(VibrationPatterns.silentPattern);
    }

    // Live data to notify the UI
    private val _feedback = MutableLiveData<Feedback>()
    val feedback: MutableLiveData<Feedback>
        get() = _feedback

    private val timer: CountDownTimer

    // On initialization of the ViewModel function
    init {
        Timber.d("The group name is: %s, which contains words: %s", groupName, allWords.toString())
        allWords.forEach {
            Timber.d("Easch words is: %s", it)
        }
        // shuffleWords has to run first because nextWord reads the lateinit _wordsList.
        shuffleWords() // start with a shuffled copy of the words
        nextWord()
        _score.value = 0
        _correctCount.value = 0
        _wrongCount.value = 0
        timer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds, e.g. 59,400 ms left shows 59.
                _timeLeft.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                // Set explicitly because the last tick can arrive with a second or more still
                // left.
                _timeLeft.value = 0
                _gameOver.value = true
            }
        }
        timer.start() // start the countdown
    }

    fun onCorrect() {
        // The ?.plus keeps null as null, so the counts rely on init having set them to 0.
        _correctCount.value = (_correctCount.value)?.plus(1)
        _score.value = _score.value?.plus(1)
        // The word is recorded before nextWord replaces it.
        correctWords.add(_word.value!!)
        Timber.d("Correct word is: %s", currentWord.value)
        _wordColor.value = "green"
        _feedback.value = Feedback.CORRECT
        nextWord()
    }

    fun onWrong() {
        _wrongCount.value = (_wrongCount.value)?.plus(1)
        // The score can go negative, e.g. one correct then two wrong gives -1.
        _score.value = _score.value?.minus(1)
        wrongWords.add(_word.value!!)
        Timber.d("Wrong Word is: %s", currentWord.value)
        _wordColor.value = "red"
        _feedback.value = Feedback.WRONG
        nextWord()
    }

    // The screen's buttons count a word as the tilts do: start as correct, delete as wrong.
    fun onStartClick() = onCorrect()

    fun onDeleteClick() = onWrong()

    /**
     * When every word has been dealt, a new shuffle of the full set starts, so with 3 words the
     * 4th call reshuffles and words repeat in a new order.
     */
    private fun nextWord() {
        if(_wordsList.isEmpty()) {
            shuffleWords()
        }
        _word.value = _wordsList.removeAt(0)
    }

    private fun shuffleWords() {
        _wordsList = allWords.toMutableList()
        _wordsList.shuffle()
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel() // Clean up the timer when the ViewModel is cleared
    }

}
