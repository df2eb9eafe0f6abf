/*
 * Spring Flex remoting destination with one lookup that returns BasicDomainObjectInfo for an oid.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface LifecycleManagerFacade {
    public BasicDomainObjectInfo getInfo(String oid);
}
