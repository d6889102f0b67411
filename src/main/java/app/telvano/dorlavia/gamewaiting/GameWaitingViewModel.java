/*
 * Runs a six-second countdown that starts as soon as the model is built. Each tick publishes the
 * remaining whole seconds, and almostUp is raised once three seconds or fewer remain. On finish
 * the count is set to zero and timeUp to true.
 */
package app.telvano.dorlavia.gamewaiting;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class GameWaitingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> timeUp;

    public final MutableLiveData<Boolean> almostUp = new MutableLiveData();

    public final MutableLiveData<Long> remainingSeconds = new MutableLiveData();

    public final CountDownTimer timer;

    public GameWaitingViewModel() {
        // Formatted view of the elapsed seconds; the result is not kept.
        MediatorLiveData timerString = new MediatorLiveData<>();
        timerString.addSource(remainingSeconds, seconds -> timerString.setValue(ElapsedTimeFormatter.instance.apply(seconds)));
        this.timeUp = new MutableLiveData();
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onFinish() {
                remainingSeconds.setValue(0L);
                timeUp.setValue(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 5400 ms left gives 5, and 2600 ms gives 2, which
                // also sets almostUp.
                remainingSeconds.setValue(millisUntilFinished / 1000L);
                if (millisUntilFinished <= 3000L) {
                    almostUp.setValue(true);
                }
            }
        };
        this.timer.start();
    }
}
