package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.container.services.LifecycleManagerHelper;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

/**
 * A vNIC as a translation target: its uuid (also the node's object id), port group and the IP and
 * MAC nodes of its addresses.
 */
public class VnicNode extends TranslatedEntity {

    private static final long serialVersionUID = 1L;

    private String portgroup;

    private IpNode ipNode;

    private MacNode macNode;

    public VnicNode() {
    }

    public VnicNode(String uuid) {
        setUuid(uuid);
    }

    public static String getTypeName() {
        return Utils.getTypeName(VnicNode.class);
    }

    public String getUuid() {
        return getObjectId();
    }

    public void setUuid(String uuid) {
        setObjectId(uuid);
    }

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String portgroup) {
        this.portgroup = portgroup;
    }

    public IpNode getIpNode() {
        return ipNode;
    }

    public void setIpNode(IpNode ipNode) {
        this.ipNode = ipNode;
    }

    public MacNode getMacNode() {
        return macNode;
    }

    public void setMacNode(MacNode macNode) {
        this.macNode = macNode;
    }

    /**
     * The inventory object of this vNIC, looked up by its uuid; null when it is not in the
     * inventory.
     */
    public DomainObject getVimObject() {
        return LifecycleManagerHelper.getLifecycleManager().findByIdentifier(getUuid());
    }

    @Override
    public int hashCode() {
        return (getUuid() == null) ? 0 : getUuid().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VnicNode)) {
            return false;
        }
        String uuid = getUuid();
        String otherUuid = ((VnicNode) other).getUuid();
        return (uuid == null) ? otherUuid == null : uuid.equals(otherUuid);
    }

    /**
     * The IP and MAC nodes point back to this node, so only their addresses are printed.
     */
    @Override
    public String toString() {
        return "VnicNode [uuid=" + getUuid() + ", portgroup=" + portgroup + ", ipAddresses="
                + (ipNode == null ? null : ipNode.getIpAddresses()) + ", macAddress="
                + (macNode == null ? null : macNode.getMacAddress()) + "]";
    }
}
