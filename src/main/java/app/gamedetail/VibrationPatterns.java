/*
 * Static holder of fixed long arrays plus two mutable globals, gravityZ and tiltArmed, that any
 * code can read or write; tiltArmed starts as true.
 */
package app.gamedetail;

public final class VibrationPatterns {
	public static float gravityZ;
	/**
	 * final fixes only the array references; any caller can still overwrite the elements.
	 */
	public static final long[] shortPulsePattern = {100, 100};
	public static final long[] repeatedPulsePattern = {100, 100, 100, 100, 100, 100};
	public static final long[] delayedPulsePattern = {0, 200};
	public static final long[] longDelayPattern = {0, 2000};
	public static final long[] silentPattern = {0};
	public static boolean tiltArmed = true;
}
