package app.favorites;

/** Listener for an action on a favorite item */
public interface FavoriteListener {
  /** Called when removing the item from favorites succeeded. */
  void onFavoriteRemoved();

  /** Called when adding the item to favorites succeeded. */
  void onFavoriteAdded();
}
