package c.c.a;

/** Glide under its real simple name in the short package: the same as c_2. */
public class Glide extends c_2 {

    Glide() {
    }
}
