package app.dorlavia.viewmodel;

import k.t.e.q_2;

import app.dorlavia.model.WordEntity;

/**
 * Helps the recycler view to determine the difference between two words
 */
public final class WordDiffCallback extends q_2.d<WordEntity> {}
