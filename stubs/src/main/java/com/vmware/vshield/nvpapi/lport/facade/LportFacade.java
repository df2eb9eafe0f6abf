/*
 * Stands in for the controller cluster API library: the facade interface of its "lport" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lport.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.TraceflowRequest;
import com.vmware.vshield.nvpapi.logicalapi.dto.TraceflowResponse;

public interface LportFacade {

    TraceflowResponse traceflow(String lswitch_uuid, String lport_uuid, DefaultParams requestParams, TraceflowRequest requestBody);
}
