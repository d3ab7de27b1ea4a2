package b.m.a;

/**
 * androidx Fragment under its real simple name in the short package: the same class as i_2, so a
 * Fragment goes wherever the code expects an i_2.
 */
public class Fragment extends i_2 {

    public Fragment() {
        super();
    }
}
