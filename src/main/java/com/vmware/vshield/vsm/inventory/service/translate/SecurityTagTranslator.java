/*
 * Translates security tag identifiers held in a translation context into translated entities. It
 * follows the tag-to-VM relationship through the translation DAO, removes duplicates and adds the
 * resulting set to the context results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class SecurityTagTranslator extends AbstractVimObjectTranslator {
    
    @Override
    public void translateInternal(TranslationContext context) {
        Collection<String> tagIds = getStringIdentifiers(context, ObjectType
                .getType(SecurityTag.class));

        // Only TAG_VM_RELATION is passed, so the DAO follows just that one relationship from each
        // tag.
        Set<String> relations = Collections
                .singleton(Relationship.TAG_VM_RELATION.getName());

        List<? extends TranslatedEntity> nodes = getTranslationDao(context)
                .getTargetNodesViaRelationships(tagIds, relations);

        int size = nodes != null ? nodes.size() : 0;

        logger.debug(
                "Security tag translation [Tag ids : {}, translated nodes {}",
                tagIds.size(), size);

        // Copying into a HashSet collapses entities that are equal, for example the same VM
        // reached through two of the listed tags, so each is added once.
        Set<TranslatedEntity> target = new HashSet<>(nodes);

        context.addResults(target);
    }

    @Override
    public ObjectType[] getTranslationSourceTypes() {
        // The single source type matches the type whose identifiers translateInternal reads.
        return new ObjectType[] { ObjectType.getType(SecurityTag.class) };
    }

}
