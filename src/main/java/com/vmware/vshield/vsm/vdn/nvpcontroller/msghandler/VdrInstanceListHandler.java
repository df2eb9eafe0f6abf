/*
 * Replies to a host's VDR instance list request with every VDR instance that VdrManagerService
 * links to that host id, each marked with the add operation. The private overload converts the set
 * one entry at a time. The public static overload copies one instance's id, name, auth token,
 * global flag and local-egress flag into a VdrInstanceInfo, and code outside this handler can call
 * it too. The incoming obj is not read.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrOperation;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VdrInstanceListHandler implements RpcHandler {
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    private VdrManagerService vdrManagerService;

    @Transactional
    @Override
    public Object handle(Object obj, String applicationId) {
    	VdrInstanceResponse resp = new VdrInstanceResponse(true);
    	String hostId = applicationId;
    	// Tagging each instance add lets the host receive its full list as additions.
    	resp.addVdrInstance(getVdrInstanceInfo(vdrManagerService.getVdrInstancesByHostId(hostId), VdrOperation.add));
        // The count is read back from the response after the add, so it equals the size of the
        // host's instance set.
        logger.info("Processing VdrInstanceListRequest ...Syncing total {} VDR Instance(s) to host: {}", resp.getVdrInstance().size(), hostId);
        return resp;
    }
    
    /**
     * An empty set yields an empty list; the order follows the set's own iteration order.
     */
    private List<VdrInstanceInfo> getVdrInstanceInfo(Set<VdrInstance> vdrInstanceList, VdrOperation operation) {
    	List<VdrInstanceInfo> infoList = new ArrayList<VdrInstanceInfo>();
    	for (VdrInstance vdrInstance: vdrInstanceList) {
    		infoList.add(getVdrInstanceInfo(vdrInstance, operation));
    	}
    	return infoList;
    }
    
    public static VdrInstanceInfo getVdrInstanceInfo(VdrInstance vdrInstance, VdrOperation operation) {
    	VdrInstanceInfo info = new VdrInstanceInfo();
    	info.setVdrId(vdrInstance.getVdrId());
    	info.setVdrName(vdrInstance.getVdrName());
    	info.setAuthToken(vdrInstance.getAuthToken());
		// The instance's global flag becomes the info's universal flag.
		info.setIsUniversal(vdrInstance.getGlobal());
		info.setLocalEgressRequired(vdrInstance.getLocalEgressRequired());
		info.setOperation(operation);
		return info;
    }
    
}
