/*
 * Records controller modules by path and API version and lists them grouped by version; the
 * interface is also exposed for Flex remoting.
 */
package com.vmware.vshield.vsm.restcontroller;

import com.vmware.vshield.vsm.dto.ControllerVersionDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ControllerRegistry {
    void register(String moduleName, String baseURI, String version);

    List<ControllerVersionDto> listVersions();
}
