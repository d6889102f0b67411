/*
 * Runs one round of the game. On view creation it reuses or builds the shared Room database, reads
 * the round time and vibration settings, and creates GameDetailViewModel through its factory.
 * Tilts read from the gravity sensor become onCorrect or onWrong calls. LiveData from the view
 * model then drives the screen: wordColor flashes the background through ColorAnimator, feedback
 * triggers vibration, and gameOver navigates to the score screen. The sensor listener and the
 * landscape lock are set in onResume and released in onPause, so the order of those two calls
 * matters.
 */
package app.telvano.dorlavia.screens.gamedetail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.room.Room

import app.telvano.dorlavia.R
import app.telvano.dorlavia.database.WordDatabase
import app.databinding.ViewModelBinding
import app.gamedetail.GameDetailFragmentArgs
import app.gamedetail.ActionGameDetailFragmentToScoreFragment
import app.gamedetail.NoArgs
import app.gamedetail.GameDetailViewModel
import app.gamedetail.GameDetailViewModelFactory
import app.gamedetail.VibrationPatterns

import timber.log.Timber

class GameDetailFragment : Fragment(), SensorEventListener {

    // The binding variable that allow us access to all the views using camel casing the id ie tv_result = tvResult
    lateinit var binding: ViewModelBinding
    // sensor manager reference
    lateinit var mSensorManager:SensorManager
    lateinit var mSensor: Sensor
    lateinit var viewModel: GameDetailViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        //this get the layout inflated an assign it to our binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail, container, false)

        // groupName from these arguments goes into the view model factory and is also passed on to
        // the score screen.
        val args = GameDetailFragmentArgs.fromBundle(requireArguments())

        //get the application
        val application = requireNotNull(this.activity).application

