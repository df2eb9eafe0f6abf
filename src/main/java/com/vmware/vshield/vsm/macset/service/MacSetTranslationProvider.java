/*
 * Turns a MACSet into MacNode entries for the translation service. Each MAC address element
 * becomes one node, tagged with the set's parent id when that parent is a Network. Spring injects
 * the relationship manager and the translation service. After that, init registers this provider
 * for the MACSet-to-MacNode pair and destroy removes the registration. Reverse lookup by class
 * gives an empty set, and lookup by filter is refused.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.MACAddress;
import com.vmware.vshield.vsm.model.MACElement;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MacSetTranslationProvider implements TranslationProvider<MACSet, MacNode> {

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private TranslationService translationService;

    /**
     * Runs after injection, so translationService is already set when registration happens.
     */
    @PostConstruct
    public void init() {
        translationService.register(MACSet.class, MacNode.class, this);
    }

    @PreDestroy
    public void destroy() {
        translationService.unregister(MACSet.class, MacNode.class, this);
    }

    @Override
    public List<MacNode> translate(MACSet context) {
        List<MacNode> result = new ArrayList<MacNode>();
        // The set's parent decides the port group. If the parent is of any other type, or there is
        // no parent, pgId stays null on every node.
        DomainObject scope = relationshipManager.getParent(context.getObjectId());

        String pgId = null;
        if (scope instanceof Network) {
            pgId = scope.getObjectId();
        }

        for (MACElement elm : context.getElements()) {
            // Elements of other MACElement types are skipped, so the result can be shorter than
            // the element list, or empty.
            if (elm instanceof MACAddress) {
                MacNode node = new MacNode();
                node.setPortgroup(pgId);
                node.setRawMacAddress(((MACAddress)elm).getAddress());
                // The same address string fills both the raw MAC field and the regular MAC field.
                node.setMacAddress(((MACAddress)elm).getAddress());
                result.add(node);
            }
        }
        return result;
    }

    @Override
    public Set<MACSet> lookup(MacNode translatedEntity, Class<MACSet> cls) {
        // Reverse lookup by class always answers with an empty set.
        return Collections.emptySet();
    }

    @Override
    public Set<MACSet> lookup(MacNode translatedEntity, DomainObjectFilter<MACSet> filter) {
        // Reverse lookup by filter always fails with OperationNotPermittedException.
        throw new OperationNotPermittedException();
    }
}
