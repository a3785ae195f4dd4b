/*
 * Wraps the shift list response, whose listoftransportationshift array Gson maps to
 * ListOfTransportationShift objects.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListSuccessOfTransportationShift {

    /**
     * Stays null when the key is missing, so callers must check it before iterating.
     */
    @SerializedName("listoftransportationshift")
    @Expose
    private List<ListOfTransportationShift> listoftransportationshift;

    public List<ListOfTransportationShift> getListoftransportationshift() {
        return listoftransportationshift;
    }

    public void setListoftransportationshift(List<ListOfTransportationShift> listoftransportationshift) {
        this.listoftransportationshift = listoftransportationshift;
    }

}
