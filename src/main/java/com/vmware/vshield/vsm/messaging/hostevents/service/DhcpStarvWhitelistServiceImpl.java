package com.vmware.vshield.vsm.messaging.hostevents.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.hostevents.dao.DhcpStarvWhitelistDao;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelist;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelistEntry;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DhcpStarvWhitelistServiceImpl implements DhcpStarvWhitelistService {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private DhcpStarvWhitelistDao dhcpStarvWhitelistDao;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private XvsService xvsService;
    
    @Autowired
    private VirtualWireService virtualWireService;
    
    @Autowired
    InventoryService inventoryService;
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public DhcpStarvWhitelist setWhitelistEntries(DhcpStarvWhitelist entryList) {
        /*
         * Iterate through the list of whitelist entries
         * 
         * For each entry, find the vnics of the vm. If a vnic has a portkey, call xvs with the dvs, portkey and the property.
         * Populate the whitelist entry with the portkey and persist the entry.
         * 
         * If the vnic has no portkey, then persist the info in the database with the portkey as null
         * 
         */
        Collection<DhcpStarvWhitelistEntry> entries = entryList.getWhitelist();
        // Collects each saved entry as reloaded from the DAO. Any exception stops the loop, so
        // later request entries are not attempted, while xvs changes already made for earlier
        // vnics stay in place.
        DhcpStarvWhitelist whitelist = new DhcpStarvWhitelist();
        logger.info("Adding Dhcp whitelist entries, size = {}", entries.size());
        for (DhcpStarvWhitelistEntry entry : entries) {
            String vmId = entry.getVmId();
            String vwId = entry.getVirtualWire();
            String vnicUuid = entry.getVnicUuid();

            logger.info("Adding whitelist entry for vm-[{}] virtualwire-[{}] vnicId-[{}]", vmId, vwId, vnicUuid);
            /* Check for vnicUuid and validate if the given vnic belongs to the vm */
            VirtualWire virtualWire = virtualWireService.get(vwId);
            VirtualMachine vm = (VirtualMachine) inventoryService.find(vmId, VimObjectTypeBinding.VIRTUAL_MACHINE);
            if(vm == null) {
                logger.error("VM {} not found.", vmId);
                throw new ObjectNotFoundException(vmId);
            }
            Collection<Vnic> vnics = vm.getVnics();
            // With a vnic UUID, only that vnic is processed. Without one, every vnic of the VM
            // gets the property and its own row.
            if (vnicUuid != null) {
                Vnic vnic = inventoryService.getVnicByVnicUuid(vnicUuid);
                // Returns only if the vnic belongs to this VM and its portgroup is one of the
                // wire's backings. Otherwise it throws, before any lookup or xvs call.
                validateVnic(vnics, vnic, vmId, vnicUuid, virtualWire.getBackings());
                vnics = new ArrayList<Vnic>();
                vnics.add(vnic);
            }
            // The duplicate check runs before any xvs call, so a rejected request leaves the
            // switch unchanged. When no vnic UUID is given, the lookup uses a null vnic UUID.
            DhcpStarvWhitelistEntry existingEntry = dhcpStarvWhitelistDao.get(vmId, vwId, vnicUuid); 
            if (existingEntry != null) {
               logger.error("An existing entry {} with similar parameters found in the database", existingEntry.getId());
                throw new XvsException(ErrorCode.DUPLICATE_WHITELISTENTRY_FOUND, existingEntry.getId());
            }
            for (Vnic vnic : vnics) {
                logger.info("Processing vnic ID-{} that belongs to {}", vnic.getId(), vmId);
                String portKey = vnic.getPortKey();
                String portgroupId = vnic.getPortgroupId();
                DistributedVirtualPortgroup dvpg = (DistributedVirtualPortgroup) inventoryService.find(portgroupId,
                        VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
                String dvsId = dvpg != null ? dvpg.getDvsId() : null;
                try {
                    // A vnic without a port key or distributed portgroup skips xvs but is still
                    // persisted.
                    if (portKey != null && dvsId != null) {
                        xvsService.setDhcpWhitelistProperty(dvsId, portKey);
                    }
                } catch (Exception e) {
                    logger.error("Failed to configure dhcp whitelist property for {}", vnic.getId());
                    throw new XvsException(ErrorCode.FAILED_TO_CREATE_WHITELIST_ENTRY, vnic.getId());
                }
                // property configuration successful, now persist the entry in db
                String type = Utils.getTypeName(DhcpStarvWhitelistEntry.class);
                // The same entry object is reused for every vnic. A fresh id, vnic UUID and port key
                // are set before each save, so one request can yield several rows.
                String uniqueId = uniqueIdGenerator.getUniqueIdentifier(type);
                entry.setId(uniqueId);
                entry.setVnicUuid(vnic.getVnicUuid());
                entry.setPortKey(portKey);
                saveEntryInDb(entry);
                // Reloads by id so the result holds the stored row rather than the mutated input
                // object.
                DhcpStarvWhitelist list = getWhitelistEntryById(uniqueId);
                DhcpStarvWhitelistEntry addedEntry = list.getWhitelist().iterator().next();
                whitelist.addWhitelistEntry(addedEntry);
                logger.info("Created the whitelist entry {}", uniqueId);
            }
        }
        return whitelist;
    }

    /**
     * Validates to check if the given vnic belongs to the given vm
     * @param vnics list of vnic of the vm
     * @param vnic vnic that has to be validated
     * @param vmId vmId to which the vnic should belong
     * @param vnicUuid uuid of the vnic, used for logging
     * @param backings backings of the virtualwire the vnic should be connected to
     */
    private void validateVnic(Collection<Vnic> vnics, Vnic vnic, String vmId, String vnicUuid, Set<VirtualWireBacking> backings) {
        // An unknown UUID gives a null vnic and is reported as INVALID_VNIC_FOUND, the same as a
        // vnic of another VM.
        if (vnic != null) {
            for (Vnic vnicOfVm : vnics) {
                if (vnicOfVm.getId().equals(vnic.getId())) {
                    // make sure vnic belongs to one of the vwires
                    for (VirtualWireBacking backing : backings) {
                        String backingMoid = backing.getMoid();
                        // The vnic is on the wire only if its portgroup id equals a backing moid.
                        // Empty backings always end in INVALID_VWIRE_VM_ASSOCIATION.
                        if (backingMoid.equals(vnic.getPortgroupId())) {
                            return;
                        }
                    }
                    logger.error("The given vnic {} is not connected on the given virtualwire", vnicUuid);
                    throw new XvsException(ErrorCode.INVALID_VWIRE_VM_ASSOCIATION);
                }
            }
        }
        logger.error("The given vnic {} does not belong to the given VM {}", vnicUuid, vmId);
        throw new XvsException(ErrorCode.INVALID_VNIC_FOUND);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DhcpStarvWhitelist getAllWhitelistEntries() {
        logger.info("Getting all Dhcp whitelist entries");
        DhcpStarvWhitelist whitelist = new DhcpStarvWhitelist();
        Collection<DhcpStarvWhitelistEntry> entries = dhcpStarvWhitelistDao.getAll();
        // A null result from the DAO still yields an empty whitelist, never null.
        if (entries != null) {
            whitelist.setWhitelist(entries);
        }
        return whitelist;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DhcpStarvWhitelist getWhitelistEntryById(String id) {
        logger.info("Getting Dhcp whitelist entry for {}", id);
        DhcpStarvWhitelist whitelist = new DhcpStarvWhitelist();
        DhcpStarvWhitelistEntry entry = dhcpStarvWhitelistDao.get(id);
        if (entry != null) {
            whitelist.addWhitelistEntry(entry);
        } else {
            // Callers such as setWhitelistEntries rely on this throwing rather than returning an
            // empty list.
            throw new ObjectNotFoundException(id);
        }
        return whitelist;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DhcpStarvWhitelist getWhitelistEntriesByVm(String vmId) {
        logger.info("Getting all Dhcp whitelist entries for {}", vmId);
        DhcpStarvWhitelist whitelist = new DhcpStarvWhitelist();
        Collection<DhcpStarvWhitelistEntry> entries = dhcpStarvWhitelistDao.getAllByVm(vmId);
        if (entries != null) {
            whitelist.setWhitelist(entries);
        }
        return whitelist;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteWhitelistEntry(String id, boolean force) {
        logger.info("Deleting the whitelist entry {}", id);
        DhcpStarvWhitelistEntry entry = dhcpStarvWhitelistDao.get(id);
        if (entry == null) {
            throw new ObjectNotFoundException(id);
        }
        // The property is removed before the row is deleted. If an unforced removal fails, the row
        // remains and the delete can be retried.
        removeOpaqueProperty(entry, force);
        deleteEntryFromDb(id);
        logger.info("Deleted the whitelist entry {}", id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteWhitelistEntriesByVm(String vmId, boolean force) {
        logger.info("Deleting the whitelist entries of {}", vmId);
        //check if vm exists in inventory, if not then delete its entries only when forced.
        VirtualMachine vm = (VirtualMachine) inventoryService.find(vmId,
                VimObjectTypeBinding.VIRTUAL_MACHINE);
        if (vm == null) {
            logger.warn("VM {} not found. Cleaning up any entries on the given VM", vmId);
            // force lets entries of a VM no longer in inventory be cleaned up. Without it, a
            // missing VM is an error.
            if (!force) {
                throw new ObjectNotFoundException(vmId);
            }
        }
        Collection<DhcpStarvWhitelistEntry> entries = dhcpStarvWhitelistDao.getAllByVm(vmId);
        if (entries == null || entries.isEmpty()) {
            return;
        }
        // Entries are deleted one at a time. An unforced failure stops the loop, but entries
        // already handled stay deleted.
        for (DhcpStarvWhitelistEntry entry : entries) {
            logger.info("Deleting the whitelist entry {}", entry.getId());
            removeOpaqueProperty(entry, force);
            deleteEntryFromDb(entry.getId());
            logger.info("Deleted the whitelist entry {}", entry.getId());
        }
    }

    
    /**
     * A missing vnic, port key or portgroup means there is nothing to unset. The method returns
     * normally so the caller still deletes the row. force only affects xvs failures.
     */
    private void removeOpaqueProperty(DhcpStarvWhitelistEntry entry, boolean force) {
        /*
         * Find the vnic of the whitelist entry by its uuid. If it is found, then deconfigure the property from xvs.
         * If the vnic is not found, then the vnic may have been deleted already. Ignore it in that case.
         */
        Vnic vnic = inventoryService.getVnicByVnicUuid(entry.getVnicUuid());
        if (vnic == null) {
            logger.warn("Unable to find the vnic of the whitelist entry. Most likely the vnic/vm may have been deleted.");
        } else {
            String portKey = vnic.getPortKey();
            String portgroupId = vnic.getPortgroupId();
            if (portKey == null || portgroupId == null) {
                logger.warn("Portkey or DVPG missing on the vnic, skipping property removal");
                return;
            }
            DistributedVirtualPortgroup dvpg = (DistributedVirtualPortgroup) inventoryService.find(portgroupId,
                    VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
            String dvsId = dvpg != null ? dvpg.getDvsId() : null;
            // call xvs to unset the dhcp whitelist property
            try {
                if (portKey != null && dvsId != null) {
                    xvsService.unsetDhcpWhitelistProperty(dvsId, portKey);
                }
            } catch (Exception e) {
                logger.error("Failed to unconfigure dhcp whitelist property for {} that belongs to {}", entry.getId(), entry.getVmId());
                // With force, the xvs failure is only logged, and the caller goes on to delete the
                // row.
                if (!force) {
                    throw new XvsException(ErrorCode.FAILED_TO_DELETE_ENTRY, entry.getId(), entry.getVmId());
                }
            }
        }
    }
    
    /*
     * Persists the entry in its own transaction.
     */
    @Transactional
    private void saveEntryInDb(DhcpStarvWhitelistEntry entry) {
        dhcpStarvWhitelistDao.create(entry);
    }

    @Transactional
    private void deleteEntryFromDb(String id) {
        dhcpStarvWhitelistDao.deleteById(id);
    }
}
