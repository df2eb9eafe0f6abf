/*
 * Declares internal firewall operations exposed as a Flex remoting destination. These cover a
 * default-rule test and lookups of container types and of the sources, destinations and services
 * that apply to a destination or section. They also cover configuration reads, publishing by
 * context and timestamp, and accessors for publish task status, the publish cache, DvFilter
 * checking and global publish.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.DvFilterCheckingSettingDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallInternalRestFacade {
    public FirewallConfigurationRESTDto testDefaultRules();
    public List<String> getContainerTypes(String destination, String sectionType);
    public FirewallSourcesDto getApplicableSources(String destination, String sectionId);
    public FirewallDestinationsDto getApplicableDestination(String destination, String sectionId);
    public List<ObjectInfoDto> getApplicableServices(String destination);
    public FirewallConfigurationRESTDto getFirewallConfiguration(String contextId);
    /**
     * This publish takes a Long timestamp along with the context id, instead of the section id
     * used by the main facade's publish.
     */
    public void publish(String contextId, Long timestamp);
    public List<JobInstanceDto> getPublishTaskStatus();
    public void setPublishCache(Boolean publishCache);
    public Boolean getPublishCache();
    public void clearPublishTasks();
    public DvFilterCheckingSettingDto getDvFilterCheckingSetting();
    public void setDvFilterCheckingSetting(DvFilterCheckingSettingDto dvFilterCheckingSetting);
    /**
     * Global publish uses a primitive boolean, while the publish cache flag uses a nullable
     * Boolean in both its getter and setter.
     */
    public void setGlobalPublish(boolean globalPublishEnabled);
    public boolean getGlobalPublish();
}
