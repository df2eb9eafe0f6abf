/*
 * Extends leaf-node traversal for a security tag criterion. After the base traversal runs, it asks
 * the RelationshipManager for the security tag ids related to the criterion's id. It then records
 * those tags as SecurityTag result entries in the traversal context, or returns without adding
 * anything when no map or no tag ids come back.
 */
package com.vmware.vshield.vsm.inventory.service.traverse;

import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.traverse.LeafNodeTraverser;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Traverses the security group graph using a Dynamic Criteria and the Security Tag criteria type
 * 
 */
@Configurable
public class SecurityTagCriteriaTraverser extends LeafNodeTraverser {
    
    @Autowired
    private RelationshipManager relationshipManager;

    @SuppressWarnings("unchecked")
    @Override
    public void traverseInternal(Identifier sourceId, TraversalContext context) {

        // The base leaf traversal runs first, so its results are recorded even when the early
        // returns below skip the tag lookup.
        super.traverseInternal(sourceId, context);

        /* Get the security tag(s) associated with this criteria directly */
        Set<String> sourceIds = Collections
                .singleton(sourceId.getId());

        ObjectType targetType = ObjectType.getType(SecurityTag.class);

        // The returned map is keyed by source id. Because only one id is passed, only that key is
        // read afterwards.
        Map<String, Collection<String>> tagIdsMap = relationshipManager
                .getRelatedObjectIdsMap(sourceIds, targetType);

        // A null map means there is nothing to add, so the method stops here.
        if (tagIdsMap == null) {
            return;
        }

        Collection<String> stringTagIds = tagIdsMap.get(sourceId.getId());

        // A missing or empty collection for this criterion also leaves the results unchanged.
        if (stringTagIds == null || stringTagIds.size() == 0) {
            return;
        }

        // The HashSet removes repeated tag ids, so a tag listed twice yields one identifier.
        Collection<Identifier> tagIds = new HashSet<Identifier>(tagIdsMap.size());

        for (String securityTag : stringTagIds) {
            // Each raw id is typed as SecurityTag, so that downstream code can tell tag entries
            // apart from other ids.
            Identifier identifier = Identifier.getInstance(securityTag, targetType);
            tagIds.add(identifier);
        }

        context.addResultEntries(ObjectType.getType(SecurityTag.class), tagIds);

        logger.info("Added {} security tags to traversal results for {} criteria", tagIds.size(),
                sourceId);
    }

}
