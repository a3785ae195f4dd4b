/*
 * Holds one offer attachment, with the file reference and its type as Gson reads them from
 * OfferFile and OfferFileType.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersFile {

    @SerializedName("OfferFile")
    @Expose
    private String offerFile;
    @SerializedName("OfferFileType")
    @Expose
    private String offerFileType;

    public String getOfferFile() {
        return offerFile;
    }

    public void setOfferFile(String offerFile) {
        this.offerFile = offerFile;
    }

    public String getOfferFileType() {
        return offerFileType;
    }

    public void setOfferFileType(String offerFileType) {
        this.offerFileType = offerFileType;
    }

}
