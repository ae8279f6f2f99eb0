/*
 * Holds the RealtimeConnection it was given and a logger tagged Repository.
 */
package database;

import connection.LogWrapper;
import connection.RealtimeConnection;

public class Repository {
    public final LogWrapper logger = new LogWrapper("Repository");
    public final RealtimeConnection connection;

    public Repository(RealtimeConnection connection) {
        this.connection = connection;
    }
}
