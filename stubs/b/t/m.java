package b.t;

import java.util.List;

/** androidx PageResult under its short name: one loaded page and its place in the list. */
public class m<T> {

    public final List<T> page;
    public final int leadingNulls;
    public final int trailingNulls;
    public final int positionOffset;

    public m(List<T> page, int leadingNulls, int trailingNulls, int positionOffset) {
        this.page = page;
        this.leadingNulls = leadingNulls;
        this.trailingNulls = trailingNulls;
        this.positionOffset = positionOffset;
    }
}
