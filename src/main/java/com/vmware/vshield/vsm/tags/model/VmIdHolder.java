/*
 * JPA entity that identifies a VM by instance UUID, BIOS UUID and name. Those three columns are
 * stored in the vm_id_holder secondary table, joined to the entity's primary table. The service
 * layer looks it up by a string id, then attaches tags to it or detaches them. Equality and
 * hashing combine the inherited domain-object identity with all three fields.
 */
package com.vmware.vshield.vsm.tags.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable(name="vm_id_holder")
public class VmIdHolder extends DomainObject {

    private static final long serialVersionUID = 1L;

    private static Logger logger = Logger.getLogger();

    @Column(table = "vm_id_holder")
    private String instanceUuid;

    @Column(table = "vm_id_holder")
    private String biosUuid;

    @Column(table = "vm_id_holder")
    private String vmName;

    public VmIdHolder() {
        // Fixes the object type at construction, so every instance carries the VmIdHolder type
        // before it is persisted.
        setObjectType(ObjectType.getType(VmIdHolder.class));
    }

    public String getBiosUuid() {
        return biosUuid;
    }

    public void setBiosUuid(String biosUuid) {
        this.biosUuid = biosUuid;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash, then folds in biosUuid, instanceUuid and vmName with
        // multiplier 31, in that order, with null counting as 0. For a super hash h and only
        // instanceUuid "x" set, the result is 31*(31*(31*h+0)+"x".hashCode())+0. It covers the
        // same fields that equals compares, so equal objects hash equally.
        int result = super.hashCode();
        result = 31 * result + (biosUuid == null ? 0 : biosUuid.hashCode());
        result = 31 * result + (instanceUuid == null ? 0 : instanceUuid.hashCode());
        result = 31 * result + (vmName == null ? 0 : vmName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        // The inherited comparison runs first, so two holders with identical UUIDs and name but
        // different base identity are not equal.
        if(!super.equals(obj))
            return false;
        // An exact class match is required, so an instance of any subclass never equals a plain
        // VmIdHolder.
        if(getClass() != obj.getClass())
            return false;
        VmIdHolder other = (VmIdHolder)obj;
        if(biosUuid == null) {
            if(other.biosUuid != null)
                return false;
        } else if(!biosUuid.equals(other.biosUuid))
            return false;
        if(instanceUuid == null) {
            if(other.instanceUuid != null)
                return false;
        } else if(!instanceUuid.equals(other.instanceUuid))
            return false;
        if(vmName == null) {
            if(other.vmName != null)
                return false;
        } else if(!vmName.equals(other.vmName))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints only the three VM fields, not the inherited id. Unset values print as null, for
        // example {instanceUuid: a biosUuid: null vmName: vm1}.
        return new StringBuilder("{").append("instanceUuid: ").append(instanceUuid)
                       .append(" biosUuid: ").append(biosUuid).append(" vmName: ").append(vmName)
                       .append("}").toString();
    }
}
