package app.push;

/**
 * Listener a PushManager may be given; PushManager takes it but calls nothing on it.
 */
public interface PushListener {

}
