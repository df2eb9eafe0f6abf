/*
 * Resolves virtual wire identifiers to the managed object ids of their distributed virtual
 * portgroups through the translation DAO. It writes those portgroups into the traversal context as
 * result entries and adds nothing to the translation results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The virtual wire translator resolves virtual wires to their distributed virtual portgroups
 */
@Component
public class VirtualWireTranslator extends AbstractVimObjectTranslator {

    @Override
    public void translateInternal(TranslationContext context) {
        // The identifiers are looked up under ObjectType.getType(VirtualWire.class), the model
        // type, not the VimObjectTypeBinding virtual wire type that getTranslationSourceTypes
        // returns.
        ObjectType type = ObjectType.getType(VirtualWire.class);

        Collection<String> wireIds = getStringIdentifiers(context, type);

        List<String> moids = getTranslationDao(context).getMoidsForVirtualWires(wireIds);

        // The list is sized to the number of moids because exactly one identifier is built per
        // moid.
        List<Identifier> identifiers = new ArrayList<Identifier>(moids.size());

        for (String moid : moids) {
            // Each moid is wrapped with the distributed portgroup type. If the DAO returns two
            // moids, two portgroup identifiers are added, however many wire ids were passed in.
            identifiers.add(Identifier.getInstance(moid,
                    VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType()));
        }

        TraversalContext traversalContext = context.getTraversalContext();

        // Putting the identifiers into the traversal context, not the results, lets translators
        // that run later on the same context see them as portgroups.
        traversalContext.addResultEntries(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP
                .getObjectType(), identifiers);
    }

    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] { VimObjectTypeBinding.VIRTUAL_WIRE.getObjectType() };
    }

}
