/*
 * Collects resource pool and virtual app ids from the context and walks down the pool hierarchy
 * one level at a time. Each level's child pools are recorded in the traversal context under the
 * resource pool type. The original ids, not the descendants found in the walk, are then resolved
 * in one DAO query into target nodes that are added to the results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePool;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ResourcePoolTranslator extends AbstractVimObjectTranslator {

    @Override
    public void translateInternal(TranslationContext context) {
        // The HashSet merges the ids of both types and keeps only one copy of an id that appears
        // under both.
        Collection<String> stringIds = new HashSet<String>();
        stringIds.addAll(getStringIdentifiers(context, VimObjectTypeBinding.RESOURCE_POOL.getObjectType()));
        stringIds.addAll(getStringIdentifiers(context, VimObjectTypeBinding.VIRTUAL_APP.getObjectType()));

        // When neither type has ids, the method returns before any traversal or DAO query.
        if (stringIds == null || stringIds.isEmpty()) {
            logger.info("Resource Pool/Virtual App to translation [No RP/VApp ids found for translation]");
            return;
        }

        TraversalContext traversalContext = context.getTraversalContext();
        // look up children of resource pools whose type is also resource pool
        // at same time aggregate children of virtual apps as well as children
        // of resource pools
        while (stringIds != null && !stringIds.isEmpty()) {
            // Each pass queries the children of every id at the current level. For example, if
            // pool A has children B and C and B has child D, pass one records B and C, pass two
            // records D, and pass three finds nothing, which ends the loop.
            List<Identifier> childIds = dao.getChildrenIdentifiers(stringIds, VimResourcePool.class);
            // This is called for every level, including the final empty list.
            traversalContext.addResultEntries(VimObjectTypeBinding.RESOURCE_POOL.getObjectType(), childIds);

            // prepare ids for next iteration
            stringIds = new HashSet<String>();
            // The next level is built only from the children just found. The loop ends only when a
            // level has no child pools, so it relies on the parent-child data having no cycle.
            for (Identifier id : childIds) {
                stringIds.add(id.getId());
            }
        }

        // The ids are rebuilt from the context because the walk replaced stringIds, so the node
        // query uses only the original pool and app ids.
        stringIds = new HashSet<String>();
        stringIds.addAll(getStringIdentifiers(context, VimObjectTypeBinding.RESOURCE_POOL.getObjectType()));
        stringIds.addAll(getStringIdentifiers(context, VimObjectTypeBinding.VIRTUAL_APP.getObjectType()));

        List<? extends TranslatedEntity> nodes = getTranslationDao(context).getTargetNodesForResourcePools(stringIds);
        // Counts the translated nodes for the log message, treating a null list as zero.
        int size = nodes != null ? nodes.size() : 0;
        logger.info("Resource Pool/Virtual App translation [RP/VApp ids : {}, translated nodes {}", stringIds.size(),
                size);
        // The HashSet drops duplicate nodes before they are added to the results.
        context.addResults(new HashSet<TranslatedEntity>(nodes));
    }

    /**
     * @see com.vmware.vshield.vsm.securitygroup.service.translate.Translator#getTranslationSourceTypes()
     */
    @Override
    public ObjectType[] getTranslationSourceTypes() {
        // Both resource pool and virtual app source types route to this translator.
        return new ObjectType[] { VimObjectTypeBinding.RESOURCE_POOL.getObjectType(),
                VimObjectTypeBinding.VIRTUAL_APP.getObjectType() };
    }

}
