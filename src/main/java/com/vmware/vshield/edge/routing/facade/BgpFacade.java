/*
 * Remote interface, exposed to Flex clients through @RemotingDestination, for reading, replacing
 * and deleting an edge's BGP configuration. Each operation has a plain form and a form that takes
 * an async flag.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.trinity.BgpConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface BgpFacade {

    public BgpConfigDto getBgpConfig(String edgeId);

    /**
     * The async form of the read still returns the config itself, while the async configure and
     * delete forms return a String.
     */
    public BgpConfigDto getBgpConfig(String edgeId, boolean async);

    public void configureBgp(String edgeId, BgpConfigDto config);

    public String configureBgp(String edgeId, BgpConfigDto config, boolean asyn);

    public void deleteBgpConfig(String edgeId);

    public String deleteBgpConfig(String edgeId, boolean asyn);
}
