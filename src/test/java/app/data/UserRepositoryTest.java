/*
 * Checks that UserRepository streams the stored session user. getUsers emits Empty first, then
 * Success with the user after an insert, then Empty again after clear. One TestObserver stays
 * subscribed throughout, so each change becomes its next value, collected with valuesAfterMain.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ad.User;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    @Test public void sessionUserIsStoredStreamedAndCleared() {
        DataTestModule data = new DataTestModule();
        UserRepository repository = data.getUserRepository();
        TestObserver<Result> users = repository.getUsers().test();
        // Empty is compared by identity, so the stream must emit that exact INSTANCE.
        assertSame(Result.Empty.INSTANCE, DataTestModule.valuesAfterMain(users, 1).get(0));

        repository.insert(new User("7", "Asha", "asha@mail.example", "0711", "255", "asha", "1", "1", "Arusha", "3", null, null, null, null, null, "0", null, 2, "2020-01-01", "s3cret", "1", null, null))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The observer keeps every value, so index 1 is the emission that followed the insert.
        User stored = ((Result.Success) DataTestModule.valuesAfterMain(users, 2).get(1)).user;
        assertEquals("7", stored.userId);
        assertEquals("Asha", stored.name);

        repository.clear().subscribeOn(Schedulers.io()).blockingAwait();
        // After clear, the third emission must be Empty again.
        assertSame(Result.Empty.INSTANCE, DataTestModule.valuesAfterMain(users, 3).get(2));
        data.getDatabase().close();
    }
}
