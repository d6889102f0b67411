package app.dorlavia.model;

/** Data access interface for word rows, implemented by {@link WordRepositoryDao}. */
public interface WordDao {
}
