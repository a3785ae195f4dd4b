/*
 * Holds a version-check reply read by Gson: a message id and text plus three integer flags for
 * force update, force close and plain update. The flags are boxed Integers, so a missing key
 * leaves null, and testing one with == 1 unboxes it and throws on null.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionDetails {

    @SerializedName("MsgID")
    @Expose
    private Integer msgID;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Each flag is independent; nothing here stops a reply from setting IsForceUpdate and
     * IsForceClose at once.
     */
    @SerializedName("IsForceUpdate")
    @Expose
    private Integer isForceUpdate;
    @SerializedName("IsForceClose")
    @Expose
    private Integer isForceClose;
    @SerializedName("IsUpdate")
    @Expose
    private Integer isUpdate;

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(Integer isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public Integer getIsForceClose() {
        return isForceClose;
    }

    public void setIsForceClose(Integer isForceClose) {
        this.isForceClose = isForceClose;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

}
