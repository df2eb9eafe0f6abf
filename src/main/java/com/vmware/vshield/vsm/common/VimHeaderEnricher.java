/*
 * Registers a handler name for each managed object type in the inherited _map when the object is
 * constructed. Every VimObjectTypeBinding except VIRTUAL_WIRE maps to VimObject, and the generic
 * VimObject type maps to VimObject as well. Virtual wires, VDN scopes and controllers map to Vdn.
 * Namespace, spoof guard, service insertion, deployment, discovered vNIC IP and security tag types
 * each get a named entry. Keys come either from the binding's getObjectType or from
 * ObjectType.getType on the model class.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.dcn.common.HeaderEnricher;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

public class VimHeaderEnricher extends HeaderEnricher
{
    public VimHeaderEnricher()
    {
        super();

        for (VimObjectTypeBinding vimObjectType : VimObjectTypeBinding.values()) {
            // VIRTUAL_WIRE is skipped in this loop; the VirtualWire model type is registered under
            // Vdn just below instead.
            if (vimObjectType != VimObjectTypeBinding.VIRTUAL_WIRE) {
                _map.put(vimObjectType.getObjectType(), "VimObject");
            }
        }
        _map.put(ObjectType.getType(VirtualWire.class), "Vdn");
        _map.put(ObjectType.getType(VdnScope.class), "Vdn");
        _map.put(ObjectType.getType(Controller.class), "Vdn");

        // put default VIM Handler
        _map.put(ObjectType.getType(VimObject.class), "VimObject");

        _map.put(ObjectType.getType(Namespace.class), "Namespace");
        _map.put(ObjectType.getType(SpoofGuardSetting.class), "SpoofGuardSetting");
        // Service managers, services and service profiles all share the ServiceInsertion name.
        _map.put(ObjectType.getType(ServiceManager.class), "ServiceInsertion");
        _map.put(ObjectType.getType(Service.class), "ServiceInsertion");
        _map.put(ObjectType.getType(ServiceProfile.class), "ServiceInsertion");
        _map.put(ObjectType.getType(VersionedDeploymentSpec.class), "VersionedDeploymentSpec");
        _map.put(ObjectType.getType(DeploymentUnit.class), "DeploymentUnit");
        _map.put(ObjectType.getType(DiscoveredVnicIPInfo.class), "DiscoveredVnicIPInfo");
        _map.put(ObjectType.getType(SecurityTag.class), "SecurityTag");
    }
}
