/*
 * Base holder for the locale id shared by the cluster and host configuration DTOs; it has no
 * XStream alias of its own, so only the subclasses get element names.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import java.io.Serializable;

public class NetworkFabricConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected so the subclasses' toString methods can read it directly.
     */
    protected String localeId;

    private static final String TO_STRING_FORMAT = "NetworkFabricConfigDto[localeId : %s]";
    
    @Override
    public String toString() {
        return String.format(TO_STRING_FORMAT, localeId);
    }
    
    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

}
