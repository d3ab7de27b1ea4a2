package e;

/** kotlin.NoWhenBranchMatchedException under its short name. */
public class f_2 extends kotlin.NoWhenBranchMatchedException {

    public f_2() {
        super();
    }
}
