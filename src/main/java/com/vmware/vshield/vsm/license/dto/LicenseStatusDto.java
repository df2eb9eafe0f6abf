/*
 * Serializable license status DTO written by XStream as licenseStatus and filled field by field by
 * LicenseFacadeImpl.
 */
package com.vmware.vshield.vsm.license.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * DTO: Data Transfer Object for license status
 * 
 *
 */
@XStreamAlias("licenseStatus")
public class LicenseStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Initialized so that a DTO returned without a license status still gives a non-null key,
     * unless setKey later assigns null.
     */
    private String key = "";
    private String edition;
    private boolean eval;
    private long expiry;
    /**
     * The facade sets this to System.currentTimeMillis() only when a status exists. In every other
     * case it stays 0.
     */
    private long currentTime;
    
    public String getKey() {
        return key;
    }
    
    public void setKey(String key) {
        this.key = key;
    }
    
    public String getEdition() {
        return edition;
    }
    
    public void setEdition(String edition) {
        this.edition = edition;
    }
    
    public boolean isEval() {
        return eval;
    }
    
    public void setEval(boolean eval) {
        this.eval = eval;
    }
    
    public long getExpiry() {
        return expiry;
    }
    
    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
