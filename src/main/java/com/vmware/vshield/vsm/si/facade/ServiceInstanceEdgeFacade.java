/*
 * Flex remoting interface that handles an edge request and returns a string, and lists Vdr edge
 * ids on a VDN scope or on a DVS.
 */
package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.model.EdgeRequestData;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ServiceInstanceEdgeFacade {

    String processEdgeRequest(EdgeRequestData edgeRequestData);
    Collection<String> getVdrEdgeIdsOnVdnScope(String vdnScopeId);
    Collection<String> getVdrEdgeIdsOnDvs(String dvsId);
}
