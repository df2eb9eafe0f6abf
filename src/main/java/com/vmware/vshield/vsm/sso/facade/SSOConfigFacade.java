/*
 * Remote-callable contract, exported as a Flex remoting destination, for saving, reading and
 * removing the SSO configuration and for checking whether the lookup service can be reached.
 */
package com.vmware.vshield.vsm.sso.facade;

import com.vmware.vshield.vsm.sso.dto.SSOConfigDto;
import com.vmware.vshield.vsm.sso.dto.SSOConfigStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SSOConfigFacade {

    SSOConfigStatusDto save(SSOConfigDto SSOConfigDto);

    SSOConfigDto read();

    void unconfigure();

    boolean getLookupServiceStatus();

}
