/*
 * Empty class; the ActionScoreToGameWaiting constructor takes an instance of it as a parameter.
 */
package app.ui.score;

public class ScoreFragmentDirections {
}
