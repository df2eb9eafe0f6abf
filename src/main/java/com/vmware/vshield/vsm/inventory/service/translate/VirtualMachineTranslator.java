/*
 * Resolves virtual machine identifiers from the translation context into translated entities. It
 * uses the DAO's virtual machine lookup, removes duplicate entities and adds them to the context
 * results.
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
public class VirtualMachineTranslator extends AbstractVimObjectTranslator {

    @Override
    public void translateInternal(TranslationContext context) {
        // Only identifiers of the VIRTUAL_MACHINE binding type are collected. Any other object
        // types in the context are left to other translators.
        Collection<String> vmIds = getStringIdentifiers(context, VimObjectTypeBinding.VIRTUAL_MACHINE
                .getObjectType());

        List<? extends TranslatedEntity> nodes = getTranslationDao(context)
                .getTargetNodesForVirtualMachines(vmIds);

        // The size feeds only the debug message, which reports how many VM ids went in and how
        // many nodes came out.
        int size = nodes != null ? nodes.size() : 0;

        logger.debug(
                "Virtual Machine translation [VM ids : {}, translated nodes {}", vmIds.size(), size);

        // The HashSet keeps one copy of each equal entity before the results are added.
        Set<TranslatedEntity> target = new HashSet<>(nodes);

        context.addResults(target);
    }

    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] { VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType() };
    }

}