        //get the database, building it the first time, and its WordDao
        var database = WordDatabase.instance
        // The database is built only when no instance has been stored yet, and it is then stored
        // so that later fragments share the same database.
        if (database == null) {
            // When the stored schema version differs and no migration is given, Room drops and
            // recreates the tables, so any saved words are lost.
            database = Room.databaseBuilder(application.applicationContext, WordDatabase::class.java,
                    "word_repository_database")
                    .fallbackToDestructiveMigration()
                    .build()
            WordDatabase.instance = database
        }
        val dao = database.repository()

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this.context)

        // The round time is stored as a decimal string and parsed to a Long here. This depends on
        // setDefaultValues in AppInitializer having saved a value, because parsing the empty
        // fallback would throw.
        val gameTimeMillis = sharedPref.getString("game_time_key4", "")?.toLong()!!
        val vibration = sharedPref.getBoolean("game_vibration_key", false)

        Timber.d("Count down time set to: %s", gameTimeMillis)
        Timber.d("Vibration set to: %s", vibration.toString())

        //get our viewModelFactory
        val viewModelFactory = GameDetailViewModelFactory(args.groupName, dao, gameTimeMillis)

        //get our viewModel
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(GameDetailViewModel::class.java)

        //set up a sensor manager
        mSensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Gravity is reported in m/s² per axis, so a device held still shows about 9.8 on the axis
        // that points down. Only z is used below.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)

        //this set the value in the viewModel to the viewModel layout in the fragment_game_detail
        binding.viewModel = viewModel

        //let the layout observe the LiveData values
        binding.lifecycleOwner = this

        //handle the navigation using the navigation controller
        binding.iconView.setOnClickListener(View.OnClickListener {
            findNavController().navigateUp()
        })

        //handle the color animation
        val colorAnimator = ColorAnimator(this)

        //assign an observer to our wordColor change
        viewModel.wordColor.observe(viewLifecycleOwner, ColorObserver(colorAnimator))

        //assign an observer to our feedback change
        viewModel.feedback.observe(viewLifecycleOwner, object : Observer<GameDetailViewModel.Feedback> {
            // The vibration runs only when the setting is on and the feedback is not NO_BUZZ.
            // Setting NO_BUZZ afterwards means a redelivered last value does not buzz again; that
            // NO_BUZZ update comes back through here and is ignored.
            override fun onChanged(feedback:GameDetailViewModel.Feedback ) {
                if(vibration){
                    if(feedback != GameDetailViewModel.Feedback.NO_BUZZ){
                        vibrate(feedback.vibrationPattern)
                        viewModel.feedback.value = GameDetailViewModel.Feedback.NO_BUZZ
                    }
                }
            }

        })

        //Assign an observer to our gameOver change.
        viewModel.gameOver.observe(viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(isComplete: Boolean) {
                if(isComplete){
                    val score = viewModel.score.value ?: 0
                    // A list prints as "[cat, dog]", so removing the brackets leaves "cat, dog"
                    // for the score screen. Brackets inside a word are removed too.
                    var rightWords = viewModel.correctWords.toString()
                    rightWords = rightWords.replace("[", "").replace("]", "")
                    var wrongWords = viewModel.wrongWords.toString()
                    wrongWords = wrongWords.replace("[", "").replace("]", "")
                    val right = viewModel.correctNumber.value ?: 0
                    val wrong = viewModel.wrongNumber.value ?: 0

                    findNavController().navigate(
                        ActionGameDetailFragmentToScoreFragment(
                            score, rightWords, wrongWords, right, wrong, args.groupName, NoArgs()
                        )
                    )
                    // Resetting gameOver to false stops the observer from navigating a second time
                    // when the LiveData redelivers true, for example when this view is recreated.
                    viewModel.gameOver.value = false
                }
            }

        })

        return binding.root
    }

    /**
     * Passes each wordColor string to the animator, which starts a new flash for every change.
     */
    class ColorObserver(val colorAnimator: ColorAnimator): Observer<String>{
        override fun onChanged(color:String) {
            colorAnimator.applyColor(color)
        }

    }
    /**
     * Can also be called directly as a function, and that path runs applyColor as well.
     */
    class ColorAnimator(val fragment: GameDetailFragment): (String) -> Unit{

        override fun invoke(color: String) {
            applyColor(color)
        }
        class ColorUpdateListener(val colorAnimator: ColorAnimator):ValueAnimator.AnimatorUpdateListener{

            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The binding is read from the fragment on every animation frame, so it has to be
                // set by onCreateView before any animation starts.
                val rootLayout = colorAnimator.fragment.binding.rootLayout
                rootLayout.setBackgroundColor(animation.animatedValue as Int)
            }

        }
        fun applyColor(color:String){
            // "red" and "green" map to fixed opaque colors. Any other string maps to 0, which is
            // fully transparent, so the animation then runs from 0 to 0 and nothing visible
            // changes.
            val one = when (color){
                "red" -> Color.parseColor("#C62828")
                "green" -> Color.parseColor("#2E7D32")
                else -> 0
            }
            //animate the color
            val animation = ValueAnimator.ofObject(ArgbEvaluator(), one, 0)
            // The background fades from the chosen color to transparent over 1000 ms. Alpha drops
            // linearly, so halfway through a red flash it is about 127 of 255.
            animation.duration = 1000
            animation.addUpdateListener(ColorUpdateListener(this))
            //fire off the animation
            animation.start()
        }
    }

    /**
     * A repeat index of -1 plays the pattern only once. From API 26 (O) the waveform effect is
     * used and older versions fall back to the long-array call. If the fragment is detached or
     * there is no vibrator, nothing happens.
     */
    fun vibrate(pattern: LongArray){
        val vibrator = activity?.let { ContextCompat.getSystemService(it, Vibrator::class.java) }
        if(vibrator != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
            }else {
                vibrator.vibrate(pattern, -1)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This mirrors onResume: the orientation is released and the sensor is unregistered so that no
     * readings arrive while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        //let the screen follow the sensor orientation again
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        //stop listening to the sensor
        mSensorManager.unregisterListener(this)
    }

    override fun onResume(){
        super.onResume()
        //keep the screen in landscape while playing
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        //start listening to the sensor
        mSensorManager.registerListener(
                this,
                mSensor,
                SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * z is about -9.8 with the screen facing down, about +9.8 facing up, and near 0 with the
     * screen upright. A tilt only counts while tiltArmed is true and then clears it. For example,
     * z = -8.5 calls onCorrect once, and further readings such as -9 are ignored until z returns
     * to between -2 and 2. Readings whose absolute value lies between 2 and 7 change nothing,
     * which keeps a small wobble from re-arming the tilt.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Many sensors return 3 values, one for each axis.
        val (x, y, z) = event!!.values
        // The latest z is recorded in the shared VibrationPatterns object, and the log lines below
        // print it.
        VibrationPatterns.gravityZ = z
        if (z >= -10 && z <= -7) {

            if (VibrationPatterns.tiltArmed == true) {
                Timber.d("Z is: %s", VibrationPatterns.gravityZ)
                viewModel.onCorrect()
                // turn off the fallInRange so that a single fall-in-range generates one "beep"
                VibrationPatterns.tiltArmed = false
                Timber.d("In range onCorrect, fallInRange value is: %s", VibrationPatterns.tiltArmed)
            }
        } else if(z >= 7 && z <= 10) {
            if(VibrationPatterns.tiltArmed == true){
                Timber.d("Z is: %s", VibrationPatterns.gravityZ)
                viewModel.onWrong()
                VibrationPatterns.tiltArmed = false
                Timber.d("In range onSkip, fallInRange value is: %s", VibrationPatterns.tiltArmed)
            }
        }else if (z >= -2 && z <= 2){
            // Holding the device upright again re-arms detection so that the next tilt can
            // register.
            VibrationPatterns.tiltArmed = true
            Timber.d("In range reset, fallInRange value is: %s", VibrationPatterns.tiltArmed)
        }else {
            Timber.d("Not in expected range")
        }

    }

    /**
     * Accuracy changes are ignored, and every reading is used as it arrives.
     */
    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
    }

}
