/*
 * Marker subinterface of ReadWriter that adds no members of its own.
 */
package app.features;

public interface Writer extends ReadWriter {

}
