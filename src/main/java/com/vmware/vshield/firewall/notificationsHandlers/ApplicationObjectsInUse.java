/*
 * Reports whether applications and application groups are referenced by firewall rules. Both
 * queries find rules by the object's id through firewallService.getRulesForService. isInUse turns
 * each matching rule into an OBJECT_IN_USE_BY_FIREWALL error naming its section and rule, while
 * getUsageDetails gathers rule ids and names across many objects. After injection, register adds
 * this provider for Application and ApplicationGroup under the "FIREWALL" key. Both queries run in
 * read-only transactions.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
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
public class ApplicationObjectsInUse implements InUseProvider{

    @Autowired
    RelationshipManager relationshipManager;

    @Autowired
    private IFirewallService firewallService;
    
    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Transactional(readOnly = true)
    public <E extends DomainObject> List<ErrorData> isInUse(E object) {
        // An empty list means the object is not in use, and a null result from the service is
        // treated the same way.
        List<ErrorData> errorData = new ArrayList<ErrorData>();
        String vsmContainerId = object.getObjectId();
        List<FirewallRule> result = firewallService.getRulesForService(vsmContainerId);
        if (result != null) {
            FirewallSection fws = null;
            for (FirewallRule rule : result) {
                fws = rule.getSection();
                // Each rule gets its own entry, so an object used by three rules in one section
                // produces three entries with the same section name and id.
                errorData.add(new ErrorData(ErrorCode.OBJECT_IN_USE_BY_FIREWALL,
                        fws.getName(),Long.toString(fws.getId()),  rule.getRuleName(), Long.toString(rule.getId())));
            }
        }

        return errorData;
    }


    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(
            Collection<E> domainObjects) {

        // The set drops entries that ObjectUsageDetails equality treats as duplicates, and the
        // result is returned as a read-only view.
        Set<ObjectUsageDetails> usedByObjects = new HashSet<ObjectUsageDetails>();
        for (E obj : domainObjects) {
            String vsmContainerId = obj.getObjectId();
            List<FirewallRule> result = firewallService
                    .getRulesForService(vsmContainerId);
            if (result != null) {
                ObjectUsageDetails details = null;
                for (FirewallRule rule : result) {
                    details = new ObjectUsageDetails("FIREWALL",
                            String.valueOf(rule.getId()), rule.getRuleName());
                    usedByObjects.add(details);
                }
            }
        }

        return Collections.unmodifiableSet(usedByObjects);
    }

    @PostConstruct
    public void register() {
        // Both types share this one provider, so the same rule lookup serves applications and
        // application groups.
        domainObjectRegistry.registerInUseProvider(Application.class, this, "FIREWALL");
        domainObjectRegistry.registerInUseProvider(ApplicationGroup.class, this, "FIREWALL");
    }
}
