/*
 * Turns inventory change notifications from the "vimDataChange" channel into firewall bookkeeping.
 * handleChange picks a branch from the notification kind (create, modify, delete), then from the
 * object type and the property keys the notification carries. The branches refresh applied-to
 * cluster lists, raise IP/MAC/applied-to/name/rule updates through the inherited list-change
 * methods, republish exclude lists or flow configuration, and uninstall the firewall from hosts.
 * The helper methods below read current state from inventoryService and write through
 * firewallService, installManager and dao. Any exception in a branch is logged and swallowed, so
 * one bad notification does not stop the endpoint.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class to Handle the VIM asynchronous notifications.
 * 
 */
@MessageEndpoint
public class VimNotificationHandler extends ListChangeNotificationHandler
        implements DataChangeNotificationHandler {

    /**
     * Used only to drop a host's firewall status, both when the host is deleted and when it no
     * longer belongs to any cluster.
     */
    @Autowired
    private ConfigurationPublisher configPublisher;

    @Autowired
    private IFirewallService firewallService;

    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallDao dao;
    
    @Autowired
    MessagingHelper messagingHelper;

    
    @Autowired
    private ExcludeListService excludeListService;

    private Logger log = Logger.getLogger();

    /**
     * Entry point for every notification. Only the notification kind and object type pick the
     * branch, and only the presence of property keys matters, never their values.
     */
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification hostNotification) {

        Identifier objectId = hostNotification.getIdentifier();
        String id = objectId.getId();
        VimObjectTypeBinding type =
                VimObjectTypeBinding.getByObjectTypeName(objectId.getObjectType().toString());

        try {
            switch (hostNotification.getType()) {
            
            // On creation, only clusters and vnics matter: a new cluster changes the cluster
            // lists, and a new vnic on an excluded VM needs the exclude list re-sent to its
            // cluster.
            case CREATE:
                switch (type) {
                case CLUSTER_COMPUTE_RESOURCE:
                    handleClusterChange(id);
                    break;
                case VNIC:
                    checkExcludeListMember(id);
                    break;
                default:
                    break;
                }
                break;
            // MODIFY runs three independent switches in sequence plus a name check, so one
            // notification can trigger several actions. A VIRTUAL_MACHINE change carrying iplist
            // and vmlist raises an IPLIST update, an APPLIEDTO update, an exclude-list check and a
            // flow-configuration publish.
            case MODIFY:
                switch (type) {
                case RESOURCE_POOL:
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case CLUSTER_COMPUTE_RESOURCE:
                case DATACENTER:
                case VIRTUAL_APP:
                case VIRTUAL_MACHINE:
                case VNIC:
                case NETWORK:
                    // iplist and maclist are checked separately, so a notification carrying both
                    // raises two updates.
                    if (hostNotification.getProperties().containsKey("iplist")) {
                        updateChangeNotification(id, NotificationType.IPLIST);
                    }
                    if (hostNotification.getProperties().containsKey("maclist")) {
                        updateChangeNotification(id, NotificationType.MACLIST);
                    }
                    break;
                // A host moved to another cluster (or out of all clusters) changes where its
                // firewall state belongs.
                case HOST_SYSTEM:
                    if (hostNotification.getProperties().containsKey("parent")) {
                        handleHostParentChange(id);
                    }
                    break;
                default:
                    break;
                }
            
                switch (type) {
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case NETWORK:
                    if (hostNotification.getProperties().containsKey("vmlist")) {
                        updateChangeNotification(id, NotificationType.APPLIEDTO);
                    }
                    break;
                case VIRTUAL_APP:
                    // Virtual apps raise an applied-to update on every modify, whatever properties
                    // changed.
                    updateChangeNotification(id, NotificationType.APPLIEDTO);
                    break;
                case VIRTUAL_MACHINE:
                    if (hostNotification.getProperties().containsKey("vmlist")) {
                        updateChangeNotification(id, NotificationType.APPLIEDTO);
                        VirtualMachine vm = inventoryService.find(id, VirtualMachine.class);
                        if (vm != null && vm.getCluster() != null) {
                            handlePublishExcludeList(vm, vm.getCluster().getId());
                        }
                    }

                    // A VM parent change can move it between clusters; each cluster whose
                    // applied-to data involved the VM, plus its new cluster, gets its rules
                    // rebuilt.
                    if (hostNotification.getProperties().containsKey("parent")) {
                        Set<String> clustersToProcess =
                                processParentChangeNotification(objectId.getId());
                        for (String cluster : clustersToProcess) {
                            // Rebuilding rule for clusters that have the firewall installed
                            if (firewallService.isFirewallInstalled(cluster)) {
                                ruleUpdateNotification(cluster);
                            }
                        }
                    }
                    break;
                default:
                    break;
                }
                
                switch(type) {
                case VIRTUAL_MACHINE:
                case VNIC:
                    // Address changes on a VM or vnic may affect published flow configuration, so
                    // it is re-sent if present.
                    if ((hostNotification.getProperties().containsKey("iplist")) ||
                        (hostNotification.getProperties().containsKey("maclist"))) {
                        messagingHelper.publishFlowConfigurationIfPresent(id);
                    }
                default:
                    break;
                }

                // Name changes are handled for every object type, after the type-specific
                // switches.
                if (hostNotification.getProperties().containsKey("nameChange")) {
                    processNameChangeNotification(objectId.getId());
                }
                break;

            case DELETE:
                log.info("Received {} notification for object {}/{}",hostNotification.getType(),type,id);
                boolean update_appliedTo_list = false;
                switch (type) {
                case RESOURCE_POOL:
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case VIRTUAL_APP:
                case VIRTUAL_MACHINE:
                case VNIC:
                case NETWORK:
                    update_appliedTo_list = true;
                    // Both delete branches that reach deleteChangeNotification pass true.
                    deleteChangeNotification(id, update_appliedTo_list);
                    break;
                case CLUSTER_COMPUTE_RESOURCE:
                case DATACENTER:
                    // DATACENTER shares this branch but skips the cluster check. Install state is
                    // removed only once the cluster is confirmed absent from inventory; otherwise
                    // only the applied-to cleanup runs.
                    if (type == VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE) {
                        ClusterComputeResource cluster =
                                inventoryService.find(id,
                                        ClusterComputeResource.class);
                        if (cluster == null) {
                            installManager.deleteClusterStateForCluster(id);
                            handleClusterChange(id);
                        }
                    }
                    update_appliedTo_list = true;
                    deleteChangeNotification(id, update_appliedTo_list);
                    break;
                case HOST_SYSTEM:
                    // A deleted host is handled the same way as a host that no longer has a
                    // cluster: uninstall, then remove its status entry.
                    installManager.uninstallFirewall(id);
                    configPublisher.removeFirewallStatusHost(id);
                    break;
                default:
                    break;
                }
                break;

            default:
                break;
            }
        } catch (Exception e) {
            // Logged with the object id and notification kind; the exception is not rethrown.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception while handing hostNotification for {} of type {}", id,
                    hostNotification.getType());
        }
    }

    /**
     * Makes two refreshes. Entries keyed by the cluster's datacenter get that datacenter's current
     * cluster list, and security-group and virtual-wire entries get the cluster list under
     * "globalroot-0". The global refresh runs even when the cluster is not found, which is the
     * case when DELETE calls this method.
     */
    @Transactional
    void handleClusterChange(String clusterId) {

        log.info("Received cluster change notification for cluster: {}", clusterId);
        ClusterComputeResource cluster =
                inventoryService.find(clusterId,
                        ClusterComputeResource.class);
        if (cluster != null) {
            Set<String> join_key_list = new HashSet<String>();
            join_key_list.add(cluster.getDatacenterId());
            firewallService.updateAppliedToClusterList(join_key_list,
                    inventoryUtils.getClusterIdList(cluster.getDatacenterId()));
        }
        Set<String> global_types = new HashSet<String>();
        global_types.add(ObjectType.SECURITY_GROUP.getName());
        global_types.add(ObjectType.VIRTUAL_WIRE.getName());
        firewallService.updateAppliedToClusterListForObject(global_types,
                inventoryUtils.getClusterIdList("globalroot-0"));
    }

    /**
     * Returns the clusters whose rules must be rebuilt, or an empty set when nothing changes. For
     * example, if the VM's applied-to entries list clusters {c1} and the VM now sits in c2, the
     * entries for the VM and its vnics are set to {c2} and {c1, c2} is returned. If they list only
     * c1 and the VM is in c1, the result is empty.
     */
    @Transactional
    protected Set<String> processParentChangeNotification(String vmId) {

        log.info("Received parent change notification for vm : {}", vmId);
        Set<String> publishClusterSet = new HashSet<String>();
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm != null) {
            String clusterId = inventoryUtils.getClusterId(vmId);
            if (clusterId == null) {
                log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Cluster for VM {} could not be found", vmId);
                return Collections.emptySet();
            }
            // The exclude list is republished before the applied-to lookup, so an excluded VM is
            // re-sent even if no rule applies to it.
            handlePublishExcludeList(vm, clusterId);
            Set<String> joinKeyList = new HashSet<String>();
            // Rules can apply to the VM or to any of its vnics, so all of their ids are looked up
            // together.
            joinKeyList.add(vmId);
            for(Vnic vnic : vm.getVnics()) {
                joinKeyList.add(vnic.getId());
            }
            List<AppliedToObjectInfo> objectList = dao.getAppliedTo(joinKeyList);
            if (objectList.isEmpty()) {
                log.info("VM {} is not used in firewall rule as Applied to.", vmId);
                return Collections.emptySet();
            }
            for (AppliedToObjectInfo info : objectList) {
                publishClusterSet.addAll(info.getClusterList());
            }
            // The union of the old cluster lists must be exactly the current cluster for the move
            // to be ignored. {c1, c2} with the VM in c1 still leads to an update.
            if (publishClusterSet.size() == 1 && publishClusterSet.contains(clusterId)) {
                log.info("VM {} moved between same cluster {}", vmId, clusterId);
                return Collections.emptySet();
            }
            Set<String> clusterList = new HashSet<String>();
            clusterList.add(clusterId);
            firewallService.updateAppliedToClusterList(joinKeyList, clusterList);
            // Added after the update so that the new cluster is rebuilt as well as the old ones.
            publishClusterSet.add(clusterId);
            return publishClusterSet;
        }
        log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "VM object not found for updating parent: {}", vmId);
        // A missing VM yields the empty set, so the caller rebuilds nothing.
        return publishClusterSet;
    }

    /**
     * Publishes only when the vnic, its cluster and an exclude-list entry for the vnic's parent id
     * all exist. The publish goes to the vnic's own cluster.
     */
    private void checkExcludeListMember(String vnicId) {
        Vnic vnic = inventoryService.find(vnicId, Vnic.class);
        if (vnic != null && vnic.getCluster() != null &&
            excludeListService.isMemberExcluded(vnic.getParentId())) {
            log.info("Publishing exlcude list for VM {} with vnic {}", vnic.getParentId(), vnicId);
            messagingHelper.publishExcludeList(vnic.getCluster().getId());
        }
    }

    /**
     * Excluded members and system-resource VMs both need the exclude list re-sent to the given
     * cluster; any other VM causes no publish.
     */
    public void handlePublishExcludeList(VirtualMachine vm, String clusterId) {
        Collection<Identifier> excludedMembers = excludeListService.getMemberIds();
        if (excludedMembers.contains(vm.getIdentifier()) || vm.isSystemResource()) {
            log.info("Publishing exlcude list for VM {} for cluster {}", vm.getIdentifier(), clusterId);
            messagingHelper.publishExcludeList(clusterId);
        }
    }

    /**
     * Handles three cases in order. A host with no cluster is uninstalled and its status removed.
     * A host with no stored configuration, or whose stored cluster matches the current one, is
     * left alone. Otherwise the new cluster id is written to its configuration.
     */
    @Transactional
    private void handleHostParentChange(String hostId) throws Exception {
        String clusterId = inventoryUtils.getClusterId(hostId);
        if (clusterId == null) {
            log.info("No cluster found for host {}, clean-up status table", hostId);
            installManager.uninstallFirewall(hostId);
            configPublisher.removeFirewallStatusHost(hostId);
            return;
        }
        HostConfiguration config = installManager.getHostConfiguration(hostId);
        if (config == null) {
            log.debug("No host configuration found for host {}, ignore parent change DCN", hostId);
            return;
        }
        if (clusterId.equals(config.getClusterId())) {
            log.debug("Parent change ignored for host {}", hostId);
            return;
        }
        config.setClusterId(clusterId);
    }

}
