/*
 * Reports whether a virtual wire is referenced by firewall rules, and registers itself with the
 * domain object registry under "FIREWALL" once dependencies are injected. isInUse turns each rule
 * that references one object into an error entry naming the rule and its section. getUsageDetails
 * does the same lookup for many objects and collects one usage entry per rule into a read-only
 * set.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VirtualWireObjectsInUse implements InUseProvider {

    @Autowired
	RelationshipManager relationshipManager;
	
	@Autowired
	private IFirewallService firewallService;
	
	@Autowired
    private DomainObjectRegistry domainObjectRegistry;
	
	@Transactional
	public <E extends DomainObject> List<ErrorData> isInUse(E object) {
		List<ErrorData> errorData = new ArrayList<ErrorData>();
		// The object id is the only lookup key; the object's concrete type is never checked.
		String virtualWireId = object.getObjectId();
		
		List<FirewallRule> result = firewallService.getRulesForObject(virtualWireId);
		// A null rule list is treated like an empty one, and an empty error list is returned.
		if(result != null)
        {
            for(FirewallRule rule: result){
            	FirewallSection fwTableSection = rule.getSection();
                // Arguments are the section name, the section id, the rule name and the rule id,
                // with ids converted to strings.
                errorData.add(new ErrorData(ErrorCode.OBJECT_IN_USE_BY_FIREWALL, 
                		fwTableSection.getName(),
                		Long.toString(fwTableSection.getId()),
                		rule.getRuleName(), 
                		Long.toString(rule.getId())));
            }
            
            return errorData;
        }else{
            return errorData;
        }
	}

    public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(Collection<E> objects) {
        // A set merges usage entries that are equal under ObjectUsageDetails equality, for example
        // one rule that references two of the given wires.
        Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
        for (DomainObject object : objects) {
            String virtualWireId = object.getObjectId();
            List<FirewallRule> result = firewallService.getRulesForObject(virtualWireId);
            if (result != null) {
                ObjectUsageDetails usageDetail = null;
                for (FirewallRule rule : result) {
                    usageDetail = new ObjectUsageDetails("FIREWALL",
                            String.valueOf(rule.getId()), rule.getRuleName());
                    usageDetails.add(usageDetail);
                }
            }
        }

        // Callers get a read-only view and cannot add or remove entries.
        return Collections.unmodifiableSet(usageDetails);
    }

	/**
	 * Runs after injection, so domainObjectRegistry is already set when the registration happens.
	 */
	@PostConstruct
    protected void register(){
        domainObjectRegistry.registerInUseProvider(VirtualWire.class, this, "FIREWALL");
    }
}
