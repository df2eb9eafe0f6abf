/*
 * Stores the VM id in the inherited object id, so getVmId, setVmId and setId all read or write
 * that one value, while name and host are plain fields here. Equality and hash use only that id.
 * getVimObject resolves the id through the shared lifecycle manager.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.container.services.LifecycleManagerHelper;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

/**
 * A virtual machine as a translation target: its id (also the node's object id), name and host.
 */
public class VmNode extends TranslatedEntity {

    private static final long serialVersionUID = 1L;

    private String vmName;

    private String hostId;

    public VmNode() {
    }

    public VmNode(String vmId, String vmName, String hostId) {
        // Goes through setVmId so the id lands in the inherited object id rather than in a field
        // of this class.
        setVmId(vmId);
        this.vmName = vmName;
        this.hostId = hostId;
    }

    public static String getTypeName() {
        return Utils.getTypeName(VmNode.class);
    }

    public String getVmId() {
        return getObjectId();
    }

    public void setVmId(String vmId) {
        setObjectId(vmId);
    }

    /**
     * Another name for setVmId that writes the same inherited object id.
     */
    public void setId(String vmId) {
        setVmId(vmId);
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    /**
     * The inventory object of this VM, looked up by its id; null when it is not in the inventory.
     */
    public DomainObject getVimObject() {
        return LifecycleManagerHelper.getLifecycleManager().findByIdentifier(getVmId());
    }

    /**
     * Hashes the VM id only, giving 0 when it is null, in step with equals.
     */
    @Override
    public int hashCode() {
        return (getVmId() == null) ? 0 : getVmId().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmNode)) {
            return false;
        }
        // Two nodes with null ids are equal, and name and host never affect the result.
        String vmId = getVmId();
        String otherVmId = ((VmNode) other).getVmId();
        return (vmId == null) ? otherVmId == null : vmId.equals(otherVmId);
    }

    @Override
    public String toString() {
        return "VmNode [vmId=" + getVmId() + ", vmName=" + vmName + ", hostId=" + hostId + "]";
    }
}
