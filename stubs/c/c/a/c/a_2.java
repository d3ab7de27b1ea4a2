package c.c.a.c;

import com.bumptech.glide.load.DataSource;

/** Glide DataSource under its short name: a wrapper over the real value the library hands out. */
public final class a_2 {

    /** The real data source. */
    public final DataSource dataSource;

    public a_2(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
