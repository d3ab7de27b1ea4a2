/*
 * Gathers app-wide helpers that share only a few pieces of state. Retrofit calls can be suspended
 * in coroutines, and a set of volatile RxJava hook slots can replace sources, runnables and error
 * handling when set. Bitmaps are scaled, JPEG-encoded to Base64 or saved to files. Sharing and
 * contact dialogs send stats requests and analytics events and start Android intents. saveBitmap
 * depends on createImageFile and returns a file URI string that deleteFile accepts, and
 * joinToString and replace both append their pieces through appendElement.
 */
@file:JvmName("AppUtilsKt")

package app.db

import app.ad.Ad
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import analytics.TrackingEvent
import callbacks.PhoneCallTrackCallback
import callbacks.SmsStatCallback
import callbacks.ShareCallback
import callbacks.ShareIntentCallback
import callbacks.PhoneStatCallback
import app.api.ApiService
import app.shared.tracking.events.ads.AdEventTracker
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import io.fabric.sdk.android.services.common.ExecutorUtils
import okhttp3.HttpUrl
import org.koin.core.module.Module
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import com.crashlytics.android.Crashlytics
import com.ding.galvalin.R

import timber.log.Timber

/**
 * The hook functions and reportError below read these slots. Each is volatile so a handler set on
 * one thread is seen on others, and a null slot makes the matching hook pass its input through
 * unchanged.
 */
@Volatile var schedulerInitHandler: Function<Callable<Scheduler>, Scheduler>? = null
@Volatile  var schedulerHandler: Function<Scheduler, Scheduler>? = null
@Volatile  var errorHandler: Consumer<in Throwable>? = null
@Volatile  var runnableHandler: Function<in Runnable, out Runnable>? = null
@Volatile  var singleInitHandler: Function<in Callable<Scheduler>, out Scheduler>? = null
@Volatile  var computationInitHandler: Function<in Callable<Scheduler>, out Scheduler>? = null
@Volatile  var ioInitHandler: Function<in Callable<Scheduler>, out Scheduler>? = null
@Volatile  var newThreadInitHandler: Function<in Callable<Scheduler>, out Scheduler>? = null
@Volatile  var computationHandler: Function<in Scheduler, out Scheduler>? = null
@Volatile  var ioHandler: Function<in Scheduler, out Scheduler>? = null
@Volatile  var flowableHandler: Function<in Flowable<*>, out Flowable<*>>? = null
@Volatile  var observableHandler: Function<in Observable<*>, out Observable<*>>? = null
@Volatile  var maybeHandler: Function<in Maybe<*>, out Maybe<*>>? = null
@Volatile  var singleHandler: Function<in Single<*>, out Single<*>>? = null
@Volatile  var completableHandler: Function<in Completable, out Completable>? = null
@Volatile  var maybeSubscribeHandler: BiFunction<in Maybe<*>, in MaybeObserver<*>, out MaybeObserver<*>>? = null
@Volatile  var observableSubscribeHandler: BiFunction<in Observable<*>, in Observer<*>, out Observer<*>>? = null
@Volatile  var singleSubscribeHandler: BiFunction<in Single<*>, in SingleObserver<*>, out SingleObserver<*>>? = null
@Volatile  var completableSubscribeHandler: BiFunction<in Completable, in CompletableObserver, out CompletableObserver>? = null

/**
 * Builds a plain-text ACTION_SEND intent and opens it through a system chooser, logging a content
 * event and a Firebase "share" event first.
 */
