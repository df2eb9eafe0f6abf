/*
 * Persists a vCenter network and the set of hosts connected to it. mergeData updates the common
 * data, reconciles hostIds in place and marks plain networks that carry the vmservice prefix as
 * system resources. Annotated change methods report host membership changes and relatedObjects
 * changes under the iplist, maclist and vmlist keys. getVcOperations wraps a vSphere network stub
 * for live operations.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.NetworkVcOperationsImpl;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "Network")
public class VimNetwork
        extends VimObject
        implements Network, VimNetworkData {

    private static final long serialVersionUID = 2052998215587816467L;
    /**
     * Type of plain networks; subclasses built with another type skip the system-resource marking
     * in mergeData.
     */
    private static final ObjectType NETWORK_OBJTYPE = VimObjectTypeBinding.NETWORK
            .getObjectType();
    private static final String VMSERVICE = "vmservice-";
    private static Logger logger = Logger.getLogger();
    // Relationships

    @ElementCollection
    private Set<String> hostIds;


    public VimNetwork() {
        super();
    }

    /**
     * Creates a plain network whose id also becomes its vcref.
     */
    public VimNetwork(String id) {
        super(id, NETWORK_OBJTYPE);
    }

    /**
     * Lets subclasses supply their own object type.
     */
    protected VimNetwork(String id, ObjectType type) {
        super(id, type);
    }

    @Override
    public Set<String> getHostIds() {
        // Stores the created set so that mergeSets updates the persisted collection.
        hostIds = createIfNull(hostIds);
        return fetchSet(hostIds);
    }

    /**
     * Once marked, a network stays a system resource, and the name check runs only while it is not
     * marked. For example, a plain network named vmservice-a gets marked, while one named a does
     * not.
     */
    public void mergeData(VimNetworkData data) {
        super.mergeData(data);
        mergeSets(getHostIds(), data.getHostIds());
        // Plain networks whose name starts with the vmservice prefix are system resources
        if (false == isSystemResource() && NETWORK_OBJTYPE.equals(getObjectType()) &&
                data.getName().startsWith(VMSERVICE)) {
            setSystemResource();
        }
    }

    public void setRelationships(VimNetworkData data) {
        super.setRelationships(data);
    }

    /**
     * Returns true when the hostIds sets differ, and null otherwise.
     */
    @VsmNotificationKeyName(name = "HostUpdate", fields = "hostIds", propagateToParent = false)
    public Boolean getHostUpdate(Object adds, Object deletes, String field) {
        if (field.equals("hostIds") && !setsEqual(adds, deletes)) {
            return true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "iplist",
            fields = "relatedObjects",
            propagateFromDependencies = true,
            propagateToParent = false)
    public Boolean getIplist(Object adds, Object deletes, String field) {
        // getIplist, getMaclist and getVmlist share one test: true when the relatedObjects sets
        // differ, and null otherwise.
        if (field.equals("relatedObjects") && !setsEqual(adds, deletes)) {
            return true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "maclist",
            fields = "relatedObjects",
            propagateFromDependencies = true,
            propagateToParent = false)
    public Boolean getMaclist(Object adds, Object deletes, String field) {
        if (field.equals("relatedObjects") && !setsEqual(adds, deletes)) {
            return true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "vmlist",
            fields = "relatedObjects",
            propagateFromDependencies = true,
            propagateToParent = false)
    public Boolean getVmlist(Object adds, Object deletes, String field) {
        // Logs the entry and the outcome of every call at info level.
        logger.info("called getVmList for object {}", getObjectId());
        if (field.equals("relatedObjects") && !setsEqual(adds, deletes)) {
            logger.info("returning true for object {}", getObjectId());
            return true;
        }
        logger.info("returning null for object {}", getObjectId());
        return null;
    }

    /**
     * Follows the same pattern as the host version, wrapping a Network stub in
     * NetworkVcOperationsImpl.
     */
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = this.getMor();
        com.vmware.vim.binding.vim.Network ref =
            connection.getVimClient().createStub(com.vmware.vim.binding.vim.Network.class, moRef);
        return (T) new NetworkVcOperationsImpl(connection, ref);
    }
}
