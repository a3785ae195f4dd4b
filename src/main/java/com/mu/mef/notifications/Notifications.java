/*
 * Holds one notification row with all twelve values kept as Strings and no JSON annotations,
 * unlike NotificationDetail, which types the ids as Integers. Values come in through the setters,
 * and the class adds no defaults, so any field not set stays null.
 */
package com.mu.mef.notifications;

/**
 * One row of the notification list, every value kept as text as AllNotificationFragment copies it
 * from the server's reply.
 */
public class Notifications {

    /**
     * Text form of the read id. It stays null until setReadNotificationId is called, and equality
     * with another row's id needs equals rather than ==.
     */
    private String readNotificationId;
    private String userDeviceTokenDetailId;
    private String appModuleId;
    private String notification;
    private String userID;
    private String userType;
    private String crDateTime;
    /**
     * Sent time kept as text with a getter; no date parsing or ordering happens here.
     */
    private String sentDateTime;
    private String title;
    private String imageURL;
    private String readDateTime;
    /**
     * Stored as set, null included. If this value is joined into text with +, a null becomes the
     * four letters null, which is not empty.
     */
    private String attachmentURL;

    public String getReadNotificationId() {
        return readNotificationId;
    }

    public void setReadNotificationId(String readNotificationId) {
        this.readNotificationId = readNotificationId;
    }

    public void setUserDeviceTokenDetailId(String userDeviceTokenDetailId) {
        this.userDeviceTokenDetailId = userDeviceTokenDetailId;
    }

    public String getAppModuleId() {
        return appModuleId;
    }

    public void setAppModuleId(String appModuleId) {
        this.appModuleId = appModuleId;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setCrDateTime(String crDateTime) {
        this.crDateTime = crDateTime;
    }

    public String getSentDateTime() {
        return sentDateTime;
    }

    public void setSentDateTime(String sentDateTime) {
        this.sentDateTime = sentDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setReadDateTime(String readDateTime) {
        this.readDateTime = readDateTime;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }
}
