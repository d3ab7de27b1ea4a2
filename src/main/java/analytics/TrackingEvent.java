/*
 * Plain constants naming tracked user actions, from category selection to posting.
 */
package analytics;

public enum TrackingEvent {

    CATEGORY_SELECTED,

    AD_VIEW,

    PHONE_CALL,

    EMAIL_SENT,

    SMS_SENT,

    AD_DELETE,

    AD_POST
}
