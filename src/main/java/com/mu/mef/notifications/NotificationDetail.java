/*
 * Holds one notification as Gson reads it from a JSON reply: four numeric ids, the user type,
 * title, body text, image and attachment URLs, and the created, sent and read times. The ids are
 * boxed Integers and everything else is text; a key missing from the reply leaves its field null.
 */
package com.mu.mef.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDetail {

    /**
     * Boxed Integer, so an absent ReadNotificationId stays null. Notifications keeps the same
     * value as a String, so copying across needs String.valueOf, which turns null into the text
     * null.
     */
    @SerializedName("ReadNotificationId")
    @Expose
    private Integer readNotificationId;
    @SerializedName("UserDeviceTokenDetailId")
    @Expose
    private Integer userDeviceTokenDetailId;
    /**
     * AppModuleId is numeric here but text in Notifications. Both hold the same key's value, so
     * comparisons across the two classes need a conversion.
     */
    @SerializedName("AppModuleId")
    @Expose
    private Integer appModuleId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("UserType")
    @Expose
    private String userType;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Notification")
    @Expose
    private String notification;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;
    /**
     * Stored as given, with no check here that it is a usable URL; the field is null when the
     * reply omits the key.
     */
    @SerializedName("AttachmentURL")
    @Expose
    private String attachmentURL;
    /**
     * The created, sent and read times stay unparsed text. Nothing here derives a read or unread
     * state from them, so callers must interpret ReadDateTime themselves.
     */
    @SerializedName("CrDateTime")
    @Expose
    private String crDateTime;
    @SerializedName("SentDateTime")
    @Expose
    private String sentDateTime;
    @SerializedName("ReadDateTime")
    @Expose
    private String readDateTime;

    public Integer getReadNotificationId() {
        return readNotificationId;
    }

    public void setReadNotificationId(Integer readNotificationId) {
        this.readNotificationId = readNotificationId;
    }

    public Integer getUserDeviceTokenDetailId() {
        return userDeviceTokenDetailId;
    }

    public void setUserDeviceTokenDetailId(Integer userDeviceTokenDetailId) {
        this.userDeviceTokenDetailId = userDeviceTokenDetailId;
    }

    public Integer getAppModuleId() {
        return appModuleId;
    }

    public void setAppModuleId(Integer appModuleId) {
        this.appModuleId = appModuleId;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }

    public String getCrDateTime() {
        return crDateTime;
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

    public String getReadDateTime() {
        return readDateTime;
    }

    public void setReadDateTime(String readDateTime) {
        this.readDateTime = readDateTime;
    }

}
