package com.vmware.vshield.firewall.timeoutconfiguration.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.timeoutconfiguration.dao.FirewallTimeoutConfigurationDAO;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Util for handling Firewall Timeout Configuration related operations
 */
@Component
public class FirewallTimeoutConfigurationUtils {

    private final static Logger log =
            Logger.getLogger();

    private static final String TIMEOUT_CONFIG_CONTAINER_PREFIX = "timeout_config_";
    public static final String KEY_VMS = "vms";
    public static final String KEY_VNICS = "vnics";

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallTimeoutConfigurationDAO timeoutConfigDAO;

    /**
     * Given a set of AppliedTo objects, tries to find the VM/VNICs that are already part
     * of some other AppliedTo configuration
     *
     * @param appliedTos set of AppliedTo objects
     * @return set of colliding VM/VNICs
     */
    public Set<AppliedTo> getInUseEntities(Set<AppliedTo> appliedTos) {
        // An empty exclusion list means every stored configuration is searched.
        return getInUseEntities(appliedTos, new ArrayList<Long>());
    }

    /**
     * Given a set of AppliedTo objects, tries to find the VM/VNICs that are already part
     * of some other AppliedTo configuration.
     *
     * The search for colliding entities will exclude the configurations passed in the second argument
     *
     * @param vmvnics set containing VMs/VNICs to be checked
     * @param excludeConfigIds config IDs of configurations to be excluded from the search
     * @return set of colliding VM/VNICs
     */
    public Set<AppliedTo> getInUseEntities(Set<AppliedTo> vmvnics, List<Long> excludeConfigIds) {
        // Output Object
        // Saves managed entities that are part of some other timeout configuration
        Set<AppliedTo> collidingVMVNICs = new HashSet<AppliedTo>();

        // Saves mapping from entity MOID to AppliedTo
        Map<String, AppliedTo> inputMap = new HashMap<String, AppliedTo>();

        // Prepare input map with vm/vnic MOIDs to AppliedTo objects
        populateMap(inputMap, vmvnics);
        // Only VM and VNIC entries are kept, so input without them returns an empty set without
        // any inventory or DB lookup.
        if(inputMap.isEmpty()) { // nothing to compare against
            return collidingVMVNICs;
        }

        // keySet is a live view of inputMap, so the child VNIC IDs added below are also passed to
        // the VNIC lookup further down.
        Set<String> vmvnicIds = inputMap.keySet();

        //********* Finding all VMs and VNICs (with parent MOIDs)
        //********* that are a part of input

        /** Extending input map with the related VM/VNIC MOIDs of the input entities.**/

        Collection<VirtualMachine> vmManagedEntities = inventoryUtils.find(vmvnicIds, VirtualMachine.class);
        log.debug("Found VMs from input : {}", toStringCollection(vmManagedEntities));
        List<String> vmIds = new ArrayList<String>();
        for(VirtualMachine vm : vmManagedEntities) {
            vmIds.add(vm.getId());
        }

        // Finding all children for input VMs. These children might be part of input or not
        Collection<Vnic> childrenVnics = inventoryUtils.findAllChildren(vmIds, Vnic.class);
        log.debug("Found children VNICs from input : {}", toStringCollection(childrenVnics));
        for(Vnic vnic : childrenVnics) {
            // Modifying inputMap
            inputMap.put(vnic.getId(), inputMap.get(vnic.getParentId()));
        }

        //********* End: Finding all VMs and VNICs (with parent MOIDs) that are a part of input *******

        // Find all actual vnics that are part of input.
        Collection<Vnic> vnicManagedEntities = inventoryUtils.find(vmvnicIds, Vnic.class);
        log.debug("Found VNICs from input : {}", toStringCollection(vnicManagedEntities));
        for(Vnic vnic : vnicManagedEntities) {
            // The parent VM of an input VNIC is keyed to that VNIC's AppliedTo, so a configuration
            // on the whole VM collides with the VNIC. If the VNIC was added above as a child, the
            // lookup returns the VM's own AppliedTo, so the VM entry stays unchanged.
            inputMap.put(vnic.getParentId(), inputMap.get(vnic.getId()));
        }

        // Finding all the AppliedTo objects persisted in the DB corresponding to VM/VNIC MOIDs in input
        List<AppliedTo> appliedTos = timeoutConfigDAO.getAppliedToByValues(inputMap.keySet(), excludeConfigIds);
        for(AppliedTo appliedTo : appliedTos) {
            // Finding corresponding AppliedTo rule object to be returned in output
            // from AppliedTo DB object for VM/VNIC.
            collidingVMVNICs.add(inputMap.get(appliedTo.getValue()));
        }
        log.debug("Found colliding VM/VNICs : {}", toStringCollection(collidingVMVNICs));
        return collidingVMVNICs;
    }

