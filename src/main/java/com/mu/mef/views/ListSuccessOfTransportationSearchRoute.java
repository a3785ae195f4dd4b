/*
 * Wraps the route search response, whose listoftransportationsearchroute array Gson turns into
 * ListOfTransportationSearchRoute objects.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListSuccessOfTransportationSearchRoute {

    /**
     * The key is all lower case and must match exactly; if it is absent, the getter returns null
     * rather than an empty list.
     */
    @SerializedName("listoftransportationsearchroute")
    @Expose
    private List<ListOfTransportationSearchRoute> listoftransportationsearchroute;

    public List<ListOfTransportationSearchRoute> getListoftransportationsearchroute() {
        return listoftransportationsearchroute;
    }

    public void setListoftransportationsearchroute(List<ListOfTransportationSearchRoute> listoftransportationsearchroute) {
        this.listoftransportationsearchroute = listoftransportationsearchroute;
    }

}
