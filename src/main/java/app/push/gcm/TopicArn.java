package app.push.gcm;

/**
 * Holds an ARN and the name taken from its last segment
 */
public final class TopicArn {

    public final String arn;

    public final String topicName;

    public TopicArn(String arn, String topicName) {
        this.arn = arn;
        // Keeps text after the last ':'. "arn:aws:sns:eu-west-1:000000000000:example_topic" yields
        // "example_topic"; with no colon, the whole string.
        this.topicName = arn.substring(arn.lastIndexOf(':') + 1);
    }

    @Override
    public String toString() {
        return topicName;
    }
}
