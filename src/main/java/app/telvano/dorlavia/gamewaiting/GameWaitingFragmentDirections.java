package app.telvano.dorlavia.gamewaiting;

// Marker type taken by the action's constructor.
public class GameWaitingFragmentDirections {
}
