/*
 * Resolves or validates a server pool, given an edge id and pool id.
 */
package com.vmware.vshield.vsm.si.facade;

public interface SILoadBalancerFacade {

    String resolveServerPoolToIps(String edgeId, String serverPoolId);
    boolean isValid(String edgeId, String serverPoolId);

}
