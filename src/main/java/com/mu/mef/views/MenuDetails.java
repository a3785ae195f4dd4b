/*
 * Holds one dashboard menu entry, as Gson reads it: the link name, link address, icon address and
 * post flag. D_MenuListAdapter shows the name and icon and passes the name, link and flag to
 * PopupControl.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuDetails {

    @SerializedName("LinkName")
    @Expose
    private String linkName;
    @SerializedName("LinkURL")
    @Expose
    private String linkURL;
    /**
     * A null or empty value makes D_MenuListAdapter show the app icon instead of loading an image.
     */
    @SerializedName("LinkIconURL")
    @Expose
    private String linkIconURL;
    /**
     * Kept as text and passed to PopupControl unchanged; a null value arrives there as "null".
     */
    @SerializedName("IsPostMethod")
    @Expose
    private String isPostMethod;

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getLinkIconURL() {
        return linkIconURL;
    }

    public void setLinkIconURL(String linkIconURL) {
        this.linkIconURL = linkIconURL;
    }

    public String getIsPostMethod() {
        return isPostMethod;
    }

    public void setIsPostMethod(String isPostMethod) {
        this.isPostMethod = isPostMethod;
    }

}
