/*
 * Shared base for service notification handlers. It turns a service change into firewall rule work
 * and into calls to the service-insertion side for that service's L3REDIRECT rules. An update
 * flags a rule update for each cluster that uses the service and has firewall installed, then
 * re-applies profiles. A delete marks the service invalid, and a create marks it valid only for a
 * universal object on a secondary. A rename copies the current name from the lifecycle manager
 * into the DAO. The three private helpers each load the service's rules from the DAO and act once
 * per redirect rule.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallUpdateService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.notificationhandlers.SIRuleServiceNotificationHandler;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class ServiceNotificationHandler 
{

    private static Logger       logger = Logger.getLogger();
    @Autowired
    private NotificationProcessor notificationProcessor;

    @Autowired
    private IFirewallUpdateService firewallUpdateService;

    @Autowired
    private IFirewallService firewallService;
    
    @Autowired
    private FirewallDao dao;
    
    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    @Autowired
    private LifecycleManager lifeCycleManager;
    
    @Autowired
    private SIRuleServiceNotificationHandler siRuleServiceHandler;   
    
    @Autowired
    private ServiceProfileService serviceProfileService;
    
 
    protected void updateChangeNotification (String containerId) 
    {
        logger.debug("Recieved update notification for application : {}  ", containerId);

        // The raw collection is cast to String elements in the loop, so a non-String element would
        // throw ClassCastException.
        Collection clusterIdList = firewallUpdateService.getClustersForService(containerId);
        	
        for(String contextId: (Collection<String>)clusterIdList)
        {
            if (firewallService.isFirewallInstalled(contextId))
            {
                // Clusters without firewall installed are skipped. The second argument is always
                // null here.
                notificationProcessor.setRuleUpdate(contextId, null);
            }
            
        }
        // Runs after the cluster loop even when no cluster was flagged or the list was empty.
        notifyUpdateChangeToSi(containerId);
    }
 
    protected void deleteChangeNotification (String containerId) 
    {
        logger.debug("Recieved delete notification for application : {}  ", containerId);
        // Validity is set false before the SI side is told, and no lookup of the object is done
        // first.
        firewallService.setServiceValidity(containerId, false);
        NotifyDeleteChangeToSi(containerId);
    }

    protected void createChangeNotification(String containerId) 
    {
        logger.debug("Recieved create notification for application : {}  ", containerId);
        DomainObject object = lifeCycleManager.findByIdentifier(containerId);
        if(object != null)
        {
            // Example: a universal object on a secondary gets validity true. A non-universal
            // object, or any object when not secondary, is left unchanged.
            if (object.isUniversal() && firewallReplicationService.isSecondary())
            {
                firewallService.setServiceValidity(containerId, true);
            }
        }
        else
        {
            logger.info("Unable to update validity on create for application {}. Object Not Found in DB", containerId);
        }
    }
    
    @Transactional
    protected void processNameChangeNotification (String applicationId)
    {
        logger.info("Recieved name change notification for application : {}", applicationId);
        
        DomainObject object = lifeCycleManager.findByIdentifier(applicationId);
        if (object != null) {
            // The stored name comes from the lifecycle manager's current object, not from the
            // notification.
            dao.updateServiceObjectName(applicationId, object.getName());
   
            NotifyNameChangeToSi(applicationId, object.getName());
            
            // Returning here skips the error log below, which is reached only when the lookup
            // found nothing.
            return;
        }
        
        logger.error(ErrorCode.NULL_OBJECT.getId(),
                "Error updating name for applicaton: {}", applicationId);
    }
    
    private void NotifyNameChangeToSi(String applicationId, String objName)
    {
    	List ruleList = dao.getRulesForService(applicationId);
    	for(FirewallRule rule:(List<FirewallRule>)ruleList)
    	{
        	// Type.valueOf throws IllegalArgumentException for a rule type string matching no
        	// constant, which ends the loop.
        	if(Type.valueOf(rule.getRuleType()) == Type.L3REDIRECT)
        	{
        		// Called once per matching rule with the same id, so three redirect rules on a
        		// service give three identical calls.
        		siRuleServiceHandler.processNameChangeNotification(applicationId);
        	}
    	}
    }
    
    private void NotifyDeleteChangeToSi(String containerId)
    {
    	List ruleList = dao.getRulesForService(containerId);
    	for(FirewallRule rule:(List<FirewallRule>)ruleList)
    	{
    		if(Type.valueOf(rule.getRuleType()) == Type.L3REDIRECT)
    		{
    			// As with renames, this is repeated once for each redirect rule.
    			siRuleServiceHandler.deleteChangeNotification(containerId);
    		}
    	}
    }
    
    private void notifyUpdateChangeToSi(String containerId)
    {
    	List ruleList = dao.getRulesForService(containerId);
    	for(FirewallRule rule:(List<FirewallRule>)ruleList)
    	{
    		if(Type.valueOf(rule.getRuleType()) == Type.L3REDIRECT)
    		{
    			// The profile is looked up per rule, so two redirect rules sharing a profile apply
    			// its rule set twice.
    			SiProfileObjectInfo spObj = dao.getProfileforRule(rule.getId());
    			serviceProfileService.applyRuleSet(spObj.getValue());
    		}
    	}
    }
}
