package d.b.h;

/** io.reactivex.subjects.PublishSubject under its short name (the real class is final): an i_2 over a real subject. */
public class a_2<T> extends d.b.i_2<T> {

    private final io.reactivex.subjects.PublishSubject<T> subject;

    public a_2() {
        this(io.reactivex.subjects.PublishSubject.<T>create());
    }

    private a_2(io.reactivex.subjects.PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
