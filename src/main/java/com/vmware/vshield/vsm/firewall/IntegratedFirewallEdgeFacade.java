package com.vmware.vshield.vsm.firewall;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed through Spring Flex remoting, so these methods are remote entry points as well as Java
 * calls.
 */
@RemotingDestination
public interface IntegratedFirewallEdgeFacade {
    
    /**
     * Checks whether an edge is eligible for integrated firewall publishing
     * 
     * @param domainObject Instance of the domainObject that will be checked for eligibility
     * @return true if edge is eligible else false
     */
    Boolean isASupportedEdgeForIntegratedFirewall(DomainObject domainObject);

    
    /**
     * Checks whether an edge is eligible for integrated firewall publishing
     * 
     * @param objectId String of the objectId that will be checked for eligibility
     * @return true if edge is eligible else false
     */
    Boolean isASupportedEdgeForIntegratedFirewall(String objectId);
    
    /**
     * Return collection of BasicDomainObjectInfo of edges which are eligible
     * for integrated firewall
     * 
     * @return
     * Return collection of BasicDomainObjectInfo of edges which are eligible for integrated firewall
     */
    Collection<BasicDomainObjectInfo> getAllEdgesForIntegratedFirewall();
    
    /**
     * Paged form of the call above, narrowed by nameFilter.
     */
    DataPage<BasicDomainObjectInfo> getAllEdgesForIntegratedFirewall(PagingInfo paging, String nameFilter);
    
    /**
     * Tells only whether the object is an edge, separate from the eligibility checks above.
     */
    Boolean isAnEdge(DomainObject domainObject);
}
