/*
 * Marker subinterface of ReadWriter that adds no members of its own.
 */
package app.features;

public interface Reader extends ReadWriter {

}
