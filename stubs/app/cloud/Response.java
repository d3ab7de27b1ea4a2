// Stand-in for the AWS SDK's Response (no network); only named in handler signatures.
package app.cloud;

public class Response<T> {
}