    /**
     * Populates a mapping for VM/VNIC MOIDs with their AppliedTo objects
     * @param inputMap Map to be populated with VM/VNIC MOID to AppliedTo mapping
     * @param vmvnics input set of VMs/VNICs to be used for populating map
     */
    private void populateMap(Map<String, AppliedTo> inputMap, Set<AppliedTo> vmvnics) {
        if(vmvnics.isEmpty()) {
            return;
        }
        for (AppliedTo appliedTo : vmvnics) {
            switch (appliedTo.getObjectType()) {
                case VNIC:
                case VIRTUAL_MACHINE:
                    // If two input entries share the same value, the later one replaces the
                    // earlier.
                    inputMap.put(appliedTo.getValue(), appliedTo);
                    break;
                default:
                    // Nothing to compare against other than VM/VNIC
                    break;
            }
        }
    }

    /**
     * Prepares string of a set of AppliedTo objects. For Logging purpose.
     */
    private String toStringCollection(Set<AppliedTo> collection) {
        StringBuilder sb = new StringBuilder();
        sb.append("\nSet =>\n{");
        for (AppliedTo entity : collection) {
            sb.append("\n\t");
            sb.append(entity.getValue()).append(" ").append(entity.getName()).append(',');
        }
        // Drops the comma after the last entry.
        sb.setLength(sb.length() - 1);
        sb.append("\n}");
        return sb.toString();
    }

    /**
     * Prepares string of a collection of ManagedEntity objects. For Logging purpose.
     */
    private <E extends ManagedEntity> String toStringCollection(Collection<E> collection) {
        StringBuilder sb = new StringBuilder();
        sb.append("\nCollection =>\n{");
        for (E entity : collection) {
            sb.append("\n\t");
            sb.append(entity.getId()).append(" ").append(entity.getName()).append(',');
        }
        // Drops the comma after the last entry.
        sb.setLength(sb.length() - 1);
        sb.append("\n}");
        return sb.toString();
    }

    /**
     * Returns a container ID for the given timeout configuration
     * @param id timeout configuration ID
     * @return container ID
     */
    public String getContainerId(Long id) {
        // For example, ID 42 gives "timeout_config_42". A null ID is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(TIMEOUT_CONFIG_CONTAINER_PREFIX).append(id);
        return sb.toString();
    }

    /**
     * Gets all the in-use entities (VMs and VNICs) from existing firewall timeout configurations
     * excluding the configurations passed in second argument
     *
     * @param excludeConfigIds IDs for configuraitons to be excluded
     * @return Set of all in-use VMs and VNICs
     */
    @Deprecated
    public Map<String, Set<String>> getAllInUseVMVNICs(List<Long> excludeConfigIds) {

        Map<String, Set<String>> allConsumedVMVNICs = new HashMap<String, Set<String>>();

        Set<String> consumedVMs = new HashSet<String>();
        Set<String> consumedVNICs = new HashSet<String>();
        List<FirewallTimeoutConfiguration> timeoutConfigs = timeoutConfigDAO.getAll();
        for(FirewallTimeoutConfiguration config : timeoutConfigs) {
            if(excludeConfigIds.contains(config.getId())) {
                log.debug("Excluding config: {}", config.getId());
                continue;
            }
            Set<AppliedTo> appliedTos = config.getAppliedTos();
            for(AppliedTo objectInfo : appliedTos){
                if(ObjectType.VIRTUAL_MACHINE.equals(objectInfo.getObjectType())) {
                    consumedVMs.add(objectInfo.getValue());
                    // Assigning a VM also marks all of its VNICs as in use.
                    consumedVNICs.addAll(inventoryUtils.getAllVnicIds(objectInfo.getValue()));
                }
                else if(ObjectType.VNIC.equals(objectInfo.getObjectType())) {
                    consumedVNICs.add(objectInfo.getValue());
                }
                else if(ObjectType.DFW_ONLY.equals(objectInfo.getObjectType())) {
                    // Ignoring DFW_ONLY
                }
                else {
                    // One unsupported object type aborts the whole scan instead of skipping that
                    // entry.
                    log.error(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE.getId(),
                            "Object type {} not support in timeout configuration", objectInfo.getObjectType().getName());
                    throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE,
                            objectInfo.getObjectType().getName());
                }
            }
            log.debug("Found {} VM(s) and {} VNIC(s) in-use in {} timeout configuration(s)",
                    consumedVMs.size(), consumedVNICs.size(), timeoutConfigs.size() - excludeConfigIds.size());
            // The keys are written only inside the loop, so with no configurations, or all of them
            // excluded, the map has no keys at all rather than empty sets.
            allConsumedVMVNICs.put(KEY_VMS, consumedVMs);
            allConsumedVMVNICs.put(KEY_VNICS, consumedVNICs);
        }
        return allConsumedVMVNICs;
    }

}
