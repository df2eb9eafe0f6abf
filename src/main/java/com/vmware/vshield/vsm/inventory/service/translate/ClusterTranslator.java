/*
 * Expands the cluster identifiers in the translation context into the identifiers of their child
 * resource pools. It records those pools in the traversal context under the resource pool type
 * instead of adding target nodes to the results. A cluster translation therefore produces pool
 * entries for later traversal rather than finished nodes.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePool;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ClusterTranslator extends AbstractVimObjectTranslator {

    @Override
    public void translateInternal(TranslationContext context) {
        Collection<String> clusterIds = getStringIdentifiers(
                context, VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType());
        // With no cluster ids there is no DAO query and no traversal entry.
        if (clusterIds.isEmpty()) {
            return;
        }

        // A single DAO call fetches the VimResourcePool children of all cluster ids together.
        List<Identifier> poolIds = dao.getChildrenIdentifiers(
                clusterIds, VimResourcePool.class);

        logger.info("Retrived {} resource pool ids for {} cluster ids",
                 poolIds.size(), clusterIds.size());

        TraversalContext traversalContext = context.getTraversalContext();
        // Nothing is added to the context results here, because the pools are only queued as
        // traversal entries.
        traversalContext.addResultEntries(
                VimObjectTypeBinding.RESOURCE_POOL.getObjectType(), poolIds);

    }

    /**
     * @see com.vmware.vshield.vsm.securitygroup.service.translate.Translator#getTranslationSourceTypes()
     */
    @Override
    public ObjectType[] getTranslationSourceTypes() {
        // Only the cluster object type routes to this translator.
        return new ObjectType[] {VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()};
    }

}