fun getShareIntent(chooserTitle:String, subject: String?, shareMessage: String, context: Context, tracker: AnalyticsTracker){
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    shareIntent.type = "text/plain"

    if(subject!=null) {
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    tracker.trackContentEvent("Users", "share-social-media", "Shared on social media")
    // Any exception from the Firebase logging is reported to Crashlytics and swallowed, so the
    // chooser below still opens.
    try {
        val contentType = "share chooser"
        val method = "picker"
        val itemId = "share item"
            val bundle = Bundle()
            bundle.putString("content_type", contentType)
            bundle.putString("item_id", itemId)
            bundle.putString("method", method)
            Timber.i("Firebase event share, contentType: " + contentType + " itemId: " + itemId + " method: " + method)
            tracker.firebaseAnalytics.logEvent("share", bundle)
    } catch (e: Exception) {
        Crashlytics.logException(e)
        Timber.e(e)
    }

    context.startActivity(Intent.createChooser(shareIntent, chooserTitle))
}

/**
 * Suspends until the enqueued call finishes and returns the response body. Cancelling the
 * coroutine cancels the HTTP call.
 */
suspend fun <T : Any> Call<T>.awaitValue(): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // Retrofit gives a null body for non-2xx responses, so HTTP errors reach the
                // caller as this NullPointerException rather than as an HTTP-specific error.
                if (body != null) {
                    continuation.resume(body)
                } else {
                    continuation.resumeWithException(NullPointerException("Response body is null"))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/**
 * Like awaitValue, but a null body, including the null body Retrofit gives for an error status, is
 * returned as null. Only transport or conversion failures throw.
 */
suspend fun <T : Any> Call<T?>.awaitValueOrNull(): T? {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T?> {
            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                continuation.resume(response.body())
            }

            override fun onFailure(call: Call<T?>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/**
 * Returns the whole Response whatever its status code, so callers must check isSuccessful
 * themselves. Only failures reported through onFailure are thrown.
 */
suspend fun <T> Call<T>.awaitResponse(): Response<T> {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/**
 * A new disposable is built on each read. Disposing it runs the empty runnable, so it only flips
 * its own disposed flag.
 */
val emptyDisposable: Disposable
    get() {
        return Disposables.fromRunnable(Functions.EMPTY_RUNNABLE)
    }

/**
 * Reports an error that can't be delivered to an observer. Null becomes a NullPointerException.
 * The five listed types pass as they are, and anything else is wrapped in UndeliverableException,
 * e.g. an IOException arrives wrapped.
 */
fun reportError(ex: Throwable?) {
    val handler = errorHandler
    var reported: Throwable
    if (ex == null) {
        reported = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else {
        if (!(ex is OnErrorNotImplementedException || ex is IllegalStateException || ex is NullPointerException || ex is IllegalArgumentException || ex is CompositeException)) {
            reported = UndeliverableException(ex)
        } else {
            reported = ex
        }
    }
    if (handler != null) {
        // A handler that accepts the error ends the report here.
        try {
            handler.accept(reported)
            return
        } catch (e: Throwable) {
            // If the handler itself throws, its exception goes to the thread's uncaught handler,
            // and then the original report falls through to the same path below.
            e.printStackTrace()

            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
        }

    }
    reported.printStackTrace()
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
}

/**
 * Returns true when at least one element was added. A Collection argument goes to the member bulk
 * addAll, and any other Iterable is added element by element.
 */
fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    if(elements is Collection<T>){
        return addAll(elements)
    }
    var result :Boolean = false
    for(item in  elements)  if(add(item)) result = true
    return  result
}


fun  plusAssign(compositeDisposable: CompositeDisposable, disposable: Disposable) {
     compositeDisposable.add(disposable)
}

fun <T> asList(elements: Array<T>): List<T> = elements.asList()

/**
 * Lets a caller size a new collection: a Collection gives its real size, and a lazy Iterable gives
 * the supplied guess.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> javaObjectType(kClass: KClass<T>): Class<T> {
    val jClass = (kClass as ClassReference).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // Primitive classes are mapped to their boxed counterparts
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

/**
 * At JVM shutdown, a named thread runs ExecutorUtils.ShutdownHook for the executor with a 2-second
 * timeout.
 */
fun registerShutdownHook(name:String, executor: ExecutorService){
    val timeout: Long = 2
    Runtime.getRuntime().addShutdownHook(Thread(ExecutorUtils.ShutdownHook(name, executor, timeout, TimeUnit.SECONDS),
                    "Crashlytics Shutdown Hook for " + name))
}

/**
 * Each call gets its own counter starting at 1, so two factories built with the same name number
 * their threads independently.
 */
fun newNamedThreadFactory(name: String): ThreadFactory {
    val counter = AtomicLong(1)
    return ExecutorUtils.NamedThreadFactory(name, counter)
}

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

/**
 * Returns a new list holding this collection followed by the elements. When both sizes are known,
 * the list is allocated at the final capacity up front.
 */
fun <T> Collection<T>.plusElements(elements: Iterable<T>): List<T> {
    if (elements is Collection) {
        val result = ArrayList<T>(this.size + elements.size)
        result.addAll(this)
        result.addAll(elements)
        return result
    } else {
        val result = ArrayList<T>(this)
        result.addAll(elements)
        return result
    }
}

/**
 * The separator is added before the limit check, so truncated output ends with separator plus
 * marker. Example: [a,b,c] with limit 2 appends a, then ", b", then ", " on the third element
 * before breaking, giving "a, b, ...".
 */
fun <T> Iterable<T>.joinToString(separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): String {
    val buffer = StringBuilder()
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer.toString()
}

/**
 * Creates a Koin module with the given flags and runs the declaration block on it before returning
 * it.
 */
fun createModule(createdAtStart : Boolean = false, override: Boolean = false, moduleDeclaration: Module.() -> Unit  ) : Module{
    val module = Module(createdAtStart, override)
    moduleDeclaration.invoke(module)
    return module
}

/**
 * The order of the branches matters. A transform always wins, and the CharSequence? test also
 * matches null, which Appendable writes as "null".
 */
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * contactAction 0 means call and 1 means SMS. Any other value shows the SMS wording, records no
 * view stat, and does nothing on confirm.
 */
fun showConfirmationDialog(contactAction: Int, ad: Ad, activity: Activity, apiService: ApiService, tracker: AnalyticsTracker) {
    val builder = AlertDialog.Builder(activity)
    builder.setMessage(activity.getString(if (contactAction == 0) R.string.areyousure_call else R.string.areyousure_sms))
    builder.setTitle(R.string.areyousure)
    builder.setNegativeButton(android.R.string.cancel, null)
    builder.setPositiveButton(android.R.string.yes) { dialog, which ->
        val phone = ad.fullPhoneNumber
        val params = AdEventTracker.adParams(ad)
        params[AnalyticsParam.TARGET_USER_ID.value] = (ad.userId).toString()
        when (contactAction) {
            0 -> {

                // Without the CALL_PHONE permission, ACTION_DIAL only opens the dialer with the
                // number filled in. ACTION_CALL places the call directly.
                val callIntent =
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        Intent(Intent.ACTION_DIAL)
                    } else {
                        Intent(Intent.ACTION_CALL)
                    }
                apiService.recordCallStat(ad.id.toString() + "").enqueue(PhoneCallTrackCallback())
                tracker.trackSelectContent("contact owner", "phone")
                tracker.trackContentEvent( "Buyers", "call-lead","Call lead")
                AdEventTracker.logEvent(TrackingEvent.PHONE_CALL, params)
                callIntent.data = Uri.parse("tel:$phone")
                activity.startActivity(callIntent)
            }
            1 -> {
                val sendIntent = Intent(Intent.ACTION_SENDTO)
                sendIntent.data = Uri.parse("smsto:$phone")
                // The SMS intent is not started here but handed to ShareIntentCallback together
                // with the item-URL request.
                apiService.getItemUrl(ad.id.toString() + "").enqueue(ShareIntentCallback(apiService, sendIntent, ad, activity))
                tracker.trackSelectContent("contact owner", "sms")
                tracker.trackContentEvent( "Buyers", "sms-lead","SMS lead")
                AdEventTracker.logEvent(TrackingEvent.SMS_SENT, params)

            }

        }

    }
    // The phone or SMS view stat is sent while the dialog is built, so it is recorded even if the
    // user cancels. The call and SMS stats above are sent only on confirm.
    when (contactAction) {
        0 -> apiService.recordPhoneStat(ad.id.toString() + "").enqueue(PhoneStatCallback())
        1 -> apiService.recordSmsStat(ad.id.toString() + "").enqueue(SmsStatCallback())

    }
    val alert = builder.create()
    alert.show()
}


/**
 * Only starts the item-URL request, and ShareCallback receives the response together with the
 * context, ad, tracker and dialog.
 */
fun shareItem(ad: Ad, dialog: Dialog?, apiService: ApiService, context: Context, tracker: AnalyticsTracker){
    apiService.getItemUrl(ad.id.toString() + "").enqueue(ShareCallback(context, apiService, ad, tracker, dialog))
}


/**
 * Unlike rem, whose sign follows the dividend, a positive divisor always gives a result in 0 until
 * mod. Example: -7 rem 3 is -1, then -1 + 3 gives 2.
 */
infix fun Int.mod(mod: Int): Int{
    val result = rem(mod)

    return  if(result < 0) result + mod else result
}

/**
 * Gives the forward distance from b to a around the modulus. Example: a=2, b=3, mod=5 gives
 * 2-3=-1, and -1 mod 5 is 4.
 */
fun modDifference(a: Int, b: Int, mod: Int): Int{
    return ((a mod mod) - (b mod mod)) mod mod
}

/**
 * Returns -1 when the character is not a digit in that radix, e.g. '9'.digit(8) is -1 and
 * '7'.digit(8) is 7.
 */
fun Char.digit(radix: Int) = Character.digit(this.toInt(), radix)

/**
 * Allows 2 to 36, the range Character.digit accepts, and returns the radix unchanged so the call
 * can be used inline.
 */
fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

/**
 * Concatenates in iteration order. Each inner Iterable goes through this package's addAll
 * extension, which bulk-adds Collections.
 */
fun <T> flattenLists(lists: Iterable<Iterable<T>>): List<T> {
    val result = mutableListOf<T>()
    for (list in lists) result.addAll(list)
    return result
}

fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {

    val matrix = Matrix()
    // Scales the source to fit inside 500x500, centred and keeping its aspect ratio, before
    // rotating. Example: 1000x500 becomes 500x250.
    matrix.setRectToRect(RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat()), RectF(0F, 0F, 500F, 500F), Matrix.ScaleToFit.CENTER)
    matrix.postRotate(degrees.toFloat())
    val scaledBitmap = bitmap
    // An identity matrix hands back the source itself (immutable when decoded), so a mutable copy
    // is taken: the canvas needs one, and callers recycle the source.
    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        .let { if (it === scaledBitmap) it.copy(it.config, true) else it }
    val canvas = Canvas(rotatedBitmap)
    canvas.drawBitmap(rotatedBitmap, 0f, 0f, null)
    return rotatedBitmap
}

/**
 * Even at 0 degrees, the image is scaled to fit 500x500 and then shown. Its Base64 JPEG replaces
 * the string at position, which must be a valid index.
 */
fun showRotatedBitmap(bitmap: Bitmap, image: ImageView, images: MutableList<String>, position: Int) {
    val finalImage = rotateBitmap(bitmap, 0)
    val encodedImage = encodeBitmapBase64(finalImage)
    image.setImageBitmap(finalImage)
    images[position] = encodedImage
}

/**
 * 2xx and 4xx map to 0, and 3xx plus every other code, including 1xx and 5xx, maps to 1. Example:
 * 404 gives 0 and 503 gives 1.
 */
fun classifyStatus(status: Int) = when (status) {
    in 200..299 -> 0
    in 300..399 -> 1
    in 400..499 -> 0
    else -> 1
}

/**
 * Never returns normally. wrapOrThrow throws an Error directly, returns a RuntimeException as it
 * is, and wraps a checked exception, and the result is then thrown.
 */
fun wrap(throwable: Throwable): RuntimeException {
    throw ExceptionHelper.wrapOrThrow(throwable)
}

/**
 * Applies the function while turning checked exceptions into unchecked ones, so it can be called
 * where throws can't be declared.
 */
fun <T, R> Function<T, R>.applyUnchecked(value: T): R {
    return try {
        apply(value)
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

fun <T, U, R> BiFunction<T, U, R>.applyBiFunction(first: T, second: U): R {
    return try {
        this.apply(first, second)
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

/**
 * Rejects a null runnable. The volatile handler is read once into a local, so the null check and
 * the call use the same value even if another thread changes the slot.
 */
fun hookRunnable(run: Runnable?): Runnable {
    val r: Runnable = ObjectHelper.requireNonNull<Runnable>(run, "run is null")
    var f = runnableHandler
    return if (f == null) r else f.applyOrRethrow(r)
}

fun <T, R> Function<in T, out R>.applyOrRethrow(value: T): R {
    return try {
        this.apply(value)
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> hookObservable(source: Observable<T>): Observable<T>  {
    val f = observableHandler
    return if (f == null) source else f.applyOrRethrow(source) as Observable<T>
}


@Suppress("UNCHECKED_CAST")
fun <T> hookFlowable(source: Flowable<T>): Flowable<T>{
    val f = flowableHandler
    return if (f == null) source else f.applyOrRethrow(source) as Flowable<T>
}


@Suppress("UNCHECKED_CAST")
fun <T> hookMaybe(source: Maybe<T>): Maybe<T> {
    val f = maybeHandler
    return if (f == null) source else f.applyOrRethrow(source) as Maybe<T>
}


@Suppress("UNCHECKED_CAST")
fun <T> hookSingle(source: Single<T>): Single<T>{
    val f = singleHandler
    return if (f == null) source else f.applyOrRethrow(source) as Single<T>
}

/**
 * Completable has no element type, so the handler result needs no cast.
 */
fun hookCompletable(source: Completable): Completable {
    val f = completableHandler
    return if (f == null) source else {
        f.applyOrRethrow(source)
    }
}

/**
 * Applies an init handler to a scheduler Callable and rejects a null scheduler result.
 */
fun Function<in Callable<Scheduler>, out Scheduler>.applyInitScheduler(value: Callable<Scheduler>): Scheduler {
    val scheduler = this.applyOrRethrow(value)
    ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null")
    return scheduler
}

/**
 * Calls the Callable directly with no handler in between. A null result or any thrown exception
 * surfaces as an unchecked exception.
 */
fun Callable<Scheduler>.callInitScheduler(): Scheduler {
    try {
        val call = call()
        ObjectHelper.requireNonNull(call, "Scheduler Callable result can't be null")
        return call
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

fun buildUrl(url: HttpUrl): String {
    val path = url.encodedPath
    val query = url.encodedQuery
    return if (query != null) "$path?$query" else path
}

/**
 * Encodes at JPEG quality 100. Base64.DEFAULT inserts line breaks in the output.
 */
fun encodeBitmapBase64(image: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val bytes = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun EditText.cleanText(): String = text.toString().trim()

/**
 * A linear scan that stops at the first match. An empty array gives false.
 */
@JvmName("containsInt")
fun IntArray.contains(element: Int): Boolean {
    var index = -1
    for (i in indices) {
        if (element == this[i]) {
            index = i
            break
        }
    }
    return index >= 0
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * File.createTempFile inserts random characters between the timestamped prefix and ".jpg", so two
 * calls in the same second still get distinct names. A null external directory falls back to the
 * default temp directory, and an IOException gives null.
 */
fun createImageFile(context: Context): File? {
    val prefix = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_"
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    var file: File?
    try {
        file = File.createTempFile(prefix, ".jpg", storageDir)
    } catch (e: IOException) {
        Timber.e(e)
        file = null
    }
    return file
}

/**
 * Expects a file URI string such as the one saveBitmap returns. A malformed or non-file URI throws
 * inside the try and is only logged, and the result of delete is ignored.
 */
fun deleteFile(fileUri: String) {
    try {
        File(URI.create(fileUri)).delete()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Throws NoSuchElementException on an empty list instead of returning null.
 */
fun <T> List<T>.first(): T {
    if (isEmpty()) {
        throw NoSuchElementException("List is empty.")
    }
    return this[0]
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun <T> Continuation<in T>.intercepted(): Continuation<T> =
    ((this as? kotlin.coroutines.jvm.internal.ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun String.regionMatches(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    return if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
}

/**
 * Splits on oldValue and rejoins the parts with newValue, e.g. "a-b-c" with "-" to "+" gives
 * "a+b+c". Input without oldValue comes back as it is.
 */
fun String.replace(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    val parts = splitToSequence(oldValue, ignoreCase = ignoreCase)
    val builder = StringBuilder()
    var count = 0
    for (part in parts) {
        if (++count > 1) builder.append(newValue)
        builder.appendElement(part, null)
    }
    return builder.toString()
}

/**
 * Writes the bitmap as JPEG quality 100 to a new file from createImageFile and returns its file
 * URI string. Write failures are logged, not thrown.
 */
fun saveBitmap(context: Context, bitmap: Bitmap): String {
    val file = createImageFile(context)
    try {
        val stream = FileOutputStream(file)
        // Closed by use, also when compressing or flushing throws.
        stream.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
    return file!!.toURI().toString()
}

/**
 * false maps to GONE, which also removes the view from layout, rather than INVISIBLE.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The comparison is case-sensitive, so "get" returns true.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

// Rounds up to the next power of two
fun roundToPowerOfTwo(value: Int): Int {
    // Example: 5 gives value-1 = 4, which has 29 leading zeros, and 1 shl 3 is 8. An exact power
    // such as 8 stays 8, and 1 and 0 both give 1. Results are positive only up to 2^30.
    return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
}

/**
 * Rethrows errors the caller must not swallow and returns normally for anything else, so the
 * caller can go on to handle or report it.
 */
fun throwIfFatal(throwable: Throwable) {
    if (throwable is VirtualMachineError) {
        throw throwable
    }
    if (throwable is ThreadDeath) {
        throw throwable
    }
    if (throwable is LinkageError) {
        throw throwable
    }
}

/**
 * Returns a new mutable list on each call, so callers can change it freely.
 */
fun colorNames() = arrayListOf(
    "Black",
    "Blue",
    "Purple",
    "Red",
    "Orange",
    "Green",
    "Brown",
    "Grey",
    "White")

/**
 * The index must be 0 to 8, or the list lookup throws IndexOutOfBoundsException.
 */
fun propertyType(index: Int): String = arrayListOf(
    "House",
    "Apartment",
    "Farming Land",
    "Hotel",
    "Business",
    "Plot-Commercial",
    "Plot-Residental",
    "Warehouse",
    "Storage" )[index]

/**
 * Each pair holds a display label and a fuel code, and Electric and Hybrid share the code
 * ELECTRIC.
 */
fun fuelType() = arrayListOf(
    arrayOf("Diesel", "DIESEL"),
    arrayOf("Petrol","GASOLINE"),
    arrayOf("Electric","ELECTRIC"),
    arrayOf("Hybrid", "ELECTRIC"),
    arrayOf("Other", "OTHER"))

/**
 * Returns a new list of power-unit abbreviations on each call.
 */
fun units () = arrayListOf(
    "KW",
    "CV",
    "CH",
    "KM",
    "HP",
    "PS",
    "PK",
    "CP"
)
