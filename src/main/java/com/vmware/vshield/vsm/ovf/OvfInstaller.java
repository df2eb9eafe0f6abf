/*
 * Deploys an OVF package as one virtual machine under a resource pool through the vCenter OVF
 * manager, resolving pools, datacenters, folders and hosts by ID from the inventory database. Each
 * public install method and each private lookup forwards to a static method that takes the
 * instance as self; the closure classes call these static methods too. The core path validates the
 * name, resolves the pool and its VC operations, and chooses the target folder. It then optionally
 * rejects a duplicate VM name, builds and adjusts the import spec, runs the import, and marks the
 * new VM as a service VM. The overloads that return an ID read the new VM ID back from a fresh
 * DeploymentInfo.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.VmImportSpec;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfManager;
import com.vmware.vshield.vsm.inventory.vcoperations.ResourcePoolVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VirtualMachineDuplicateNameException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OvfInstaller {

    /**
     * Fields are filled in by Spring field injection after construction, so none of them may be
     * used inside this constructor.
     */
    OvfInstaller() {
    }

    /**
     * Inventory lookups: a single entity by moid and type, and all children of a given type under
     * a root ID.
     */
    @Autowired
    private InventoryService inventoryService;

    /**
     * Used only to flag a newly imported VM as a service VM, with the system-VM flag passed
     * through.
     */
    @Autowired
    private InventoryMgmtService inventoryMgmtService;

    /**
     * Supplies the VC connection used to get the resource pool's VC operations and to confirm a
     * duplicate VM on VC.
     */
    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /**
     * Holds stranded SVM records; installOvfAndDeleteStrandedVm deletes the new VM's record once
     * the deployment returns.
     */
    @Autowired
    private StrandedSvmService strandedSvmService;

    /**
     * Reads the OVF descriptor, its network names and its property definitions, and provides the
     * OvfManager wrapper used to build the import spec.
     */
    @Autowired
    private OvfUtils ovfUtils;

    private static final Logger logger = Logger.getLogger();

    /**
     * Returns the entity of the given type with that moid, or null when the inventory has none;
     * callers must handle the null themselves.
     */
    @Transactional
    private <E extends ManagedEntity> E getManagedEntity(String moid,
            Class<E> entityType) {
        return getManagedEntityImpl(this, moid, entityType);
    }

    @SuppressWarnings("unused")
    static final <E extends ManagedEntity> E getManagedEntityImpl(OvfInstaller self,
            String moid, Class<E> entityType) {
        E entity = self.inventoryService.find(moid, entityType);
        // A missing entity is only logged as a warning, not thrown, so each caller decides whether
        // absence is an error.
        if (entity == null) {
            logger.warn("Failed to find managed object with ID = '{}' and entity type = '{}'", moid,
                    entityType);
        }
        return entity;
    }

    /**
     * Returns the entity's name, or null when the moid does not resolve for that type.
     */
    @Transactional
    private <E extends ManagedEntity> String getManagedObjectName(String moid, Class<E> entityType) {
        return getManagedObjectNameImpl(this, moid, entityType);
    }

    @SuppressWarnings("unused")
    static final <E extends ManagedEntity> String getManagedObjectNameImpl(
            OvfInstaller self, String moid, Class<E> entityType) {
        ManagedEntity entity = self.getManagedEntity(moid, entityType);
        if (entity == null) {
            return null;
        } else {
            return entity.getName();
        }
    }

    /**
     * Throws VirtualMachineDuplicateNameException when a VM named newVmName already exists under
     * searchRootId and still answers on VC; otherwise it returns normally.
     */
    @Transactional
    private void checkForExistingVm(String newVmName, String searchRootId,
            VimObjectTypeBinding searchRootType, VcConnection vcConnection) {
        checkForExistingVmImpl(this, newVmName, searchRootId, searchRootType, vcConnection);
    }

    @SuppressWarnings("unused")
    static final void checkForExistingVmImpl(OvfInstaller self, String newVmName,
            String searchRootId, VimObjectTypeBinding searchRootType, VcConnection vcConnection) {
        logger.info(
                "Searching for existing VM. Name = '{}', Search root type = '{}', Search root id = '{}'",
                newVmName, searchRootType, searchRootId);
        // Searches for VirtualMachine children of the root ID; searchRootType is only logged and
        // plays no part in the lookup.
        Collection<VirtualMachine> vms = self.inventoryService.findAllChildren(searchRootId,
                VirtualMachine.class);
        VirtualMachine existingVM = null;
        // A null collection means there are no candidates, and only the first matching VM is
        // checked further.
        if (vms != null) {
            for (VirtualMachine vm : vms) {
                // Only VMs with the same name and a VM type set count as duplicates.
                if (vm.getName() != null && vm.getName().equals(newVmName) && !Utils.isNullOrEmpty(vm.getVmTypeString())) {
                    existingVM = vm;
                    break;
                }
            }
        }

        if (existingVM != null) {
            try {
                // The duplicate only counts if VC returns operations with a non-null device list.
                // A null at either step lets the install go ahead, and so does VC reporting the
                // object missing.
                VirtualMachineOperations vmOperations = (VirtualMachineOperations) existingVM
                        .getVcOperations(vcConnection);
                if (vmOperations != null && vmOperations.getDevices() != null) {
                    throw new VirtualMachineDuplicateNameException(existingVM.getId(),
                            existingVM.getInstanceUuid(), existingVM.getName(), searchRootId);
                }
            } catch (ManagedObjectNotFound e) {
                // VM present in VSM database but not present on VC.
                logger.debug(e, "Existing VM not present on VC '{}'", existingVM.getName());
            }
        }
    }

    /**
     * Walks from the resource pool up its parent chain and returns true as soon as the pool itself
     * or an ancestor has the virtual-app object type.
     */
    @Transactional
    private boolean isDescendentOfVApp(String resourcePoolId) {
        return isDescendentOfVAppImpl(this, resourcePoolId);
    }

    @SuppressWarnings("unused")
    static final boolean isDescendentOfVAppImpl(final OvfInstaller self, String resourcePoolId) {
        boolean isDescendentOfVApp = false;
        // Null or empty IDs are rejected before any inventory lookup.
        if (Utils.isNullOrEmpty(resourcePoolId)) {
            throw new IllegalArgumentException("resourcePoolId must be specified.");
        }
        // If the pool is not in the inventory, the loop never runs and the answer is false.
        ManagedEntity vAppCandidate = self.getManagedEntity(resourcePoolId,
                VimObjectTypeBinding.RESOURCE_POOL.getEntityType());
        while (vAppCandidate != null) {
            logger.info("vApp candidate, Type = '{}', Id = '{}'", vAppCandidate.getObjectType(),
                    vAppCandidate.getId());
            if (VimObjectTypeBinding.VIRTUAL_APP.getObjectType().equals(vAppCandidate.getObjectType())) {
                logger.info("OVF is being imported under a vApp.");
                isDescendentOfVApp = true;
                break;
            }
            // The walk stops at the first null parent, so a pool with no vApp above it yields
            // false.
            vAppCandidate = vAppCandidate.getParentManagedEntity();
        }

        return isDescendentOfVApp;
    }

    /**
     * Resolves pool to datacenter to VM folder ID. It returns null, with an error logged, when the
     * pool has no datacenter ID, the datacenter is missing, its folder ID is null, or the folder
     * is absent from the inventory.
     */
    @Transactional
    private String getDatacenterVmFolderId(ResourcePool resourcePool) {
        return getDatacenterVmFolderIdImpl(this, resourcePool);
    }

    @SuppressWarnings("unused")
    static final String getDatacenterVmFolderIdImpl(final OvfInstaller self,
            ResourcePool resourcePool) {
        String datacenterId = resourcePool.getDatacenterId();
        String datacenterVmFolderId = null;
        Folder vmFolder;
        Datacenter datacenter;
        if (datacenterId == null) {
            logger.error("Resource pool '{}' is not associated with a datacenter.",
                    resourcePool.getName());
            return null;
        }

        datacenter = (Datacenter) self.getManagedEntity(datacenterId,
                VimObjectTypeBinding.DATACENTER.getEntityType());
        if (datacenter == null) {
            logger.error("Datacenter with id '{}' not found.", datacenterId);
            return null;
        }
        datacenterVmFolderId = datacenter.getVmFolderId();
        if (datacenterVmFolderId == null) {
            logger.error("VM folder id for datacenter '{}' is null. Datacenter id = '{}'.",
                    datacenter.getName(), datacenterId);
            return null;
        }
        // The folder is looked up again rather than trusting the stored ID, so an ID the inventory
        // no longer holds yields null instead of a dangling folder.
        vmFolder = (Folder) self.getManagedEntity(datacenterVmFolderId,
                VimObjectTypeBinding.FOLDER.getEntityType());
        if (vmFolder == null) {
            logger.error("Datacenter VM folder with id '{}' not found.", datacenterVmFolderId);
            return null;
        }

        logger.info("Datacenter VM folder name = '{}' id = '{}'", vmFolder.getName(),
                vmFolder.getId());
        return vmFolder.getId();
    }

    /**
     * Returns the host's core count from the inventory, or null if the host is not found; a null
     * hostId throws IllegalArgumentException.
     */
    @Transactional
    private Integer getNumberOfCpuCoresForHost(String hostId) {
        return getNumberOfCpuCoresForHostImpl(this, hostId);
    }

    @SuppressWarnings("unused")
    static final Integer getNumberOfCpuCoresForHostImpl(final OvfInstaller self, String hostId) {
        HostSystem host = null;

        if (hostId == null) {
            throw new IllegalArgumentException("hostId must be specified.");
        }

        host = (HostSystem) self.getManagedEntity(hostId,
                VimObjectTypeBinding.HOST_SYSTEM.getEntityType());
        if (host == null) {
            logger.error("Host with id '{}' not found.", hostId);
            return null;
        }

        return host.getNumberOfCpuCores();
    }

    /**
     * Installs with no OVF property mappings, with the duplicate-name check on and as a non-system
     * VM, then returns the new VM ID. Propagation.NEVER means Spring throws if a transaction is
     * already active.
     */
    @Transactional(propagation = Propagation.NEVER)
    public String installOvf(File ovfFile, String newVmName, String resourcePoolId, String hostId,
            String datastoreId, String vmFolderId, Map<Integer, String> nicIndexNetworkIdsMap,
            ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation,
            VmConfigSpec configSpec) {
        return installOvfAndReturnVmId(this, ovfFile, newVmName, resourcePoolId, hostId, datastoreId,
                vmFolderId, nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation, configSpec);
    }

    /**
     * Installs an OVF and manages the stranded VM.
     *
     */
    @Transactional(propagation = Propagation.NEVER)
    public String installOvfAndManageStrandedVm(File ovfFile, String newVmName,
            String resourcePoolId, String hostId, String datastoreId, String vmFolderId,
            Map<Integer, String> nicIndexNetworkIdsMap, ResourceAllocationInfo cpuAllocation,
            ResourceAllocationInfo memoryAllocation, VmConfigSpec configSpec,
            boolean checkForDuplicateEntityName) {
        return installOvfAndManageStrandedVmAndReturnVmId(this, ovfFile, newVmName, resourcePoolId,
                hostId, datastoreId, vmFolderId, nicIndexNetworkIdsMap, cpuAllocation,
                memoryAllocation, configSpec, checkForDuplicateEntityName);
    }

    /**
     * Full install that also removes the new VM's stranded SVM record afterwards. deployInfo
     * receives the result and must not be null, because its VM ID is read after the install.
     */
    @Transactional(propagation = Propagation.NEVER)
    public void installOvf(File ovfFile, String newVmName, String resourcePoolId, String hostId,
            String datastoreId, String vmFolderId, Map<Integer, String> nicIndexNetworkIdsMap,
            ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation,
            VmConfigSpec configSpec, Map<String, String> ovfPropertyMappings,
            boolean checkForDuplicateEntityName, DeploymentInfo deployInfo, boolean isSystemVM) {
        installOvfAndDeleteStrandedVm(this, ovfFile, newVmName, resourcePoolId, hostId, datastoreId,
                vmFolderId, nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation, configSpec,
                ovfPropertyMappings, checkForDuplicateEntityName, deployInfo, isSystemVM);
    }

    /**
     * Installs an OVF and manages the stranded VM.
     *
     */
    @Transactional(propagation = Propagation.NEVER)
    public void installOvfAndManageStrandedVm(File ovfFile, String newVmName,
            String resourcePoolId, String hostId, String datastoreId, String vmFolderId,
            Map<Integer, String> nicIndexNetworkIdsMap, ResourceAllocationInfo cpuAllocation,
            ResourceAllocationInfo memoryAllocation, VmConfigSpec configSpec,
            Map<String, String> ovfPropertyMappings, boolean checkForDuplicateEntityName,
            DeploymentInfo deployInfo, boolean isSystemVM) {
        installOvfAndManageStrandedVmImpl(this, ovfFile, newVmName, resourcePoolId, hostId,
                datastoreId, vmFolderId, nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation,
                configSpec, ovfPropertyMappings, checkForDuplicateEntityName, deployInfo, isSystemVM);
    }

    /**
     * @return VM id of the new VM object created.
     */
    @SuppressWarnings("unused")
    static final String installOvfAndReturnVmId(final OvfInstaller self, File ovfFile,
            String newVmName, String resourcePoolId, String hostId, String datastoreId,
            String vmFolderId, Map<Integer, String> nicIndexNetworkIdsMap,
            ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation,
            VmConfigSpec configSpec) {
        // installOvf fills this object during the import, and the VM ID is read from it
        // afterwards.
        DeploymentInfo deployInfo = new DeploymentInfo();

        // Goes through the overload that deletes the stranded record, passing an empty property
        // map, a duplicate-name check of true and isSystemVM false.
        self.installOvf(ovfFile, newVmName, resourcePoolId, hostId, datastoreId, vmFolderId,
                nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation, configSpec,
                Collections.<String, String> emptyMap(), true, deployInfo, false);
        return deployInfo.getVmId();
    }

    /**
     * Installs an OVF and manages the stranded VM.
     * @return VM id of the new VM object created.
     */
    @SuppressWarnings("unused")
    static final String installOvfAndManageStrandedVmAndReturnVmId(
            final OvfInstaller self, File ovfFile, String newVmName, String resourcePoolId,
            String hostId, String datastoreId, String vmFolderId,
            Map<Integer, String> nicIndexNetworkIdsMap, ResourceAllocationInfo cpuAllocation,
            ResourceAllocationInfo memoryAllocation, VmConfigSpec configSpec,
            boolean checkForDuplicateEntityName) {
        DeploymentInfo deployInfo = new DeploymentInfo();

        // Unlike installOvfAndReturnVmId, this path leaves the stranded SVM record in place, and
        // the caller chooses whether to check for a duplicate name.
        self.installOvfAndManageStrandedVm(ovfFile, newVmName, resourcePoolId, hostId, datastoreId,
                vmFolderId, nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation, configSpec,
                Collections.<String, String> emptyMap(), checkForDuplicateEntityName, deployInfo, false);
        return deployInfo.getVmId();
    }

    @SuppressWarnings("unused")
    static final void installOvfAndDeleteStrandedVm(final OvfInstaller self, File ovfFile,
            String newVmName, String resourcePoolId, String hostId, String datastoreId,
            String vmFolderId, Map<Integer, String> nicIndexNetworkIdsMap,
            ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation,
            VmConfigSpec configSpec, Map<String, String> ovfPropertyMappings,
            boolean checkForDuplicateEntityName, DeploymentInfo deployInfo, boolean isSystemVM) {
        self.installOvfAndManageStrandedVm(ovfFile, newVmName, resourcePoolId, hostId, datastoreId,
                vmFolderId, nicIndexNetworkIdsMap, cpuAllocation, memoryAllocation, configSpec,
                ovfPropertyMappings, checkForDuplicateEntityName, deployInfo, isSystemVM);
        // Remove the stranded SVM record of the newly deployed VM.
        self.strandedSvmService.delete(deployInfo.getVmId());
    }

    /**
     * Throws IllegalArgumentException for an empty name and VirtualMachineDuplicateNameException
     * from the duplicate check. ObjectNotFoundException comes when the pool, its VC operations,
     * the datacenter VM folder, the spec's vApp config or a mapped property key is missing.
     * BaseException comes when the OVF yields a non-VM import spec.
     */
    @SuppressWarnings("unused")
    static final void installOvfAndManageStrandedVmImpl(final OvfInstaller self,
            File ovfFile, String newVmName, String resourcePoolId, String hostId,
            String datastoreId, String vmFolderId, Map<Integer, String> nicIndexNetworkIdsMap,
            ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation,
            VmConfigSpec configSpec, Map<String, String> ovfPropertyMappings,
            boolean checkForDuplicateEntityName, DeploymentInfo deployInfo, boolean isSystemVM) {
        if (Utils.isNullOrEmpty(newVmName)) {
            throw new IllegalArgumentException("newVmName must be specified.");
        }

        ResourcePoolVcOperations resourcePoolOperations = null;
        ResourcePool resourcePool = null;
        try {
            // A null pool makes the getVcOperations call throw, and a wrong type fails the cast;
            // both are caught, so in every failure case the check below sees a null.
            resourcePool = (ResourcePool) self.getManagedEntity(resourcePoolId,
                    VimObjectTypeBinding.RESOURCE_POOL.getEntityType());
            resourcePoolOperations = (ResourcePoolVcOperations) resourcePool
                    .getVcOperations(self.defaultVcConnection.getVcConnection());
        } catch (RuntimeException re) {
            // A failure here is reported below as ObjectNotFoundException.
            logger.error(re, "Failed to get ResourcePoolOperations.");
        }
        if (resourcePool == null || resourcePoolOperations == null) {
            logger.error("Resource pool with id '{}' not found.", resourcePoolId);
            throw new ObjectNotFoundException(resourcePoolId);
        }

        logger.info("Resource pool id = '{}'", resourcePoolId);
        logger.info("Datastore id = '{}'", datastoreId);
        if (hostId != null) {
            logger.info("Host id =  '{}'", hostId);
        } else {
            logger.debug("Host id is not specified.");
        }
        if (vmFolderId != null) {
            logger.info("VMFolder id =  '{}'", vmFolderId);
        } else {
            logger.debug("Folder id is not specified.");
        }

        // Folder rule: under a vApp the folder is dropped and the VM goes into the vApp; otherwise
        // a given folder is kept, and a missing one falls back to the datacenter root VM folder.
        // Example: a pool inside a vApp with a folder given ends with a null folder and
        // userProvidedVmFolderId false.
        boolean isDescendentOfVApp = self.isDescendentOfVApp(resourcePoolId);
        boolean userProvidedVmFolderId = true;
        if (isDescendentOfVApp) {
            vmFolderId = null;
            userProvidedVmFolderId = false;
        } else {
            if (vmFolderId == null) {
                userProvidedVmFolderId = false;
                logger.info("OVF is not being imported under a vApp and a folder has not been specified. " +
                        "Trying to associate with the root VM folder of the data center.");
                vmFolderId = self.getDatacenterVmFolderId(resourcePool);
                if (vmFolderId == null) {
                    logger.error(
                            "Failed to get the root VM folder of the datacenter for resource pool '{}'.",
                            resourcePoolId);
                    throw new ObjectNotFoundException("vm folder");
                }
            }
        }

        String searchRootId = null;
        VimObjectTypeBinding searchChildrenType = VimObjectTypeBinding.VIRTUAL_MACHINE;
        // The duplicate search covers the user's folder when one was given. In the vApp and
        // fallback-folder cases it covers the resource pool instead, even though the import goes
        // into the fallback folder.
        if (userProvidedVmFolderId) {
            searchRootId = vmFolderId;
        } else {
            searchRootId = resourcePoolId;
        }

        if (checkForDuplicateEntityName) {
            self.checkForExistingVm(newVmName, searchRootId, searchChildrenType,
                    self.defaultVcConnection.getVcConnection());
        }

        // The descriptor text is read once and reused for network names, the import spec and the
        // property definitions.
        String ovfDescriptor = self.ovfUtils.getOvfDescriptor(ovfFile);
        String[] networkNamesInOvfDescriptor = self.ovfUtils
                .getNetworksFromOvfDescriptor(ovfDescriptor);
        OvfManager ovfManager = self.ovfUtils.getOvfManager();
        // The NIC index to network ID map, the descriptor's network names, the VM name and the
        // property mappings feed the spec parameters. The spec is then built against the pool and
        // datastore.
        com.vmware.vim.binding.vim.OvfManager.CreateImportSpecParams createImportSpecParams = ovfManager
                .prepareCreateImportSpecParams(nicIndexNetworkIdsMap, networkNamesInOvfDescriptor,
                        newVmName, ovfPropertyMappings);
        com.vmware.vim.binding.vim.OvfManager.CreateImportSpecResult createImportSpecResult = ovfManager
                .createImportSpec(ovfDescriptor, resourcePoolId, datastoreId, createImportSpecParams);
        ImportSpec importSpec = createImportSpecResult.getImportSpec();
        com.vmware.vim.binding.vim.OvfManager.FileItem[] fileItems = createImportSpecResult.getFileItem();
        // Only a single-VM import spec is handled; any other import spec type goes to the else
        // branch and fails.
        if (importSpec instanceof VmImportSpec) {
            VmImportSpec vmImportSpec = (VmImportSpec) importSpec;
            ConfigSpec vmImportConfigSpec = vmImportSpec.getConfigSpec();
            VmConfigSpec vmConfigSpec = vmImportConfigSpec.getVAppConfig();
            if (vmConfigSpec == null) {
                logger.error("Invalid import spec as it contains a NULL VAppConfig.");
                throw new ObjectNotFoundException("VmImportSpec.configSpec");
            }

            // The caller's properties and transport replace those from the import spec. This must
            // happen before populatePropertyMappings, which keeps whatever properties are set at
            // that point and appends to them.
            if (configSpec != null) {
                vmConfigSpec.setProperty(configSpec.getProperty());
                vmConfigSpec.setOvfEnvironmentTransport(configSpec.getOvfEnvironmentTransport());
            }
            self.populatePropertyMappings(ovfPropertyMappings, ovfDescriptor, vmConfigSpec);
            
            // CPU capping only happens when a host is named; without a hostId the OVF's CPU count
            // is used unchanged.
            if (hostId != null) {
                int numberOfCpusInImportSpec = vmImportConfigSpec.getNumCPUs();
                logger.info("Number of CPU cores set in the OVF import spec = '{}'",
                        numberOfCpusInImportSpec);

                // The number of CPU cores available varies from host to host.
                Integer numberOfCpus = self.getNumberOfCpuCoresForHost(hostId);
                if (numberOfCpus == null) {
                    logger.warn("Failed to get number of CPU cores for host '{}'.", hostId);
                } else {
                    logger.info("Number of CPU cores supported by the host = '{}'", numberOfCpus);

                    // Cap the CPU count of the import spec at the number of cores of the host.
                    if (numberOfCpusInImportSpec > numberOfCpus) {
                        // Example: a spec asking for 4 CPUs on a 2-core host is lowered to 2; a
                        // spec of 2 on an 8-core host stays 2, since the count is only ever
                        // lowered.
                        logger.info("Changing the number of CPU cores in the OVF import spec to '{}'.",
                                numberOfCpus);
                        vmImportConfigSpec.setNumCPUs(numberOfCpus);
                    }
                }
            }

            // A null allocation keeps whatever the OVF import spec already has.
            if (cpuAllocation != null) {
                vmImportConfigSpec.setCpuAllocation(cpuAllocation);
            }
            if (memoryAllocation != null) {
                vmImportConfigSpec.setMemoryAllocation(memoryAllocation);
            }
            // Imports into vmFolderId, which is null under a vApp, uploading fileItems along with
            // the OVF file's directory; the outcome, including the new VM ID, goes into
            // deployInfo.
            resourcePoolOperations.installOvf(importSpec, vmFolderId, hostId, fileItems,
                    ovfFile.getParentFile(), deployInfo);
            // The service-VM flag is set only when the import reported a VM ID; a null deployInfo
            // skips it.
            if (deployInfo != null && deployInfo.getVmId() != null) {
                self.setServiceVm(deployInfo.getVmId(), isSystemVM);
            }
        } else {
            logger
                    .error("OvfManager.createImportSpec has returned a vApp import spec. Was expecting VM import spec.");
            throw new BaseException(ErrorCode.VC_IMPORT_VAPP_NOT_SUPPORTED,
                    "We don't handle any other ImportSpec except VmImportSpec.");
        }
    }

    /**
     * Marks the VM as a service VM in the inventory, passing the system-VM flag through unchanged.
     */
    @TransactionRetry
    private void setServiceVm(String vmId, boolean isSystemVM) {
        this.inventoryMgmtService.setServiceVm(vmId, isSystemVM);
    }

    /**
     * Makes the same inventory call with a join point parameter and is invoked by
     * SetServiceVmClosure; the join point is not used here.
     */
    static final void setServiceVmImpl(OvfInstaller self, String vmId, boolean isSystemVM,
            JoinPoint joinPoint) {
        self.inventoryMgmtService.setServiceVm(vmId, isSystemVM);
    }

    /**
     * Returns at once when there are no mappings. Otherwise every key must be defined as a
     * property in the descriptor, and the result is the existing specs plus one edit spec per
     * mapping. Example: existing [a] and mappings {k1: v} give [a, edit(k1)]. A key already among
     * the existing specs is added again.
     */
    private void populatePropertyMappings(Map<String, String> ovfPropertyMappings,
            String ovfDescriptor, VmConfigSpec vmConfigSpec) {
        List<PropertySpec> newPropertySpec = new ArrayList<PropertySpec>();
        if (ovfPropertyMappings == null || ovfPropertyMappings.isEmpty()) {
            // nothing to be done
            // User has not specified anything
            return;
        }
        Map<String, PropertyInfo> propertyInfoMap = ovfUtils
                .getPropertyInfoMapFromOvfDescriptor(ovfDescriptor);
        // Giving mappings when the descriptor defines no properties is treated as an error rather
        // than skipped silently.
        if (propertyInfoMap == null || propertyInfoMap.isEmpty()) {
            // There are no mappings defined in Ovf Descriptor
            logger
                    .error(
                            "Ovf Property mappings have been specified '{}' but in the OVF there are no specifications",
                            ovfPropertyMappings.size());
            throw new IllegalArgumentException(
                    "Ovf Property mappings have been specified but in the OVF there are no specifications");
        }
        PropertySpec[] existingSpec = vmConfigSpec.getProperty();
        if (existingSpec != null && existingSpec.length > 0) {
            logger.debug("Existing property Spec is non null !!");
            newPropertySpec.addAll(Arrays.asList(existingSpec));
        }
        // The transport is only logged here and is left unchanged.
        String[] transport = vmConfigSpec.getOvfEnvironmentTransport();
        if (transport != null) {
            logger.debug("Transport size is '{}'", transport.length);
            for (String t : transport) {
                logger.debug("t[val] :: '{}'", t);
            }
        } else {
            logger.info("Transport is null");
        }

        for (Map.Entry<String, String> e : ovfPropertyMappings.entrySet()) {
            PropertyInfo pinfo = getPropertyInfoFromInfoMap(propertyInfoMap, e.getKey(), e.getValue());
            // The descriptor's PropertyInfo, now carrying the mapped value, travels in a spec with
            // the edit operation.
            PropertySpec pspec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl(ArrayUpdateSpec.Operation.edit, null, pinfo);
            newPropertySpec.add(pspec);
        }
        vmConfigSpec.setProperty(newPropertySpec.toArray(new PropertySpec[newPropertySpec.size()]));
    }

    /**
     * Sets the value directly on the PropertyInfo held in the map and returns it. An unknown key
     * throws ObjectNotFoundException, which stops the install before anything is imported.
     */
    private PropertyInfo getPropertyInfoFromInfoMap(Map<String, PropertyInfo> propertyInfoMap,
            String key, String value) {
        if (propertyInfoMap.containsKey(key)) {
            PropertyInfo pinfo = propertyInfoMap.get(key);
            logger.info("Setting value for key '{}'", key);
            pinfo.setValue(value);
            return pinfo;
        } else {
            // User has specified a key which is not defined in the OVF.
            logger
                    .error(
                            "User wants to set the key in OVF Environment, but relevant sections in ovf is missing",
                            key);
            throw new ObjectNotFoundException(key);
        }
    }
}
