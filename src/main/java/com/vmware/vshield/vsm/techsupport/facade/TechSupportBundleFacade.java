/*
 * Declares the remote operations on a tech support bundle: start generation from a request, read
 * its status, cancel it and delete it.
 */
package com.vmware.vshield.vsm.techsupport.facade;

import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleRequestDto;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex publishes this interface as a remoting destination for Flex clients.
 */
@RemotingDestination
public interface TechSupportBundleFacade {

    void generateTechSupportBundle(
            TechSupportBundleRequestDto techSupportBundleDto);

    TechSupportBundleStatusDto getTechSupportBundleStatus();

    String cancelTechSupportBundleRequest();

    String deleteTechSupportBundle();

}
