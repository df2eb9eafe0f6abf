/*
 * Maps each VM id selector to the property name that holds it on one of two domain classes.
 * VmIdHolder uses instanceUuid, biosUuid and vmName, while VimVirtualMachine uses instanceUuid,
 * uuid and name.
 */
package com.vmware.vshield.vsm.tags.utils;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;

public enum UniversalTagFieldEnum {
    HOLDER(VmIdHolder.class, "instanceUuid", "biosUuid", "vmName"),
    VM(VimVirtualMachine.class, "instanceUuid", "uuid", "name");

    private String instanceUuid;
    private String biosUuid;
    private String vmName;
    private Class<? extends DomainObject> clazz;

    private UniversalTagFieldEnum(Class<? extends DomainObject> clazz,
            String instanceUuid, String biosUuid,
            String vmName) {
        this.clazz = clazz;
        this.instanceUuid = instanceUuid;
        this.biosUuid = biosUuid;
        this.vmName = vmName;
    }

    /**
     * Picks this constant's field for the selector: VM with BIOS_UUID gives "uuid", and HOLDER
     * with VMNAME gives "vmName". The default branch is reached only for a UniversalTagParamsEnum
     * constant that has no case here, and a null selector throws NullPointerException at the
     * switch.
     */
    public String getSelectedField(UniversalTagParamsEnum field) {
        switch (field) {
        case INSTANCE_UUID:
            return instanceUuid;
        case BIOS_UUID:
            return biosUuid;
        case VMNAME:
            return vmName;
        default:
            throw new InvalidArgumentException(field, "Tag", "instance_uuid, bios_uuid, vm_name");
        }
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public String getBiosUuid() {
        return biosUuid;
    }

    public String getVmName() {
        return vmName;
    }

    public Class<? extends DomainObject> getClazz() {
        return clazz;
    }
}
