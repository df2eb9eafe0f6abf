/*
 * Declares rule recommendation for a session and the handling of the resulting rule containers.
 * Recommendations are computed, then listed or counted by node type and published state.
 * User-created containers can be saved, and containers can be published into a firewall section. A
 * session's data can be cleaned up or deleted.
 */
package com.vmware.vshield.flow.appvisibility.service;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.vsm.model.Application;

import java.util.List;

public interface IAppVisibilityRuleRecommendationService  {

    public void computeRecommendedRules(Long sessionId);

    public void deleteSession(Long sessionId);

    public void publishRecommendedContainers(Long sessionId, FirewallSectionRESTDto section);

    public List<AppVisibilityRuleContainer> getContainers(Long sessionId, ObjectType nodeType, boolean showPublished);
    
    public void cleanupSession(List<AppVisibilityRuleContainer> containers);
    
    public AppVisibilityRuleContainer saveUserCreatedContainer(Long sessionId, String containerId, String name, String uuId, String nodeType);
    
    public int getContainersCount(Long sessionId, ObjectType nodeType, boolean showPublished);
    
    public List<AppVisibilityRuleContainer> getUnpublishedContainers(Long sessionId, ObjectType nodeType, String filter, String parent);

    public AppVisibilityRuleContainer getContainer(Long sessionId, String containerId);

    /**
     * Returns an Application for the session built from the given protocol, sPort, dPort, ICMP
     * type and L7 app id values.
     */
    public Application createRecommendedApplication(Long sessionId, Integer protocol, Integer sPort, Integer dPort, Integer icmpType, String l7appId);
}
