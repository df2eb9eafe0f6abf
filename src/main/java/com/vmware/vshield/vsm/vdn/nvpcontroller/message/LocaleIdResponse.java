/*
 * Response carrying a single locale identifier string, null until set.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class LocaleIdResponse {
    
    private String localeId;

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }
}
