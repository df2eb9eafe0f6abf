/*
 * Resolves vnic identifiers from the translation context into translated vnic nodes through the
 * DAO's vnic lookup. The resulting entities are deduplicated and added to the context results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class VnicTranslator extends AbstractVimObjectTranslator {

    @Override
    public void translateInternal(TranslationContext context) {
        // Only identifiers of the VNIC binding type are collected from the context.
        Collection<String> vnicIds = getStringIdentifiers(context,
                VimObjectTypeBinding.VNIC.getObjectType());

        List<? extends TranslatedEntity> nodes = getTranslationDao(context)
                .getTargetNodesForVnics(vnicIds);

        int size = nodes != null ? nodes.size() : 0;

        // Unlike the virtual machine and security tag translators, this one logs the id and node
        // counts at info level.
        logger.info("Vnic to Vnic node translation [Vnic ids : {}, translated nodes {}",
                vnicIds.size(), size);

        // The HashSet ensures that equal entities returned by the DAO are added only once.
        Set<TranslatedEntity> target = new HashSet<>(nodes);

        context.addResults(target);
    }

    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] { VimObjectTypeBinding.VNIC.getObjectType() };
    }

}
