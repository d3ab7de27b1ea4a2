package b.u.a.p;

import androidx.recyclerview.widget.DiffUtil;

/**
 * androidx DiffUtil.ItemCallback under its short name (p = DiffUtil): the real checks hand on to
 * a (areItemsTheSame) and b (areContentsTheSame).
 */
public abstract class c_2<T> extends DiffUtil.ItemCallback<T> {

    public c_2() {
        super();
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    /** areItemsTheSame(T, T). */
    public abstract boolean a(T oldItem, T newItem);

    /** areContentsTheSame(T, T). */
    public abstract boolean b(T oldItem, T newItem);
}
