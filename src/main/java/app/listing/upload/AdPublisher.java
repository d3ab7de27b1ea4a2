/*
 * Builds the whole upload as one RxJava Single: obtain a user (the given one, a logged-in one, or
 * one registered and then logged in), submit the ad with its photos, then map the outcome to an
 * UploadResult. Each step is a small Function or Consumer class in this package that keeps a
 * reference back to this publisher, or to the step that created it, and reads the service,
 * repository and application from there. Errors anywhere before the final mapping become a FAIL
 * result rather than an error signal, and a PublishSubject reports loading on and off around each
 * subscription.
 */
package app.listing.upload;

import android.app.Application;

import app.ad.User;
import app.data.UserRepository;
import app.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

/**
 * Class to handle actual publishing of user ad to backend
 * server and local storage as well. It returns a handle
 * that contains an observable of the upload result and
 * an observable to monitor the loading status.
 */
public final class AdPublisher {

    public final Application application;

    public final ApiService service;

    public final UserRepository userRepository;

    public AdPublisher(Application application, ApiService galvalinService,
                       UserRepository userRepository) {
        this.application = application;
        service = galvalinService;
        this.userRepository = userRepository;
    }

    /**
     * userData must be non-null when user is null, since its email and password drive login and
     * registration; payload is handed to AdSubmitStep, which adds entries to the same map.
     */
    public final UploadHandle publish(final Map<String, String> payload, final List<String> photos, final User user, final UploadData userData) {
        // Emits true when the upload is subscribed and false once it yields a result; because
        // onErrorReturn comes first, failures also end in false, and a PublishSubject only reaches
        // observers already subscribed when it emits.
        final PublishSubject<Boolean> isLoading = PublishSubject.create();

        // Use the given user, otherwise log in (registering the user if login fails)
        Single<UploadResult> upload = (user != null ? Single.just(user) :
                service.loginAsync(userData.email, userData.password)
                        .flatMap(new UserSaveMapper(this))
                        .onErrorResumeNext(new PostAdStep(this, userData)))
                .flatMap(new AdSubmitStep(this, payload, userData, photos))
                .onErrorReturn(new ErrorMapper(this))
                .doOnSuccess(new LoadingOff(isLoading))
                .doOnSubscribe(new LoadingOn(isLoading));

        // The Single is cold: nothing is sent until the caller subscribes, and each further
        // subscription repeats the login and the submission.
        return new UploadHandle(upload, isLoading);
    }

    /**
     * adId is 0 and user is null on FAIL; message is null on SUCCESS.
     */
    public static final class UploadResult {

        public final UploadStatus status;

        public final int adId;

        public final User user;

        public final String message;

        public UploadResult(UploadStatus result, int adId, User user, String message) {
            this.status = result;
            this.adId = adId;
            this.user = user;
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        public final UploadStatus getStatus() {
            return status;
        }

        public final User getUser() {
            return user;
        }

        public enum UploadStatus {SUCCESS, FAIL}
    }

    public static final class UploadHandle {

        public final Single<UploadResult> upload;

        public final Single<UploadResult> getUpload() {
            return upload;
        }

        public final Observable<Boolean> isLoading;

        public final Observable<Boolean> getIsLoading() {
            return isLoading;
        }

        public UploadHandle(Single<UploadResult> upload, Observable<Boolean> isLoading) {
            this.upload = upload;
            this.isLoading = isLoading;
        }
    }


    static final class UploadException extends Exception {

        public final String message;

        @Override
        public String getMessage() {
            return message;
        }

        public UploadException(String message) {
            this.message = message;
        }
    }

    public static final class UploadData {

        public final String email;

        public final String password;

        public final String name;

        public final String getIpAddress() {
            return ipAddress;
        }

        public final String ipAddress;

        public final String preferPhone;

        public UploadData(String email, String password, String name, String ipAddress, String preferPhone) {
            this.email = email;
            this.password = password;
            this.name = name;
            this.ipAddress = ipAddress;
            this.preferPhone = preferPhone;
        }
    }
}
