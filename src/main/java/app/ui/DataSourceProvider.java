package app.ui;

/**
 * Gives callers a DataSource through createSource.
 */
public interface DataSourceProvider {
    DataSource createSource();
}
