// Stand-in for the AWS SDK's Request (no network); only named in handler signatures.
package app.cloud;

public class Request<T> {
}
