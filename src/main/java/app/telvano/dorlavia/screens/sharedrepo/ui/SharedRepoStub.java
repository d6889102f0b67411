package app.telvano.dorlavia.screens.sharedrepo.ui;

/**
 * Marker type taken by the constructor of {@link CloudRepoToGameWaitingDirections}.
 */
public class SharedRepoStub {}
