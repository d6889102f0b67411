package app.telvano.dorlavia.gamewaiting;

import android.os.CountDownTimer;

import k.o.a0;
import k.o.p_2;
import k.o.r_2;
import k.o.y;

public final class GameWaitingViewModel extends a0 {
    public final r_2<Boolean> timeUp;

    public final r_2<Boolean> almostUp = new r_2();

    public final r_2<Long> elapsedSeconds = new r_2();

    public final CountDownTimer timer;

    /**
     * A 6-second countdown starts as soon as the model is built and ticks once per second.
     */
    public GameWaitingViewModel() {
        // Formatted view of the elapsed seconds; the result is not kept.
        p_2 timerString = new p_2<>();
        timerString.m(elapsedSeconds, new y(timerString, ElapsedTimeFormatter.instance));
        this.timeUp = new r_2();
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onFinish() {
                // The count is zeroed before timeUp is signalled.
                elapsedSeconds.l(0L);
                timeUp.l(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining, rounded down: 5400 ms left gives 5.
                elapsedSeconds.l(millisUntilFinished / 1000L);
                // Set at 3 seconds or less; nothing here ever resets it to false.
                if (millisUntilFinished <= 3000L) {
                    almostUp.l(true);
                }
            }
        };
        this.timer.start();
    }
}
