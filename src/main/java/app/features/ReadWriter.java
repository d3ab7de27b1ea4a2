package app.features;

/**
 * Common supertype of Reader and Writer; it has no members.
 */
public interface ReadWriter {

}
