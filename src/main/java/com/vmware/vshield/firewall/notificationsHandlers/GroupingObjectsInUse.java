/*
 * Answers in-use checks for IP sets, MAC sets and security groups by finding the firewall rules
 * that reference them. After injection, register() enrolls this single bean with the domain object
 * registry as the "FIREWALL" provider for those three types, and the registry then calls isInUse
 * or getUsageDetails. Both methods look up rules through the firewall service by the object's id
 * and treat a null rule list as no usage.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;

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
public class GroupingObjectsInUse implements InUseProvider {
    @Autowired
    RelationshipManager relationshipManager;

    @Autowired
    private IFirewallService firewallService;

    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Transactional
    @Override
    public <E extends DomainObject> List<ErrorData> isInUse(E object) {
        // An empty list means the object is not in use; each referencing rule adds exactly one
        // entry.
        List<ErrorData> errorData = new ArrayList<>();
        String vsmContainerId = object.getObjectId();
        List<FirewallRule> result = firewallService
                .getRulesForObject(vsmContainerId);
        // A null result from the service is handled like no rules, so callers always get a list
        // and never null.
        if (result == null) {
            return errorData;
        }
        for (FirewallRule rule : result) {
            FirewallSection section = rule.getSection();
            // Arguments go in the order section name, section id, rule name, rule id, with the ids
            // turned into text; rule 7 "Allow web" in section 3 "Default" gives {"Default", "3",
            // "Allow web", "7"}.
            errorData
                    .add(new ErrorData(
                            ErrorCode.OBJECT_IN_USE_BY_FIREWALL,
                            new Object[] { section.getName(),
                                    Long.toString(section.getId()),
                                    rule.getRuleName(),
                                    Long.toString(rule.getId()) }));
        }
        return errorData;
    }

    /**
     * Runs the same per-object lookup for a whole batch and merges the results instead of
     * reporting errors.
     */
    public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(
            Collection<E> objects) {

        // A HashSet, so the returned entries carry no particular order.
        Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
        for (DomainObject object : objects) {
            ObjectUsageDetails usageDetail = null;
            String vsmContainerId = object.getObjectId();
            List<FirewallRule> result = firewallService
                    .getRulesForObject(vsmContainerId);
            // Objects that no rule references add nothing, and the loop moves on to the next
            // object.
            if (result == null) {
                continue;
            }
            for (FirewallRule rule : result) {
                // Each entry holds the category "FIREWALL", the rule id as a string and the rule
                // name; unlike isInUse, the section is not included.
                usageDetail = new ObjectUsageDetails("FIREWALL",
                        String.valueOf(rule.getId()), rule.getRuleName());
                usageDetails.add(usageDetail);
            }
        }
        // Callers get a read-only view, which is empty when no objects are given or none is
        // referenced.
        return Collections.unmodifiableSet(usageDetails);
    }

    /**
     * Runs once after the autowired fields are set, because registration needs the injected
     * registry.
     */
    @PostConstruct
    protected void register() {
        domainObjectRegistry.registerInUseProvider(IPSet.class, this,
                "FIREWALL");
        domainObjectRegistry.registerInUseProvider(MACSet.class, this,
                "FIREWALL");
        domainObjectRegistry.registerInUseProvider(SecurityGroup.class, this,
                "FIREWALL");
    }
}
