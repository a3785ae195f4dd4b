/*
 * Holds one offer: an id, a name and a display text. It is either read by Gson from a reply or
 * built directly with the three-argument constructor.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offers {

    @SerializedName("OfferID")
    @Expose
    private Integer offerID;
    @SerializedName("OfferName")
    @Expose
    private String offerName;
    @SerializedName("ForStudentDisp")
    @Expose
    private String forStudentDisp;

    /**
     * No-argument constructor kept alongside the full one; Gson can use it to create the object
     * before setting fields from the reply.
     */
    public Offers() {
    }

    /**
     * Copies the three values as given and checks none of them, so a null is stored as null.
     */
    public Offers(Integer offerID, String offerName, String forStudentDisp) {
        this.offerID = offerID;
        this.offerName = offerName;
        this.forStudentDisp = forStudentDisp;
    }

    public Integer getOfferID() {
        return offerID;
    }

    public void setOfferID(Integer offerID) {
        this.offerID = offerID;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getForStudentDisp() {
        return forStudentDisp;
    }

    public void setForStudentDisp(String forStudentDisp) {
        this.forStudentDisp = forStudentDisp;
    }

}
