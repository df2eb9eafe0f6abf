/*
 * Answers a host's DVS info request. It treats the application id as the host id, gets the full
 * VDR DVS list for that host from VdrUtil, and returns it wrapped in a VdrDvsInfoResponse. The
 * incoming obj is not read.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfoResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.VdrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VdrDvsInfoHandler implements RpcHandler {
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    private VdrUtil vdrUtil;
    
    @Override
    @Transactional
    public Object handle(Object obj, String applicationId) {
        logger.info("Processing VdrDvsInfoRequest from: {}", applicationId);
        String hostId = applicationId;
        VdrDvsInfo vdrDvsInfo = vdrUtil.getFullVdrDvsListForHost(hostId);
        logger.info("  Full sync DVS list for host [{}]: {}", applicationId, vdrDvsInfo);
        
        VdrDvsInfoResponse resp = new VdrDvsInfoResponse(vdrDvsInfo);
        return resp;
    }
   
}
