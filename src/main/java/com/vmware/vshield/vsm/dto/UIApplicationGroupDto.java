/*
 * Serializable bean holding one group of UIApplicationDto entries; the list is stored and returned
 * by reference, with no copy.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;
import java.util.List;

public class UIApplicationGroupDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<UIApplicationDto> applicationList;

    public List<UIApplicationDto> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<UIApplicationDto> applicationList) {
        this.applicationList = applicationList;
    }

}
