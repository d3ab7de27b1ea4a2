package analytics;

/**
 * Each constant holds, in value, the lower snake case key string.
 */
public enum AnalyticsParam {

    USER_ID("user_id"),

    REGION("region"),

    CATEGORY("category"),

    AD_ID("ad_id"),

    TARGET_USER_ID("target_user_id");

    public final String value;

    AnalyticsParam(String param) {
        this.value = param;
    }
}
