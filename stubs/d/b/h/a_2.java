package d.b.h;

/**
 * io.reactivex.subjects.BehaviorSubject under its short name (the real class is final): an i_2 over
 * a real subject. Its one user, ListingDataSource, starts loading page 0 while its paged list is
 * built, before the screen subscribes to its status and alert streams; a subscriber gets the
 * latest value, so the page's status and alert are not lost.
 */
public class a_2<T> extends d.b.i_2<T> {

    private final io.reactivex.subjects.BehaviorSubject<T> subject;

    public a_2() {
        this(io.reactivex.subjects.BehaviorSubject.<T>create());
    }

    private a_2(io.reactivex.subjects.BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
