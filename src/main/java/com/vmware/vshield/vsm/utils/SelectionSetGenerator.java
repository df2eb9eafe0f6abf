/*
 * Gathers switch UUIDs, and per-switch portgroup keys, host ids and port keys, through the add
 * methods, then turns them into an array of DVS selection objects. Each store is created on its
 * first add, so getSelectionSet skips any kind that was never added. The output holds switch
 * selections in insertion order, then portgroup selections, then port selections, then host
 * selections. Order across switches within the last three groups follows the hash maps and is
 * unspecified.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortSelection;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupSelection;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class SelectionSetGenerator {

    /**
     * A list rather than a set, so adding the same UUID twice yields two switch selections.
     */
    private LinkedList<String> dvsList;
    private HashMap<String, HashSet<String>> dvsUuidToDvpgs;

    private HashMap<String, Set<String>> dvsUuidToHosts;
    private Map<String, Set<String>> dvsUuidToDvPortKeys;

    /**
     * A null collection throws NullPointerException in the loop below, after the list may already
     * have been created.
     */
    public void addDvs(Collection<String> dvsUuids) {
        if (dvsList == null) {
            dvsList = new LinkedList<String>();
        }

        for (String dvsUuid : dvsUuids) {
            dvsList.add(dvsUuid);
        }
    }

    public void addDvpg(String dvsUuid, String dvpgKey) {
        if (dvsUuidToDvpgs == null) {
            dvsUuidToDvpgs = new HashMap<String, HashSet<String>>();
        }

        // Keys are grouped per switch; a repeated key for the same switch collapses in the set.
        if(!dvsUuidToDvpgs.containsKey(dvsUuid)) {
            dvsUuidToDvpgs.put(dvsUuid, new HashSet<String>());
        }
        dvsUuidToDvpgs.get(dvsUuid).add(dvpgKey);
    }

    /**
     * Add set of host moIds to dvs
     *
     * @param dvsUuid
     * @param hostMoIds
     */
    public void addDvsHosts(String dvsUuid, Set<String> hostMoIds) {
        if (dvsUuidToHosts == null) {
            dvsUuidToHosts = new HashMap<String, Set<String>>();
        }

        if(!dvsUuidToHosts.containsKey(dvsUuid)) {
            // Stores a copy, so later changes to the caller's set do not reach this map, and the
            // addAll below changes only the copy.
            dvsUuidToHosts.put(dvsUuid, new HashSet<String>(hostMoIds));
        } else {
            dvsUuidToHosts.get(dvsUuid).addAll(hostMoIds);
        }
    }

    public void addDvPort(String dvsUuid, String dvPortKey) {
        if (dvsUuidToDvPortKeys == null) {
            dvsUuidToDvPortKeys = new HashMap<String, Set<String>>();
        }

        if(!dvsUuidToDvPortKeys.containsKey(dvsUuid)) {
            dvsUuidToDvPortKeys.put(dvsUuid, new HashSet<String>());
        }
        dvsUuidToDvPortKeys.get(dvsUuid).add(dvPortKey);
    }

    public SelectionSet[] getSelectionSet() {
        LinkedList<SelectionSet> result = new LinkedList<SelectionSet>();

        if (dvsList != null) {
            for (String dvsUuid : dvsList) {
                DistributedVirtualSwitchSelection dvsSelection = new com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchSelectionImpl();
                dvsSelection.setDvsUuid(dvsUuid);
                result.add(dvsSelection);
            }
        }

        if (dvsUuidToDvpgs != null) {
            for (Map.Entry<String, HashSet<String>> me : dvsUuidToDvpgs.entrySet()) {
                String dvsUuid = me.getKey();
                HashSet<String> dvpgKeys = me.getValue();
                DistributedVirtualPortgroupSelection dvpgSelection =
                        new com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortgroupSelectionImpl();
                dvpgSelection.setDvsUuid(dvsUuid);
                // All portgroup keys of one switch go into a single selection. For example,
                // addDvpg("s1","pg1") and addDvpg("s1","pg2") give one selection with two keys.
                dvpgSelection.setPortgroupKey(dvpgKeys
                                .toArray(new String[dvpgKeys.size()]));
                result.add(dvpgSelection);
            }
        }

        if (dvsUuidToDvPortKeys != null) {
            for (Map.Entry<String, Set<String>> me : dvsUuidToDvPortKeys.entrySet()) {
                String dvsUuid = me.getKey();
                Set<String> dvPortKeys = me.getValue();
                DistributedVirtualPortSelection dvPortSelection =
                        new com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortSelectionImpl();
                dvPortSelection.setDvsUuid(dvsUuid);
                // As with portgroups, one selection per switch carries every port key added for
                // it.
                dvPortSelection.setPortKey(dvPortKeys
                        .toArray(new String[0]));
                result.add(dvPortSelection);
            }
        }

        if (dvsUuidToHosts != null) {
            // Loop through dvsUuidToHosts entries
            for (Map.Entry<String, Set<String>> entry : dvsUuidToHosts.entrySet()) {
                String dvsUuid = entry.getKey();
                Set<String> hostMoIds = entry.getValue();
                // Unlike portgroups and ports, hosts get one selection each: two hosts added for
                // switch s1 give two HostMemberSelection objects, each with a HostSystem reference
                // built from the id.
                for (String hostMoId : hostMoIds) {
                    // Create a selection set for each host
                    ManagedObjectReference hostMoref =
                            new ManagedObjectReference("HostSystem", hostMoId);
                    HostMemberSelection hostSelection = new com.vmware.vim.binding.impl.vim.dvs.HostMemberSelectionImpl();
                    hostSelection.setDvsUuid(dvsUuid);
                    hostSelection.setHost(hostMoref);
                    result.add(hostSelection);
                }
            }
        }

        // Returns an empty array when nothing was added.
        return result.toArray(new SelectionSet[result.size()]);
    }

}
