/*
 * Response holding an ordered list of controller entries, which starts empty and grows through
 * addControllerInfo.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.ArrayList;

public class ControllerInfoResponse {
    
    private  ArrayList<ControllerInfo> controller;
    
    public ControllerInfoResponse() {
    	controller = new ArrayList<ControllerInfo>();
    }

    public void addControllerInfo(ControllerInfo i) {
        controller.add(i);
    }
    
    /**
     * Returns the live list, so changes made by a caller alter this response.
     */
    public ArrayList<ControllerInfo> getController() {
        return controller;
    }
}
