package com.vmware.vshield.vsm.vdn.cli.service;

import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

public interface VxlanControllerCommandService {
    
    /**
     * Run a command on controller nodes
     * 
     * @param String targetId -- if node IP is in the CompoundDataObject, use null;
     *                           otherwise this is the node id of the targeted controller node
     * @param CompoundDataObject input -- the request of the command
     * 
     * @return String -- normally String
     */
    public String invokeVxlanControllerCommand(String targetId, CompoundDataObject input);
}
