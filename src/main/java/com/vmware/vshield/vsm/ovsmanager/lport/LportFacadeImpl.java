/*
 * Spring service bean implementing LportFacade for logical ports; its one method, traceflow,
 * receives a logical switch uuid, a logical port uuid, default request parameters and a traceflow
 * request body.
 */
package com.vmware.vshield.vsm.ovsmanager.lport;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.TraceflowRequest;
import com.vmware.vshield.nvpapi.logicalapi.dto.TraceflowResponse;
import com.vmware.vshield.nvpapi.lport.facade.LportFacade;

import org.springframework.stereotype.Service;

@Service
public class LportFacadeImpl implements LportFacade {

    @Override
    public TraceflowResponse traceflow(String lswitch_uuid, String lport_uuid,
            DefaultParams requestParams, TraceflowRequest requestBody) {
        return null;
    }

}
