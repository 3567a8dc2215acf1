// Stand-in for media3-datasource DataSource.Factory: makes the readers the engine opens media through.
package unnamed;

public interface DataSourceFactory {
    DataReader createDataSource();
}
