/*
 * Groups the individual vim-object translators into one component. Translating a context calls
 * each delegate in a fixed order, and all of them read from and write into the same
 * TranslationContext, which is their only shared state. The advertised source types are the
 * combined inputs of the delegates. The target types are the IP, MAC, vnic and VM node classes
 * that callers can expect to find among the results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The purpose of this translator is to encapsulate all vim to @link TranslatedEntity
 * translations.
 */
@Component
public class VimObjectWrapperTranslator extends AbstractTranslator {
    
    /**
     * Spring injects the delegate translators; each one is called exactly once per
     * translateInternal call.
     */
    @Autowired
    private DataCenterTranslator dataCenterTranslator;
    @Autowired
    private ClusterTranslator clusterTranslator;
    @Autowired
    private PortGroupTranslator portGroupTranslator;
    @Autowired
    private ResourcePoolTranslator poolTranslator;
    @Autowired
    private VirtualMachineTranslator machineTranslator;
    @Autowired
    private VirtualWireTranslator virtualWireTranslator;
    @Autowired
    private SecurityTagTranslator securityTagTranslator;
    @Autowired
    private VnicTranslator vnicTranslator;
    

    /**
     * The order of the calls matters where one delegate writes into the context.
     * VirtualWireTranslator adds distributed portgroup identifiers to the traversal context, and
     * it runs before portGroupTranslator, so those identifiers are already present when port
     * groups are translated. Moving the virtual wire call after the port group call would change
     * what that step sees.
     */
    @Override
    protected void translateInternal(TranslationContext context) {
        dataCenterTranslator.translate(context);
        clusterTranslator.translate(context);
        poolTranslator.translate(context);
        virtualWireTranslator.translate(context);
        portGroupTranslator.translate(context);
        machineTranslator.translate(context);
        securityTagTranslator.translate(context);
        vnicTranslator.translate(context);
    }

    /**
     * The list includes both the VimObjectTypeBinding virtual wire type and
     * ObjectType.getType(VirtualWire.class). It also includes the security tag type, so that each
     * delegate's input type appears here.
     */
    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] { VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType(),
                VimObjectTypeBinding.DATACENTER.getObjectType(),
                VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType(),
                VimObjectTypeBinding.NETWORK.getObjectType(),
                VimObjectTypeBinding.RESOURCE_POOL.getObjectType(),
                VimObjectTypeBinding.VIRTUAL_APP.getObjectType(),
                VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType(),
                VimObjectTypeBinding.VIRTUAL_WIRE.getObjectType(),
                VimObjectTypeBinding.VNIC.getObjectType(),
                ObjectType.getType(VirtualWire.class),
                ObjectType.getType(SecurityTag.class)
        };
    }

    /**
     * These are the node classes the delegates may add to the context results, whatever the source
     * object was.
     */
    @Override
    public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
        return new Class[] {IpNode.class, MacNode.class, VnicNode.class, VmNode.class};
    }

}
