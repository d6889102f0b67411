package app.telvano.dorlavia.myrepo;

// Marker type taken by the action's constructor.
public class MyRepoFragmentDirections {
}
