package b.c.a.a;

/** androidx ArchTaskExecutor under its real simple name in the short package: the same as c_2. */
public class ArchTaskExecutor extends c_2 {

    ArchTaskExecutor() {
    }
}
