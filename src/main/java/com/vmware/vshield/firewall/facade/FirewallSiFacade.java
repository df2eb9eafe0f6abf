/*
 * Declares the service-profile lookups and the layer-3 redirect status queries that Spring Flex
 * remoting exposes to Flex clients, including a status query scoped to a single section within an
 * application scope.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade for service profiles, exposed as a remoting destination.
 */
@RemotingDestination
public interface FirewallSiFacade {

    ServiceProfilesDto getSiProfiles();

    ServiceProfilesDto getSiProfilesByAction(String act);

    List<String> getActionsByProfile(String id);

    FirewallStatusRESTDto getLayer3RedirectSectionsStatus();

    FirewallStatusRESTDto getStatusForSection(String applicationScopeId, String sectionId,
            String filter);
}
