/*
 * Empty interface; UserRepository casts it to UserDaoImpl to reach inserts and queries.
 */
package app.data;

public interface UserDao {}
