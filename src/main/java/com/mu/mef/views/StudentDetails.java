/*
 * Gson data holder for four String fields, each read from the JSON key given in its SerializedName
 * and reached through plain getters and setters. Every value stays as the text the reply sent,
 * with no parsing or checks, so an absent key leaves null and numeric-looking values keep any
 * leading zeros.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetails {

    @SerializedName("Sname")
    @Expose
    private String sname;
    @SerializedName("Sgr")
    @Expose
    private String sgr;
    @SerializedName("Senrno")
    @Expose
    private String senrno;
    @SerializedName("Ssrno")
    @Expose
    private String ssrno;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSgr() {
        return sgr;
    }

    public void setSgr(String sgr) {
        this.sgr = sgr;
    }

    public String getSenrno() {
        return senrno;
    }

    public void setSenrno(String senrno) {
        this.senrno = senrno;
    }

    public String getSsrno() {
        return ssrno;
    }

    public void setSsrno(String ssrno) {
        this.ssrno = ssrno;
    }

}
