package b.m.a;

/** androidx BackStackRecord under its short name: the transaction a manager wrapper begins. */
public class a_2 extends F {

    /** mManager. */
    public final x s;

    public a_2(x manager) {
        super(manager.manager.beginTransaction());
        this.s = manager;
    }

    /** addOp(Op): hide (4) or show (5) the op's fragment. */
    public void a(F.a_2 op) {
        applyFields();
        if (op.cmd == 4) {
            transaction.hide(op.fragment);
        } else if (op.cmd == 5) {
            transaction.show(op.fragment);
        } else {
            throw new IllegalArgumentException("Unknown fragment operation " + op.cmd);
        }
    }
}
