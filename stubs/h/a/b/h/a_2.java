package h.a.b.h;

/** Koin Qualifier under its short name. */
public interface a_2 extends org.koin.core.qualifier.Qualifier {
}
