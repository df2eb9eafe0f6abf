package com.vmware.vshield.vsm.vdn.cli.service;

import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

public interface DiagnosisHostCommandService {
    /**
     * Run a command on a host node
     * 
     * @param String targetId -- if node IP is in the CompoundDataObject, use null; 
     *                           otherwise this is the node id of the targeted host node
     * @param CompoundDataObject input -- the request of the command                             
     * 
     * @return String -- normally String
     */
    String invokeDiagnosisHostCommand(String targetId, CompoundDataObject input);
}
