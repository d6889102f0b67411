/*
 * The two modes of the repository screen: plain browsing or multi-selection.
 */
package app.telvano.dorlavia.myrepo;

public enum SelectionState {
    NormalViewState,
    MultiSelectionState
}
