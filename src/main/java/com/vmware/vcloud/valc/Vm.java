package com.vmware.vcloud.valc;

import com.vmware.ssdc.library.types.VirtualServerInfoEx;
import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vapp.VmComputePolicyNonComplianceDetails;
import com.vmware.vcloud.common.model.VAppVmCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.fabric.storage.StoredVmConfig;
import com.vmware.vcloud.fabric.storage.model.publicview.VirtualMachineView;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.placement.api.VmDiskRef;
import com.vmware.vcloud.valc.config.DiskConfig;
import com.vmware.vcloud.valc.config.GuestCustomizationConfig;
import com.vmware.vcloud.valc.config.NicConfig;
import com.vmware.vcloud.valc.config.ProductInfoConfig;
import com.vmware.vcloud.valc.config.SnapshotConfig;
import com.vmware.vcloud.valc.config.VmConfig;

import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read view of a virtual machine. Several getters have overloads taking a VirtualMachineView or
 * VMVALRef, so a caller that already holds one can pass it in and avoid another fetch, as the
 * getSnapshot Javadoc states. The chain-length call needs both a VMVALRef and a
 * VirtualServerInfoEx. The usual order is getVmValRef, then getVirtualServerInfoEx with that ref,
 * then getMaxChainLength with both. getId, getSvmId and getVmId are different identifiers; the
 * last is a String model ID, not a URI. Boot and stop settings are plain ints. Per-disk storage
 * overrides are keyed by VmDiskRef, and allocation per storage profile is keyed by EntityRef.
 */
public interface Vm
{
   /**
    * @return The virtual machine's ID.
    */
   public URI getId();

   /**
    * @return The SVM id of this virtual machine
    */
   public URI getSvmId();

   /**
    * @return The model ID.
    */
   public String getVmId();

   /**
    * @return The name assigned to the virtual machine.
    */
   public String getName();

   /**
    * @return The specified description.
    */
   public String getDescription();

   /**
    * Virtual machine creation status can be retrieved for both powered on
    * and off states.
    *
    * @return A vapp vm creation status.
    */
   public VAppVmCreationStatus getCreationStatus();

   /**
    * @return The parent.
    */
   public URI getParent();

   /**
    * @return The value indicating whether the virtual machine is a template.
    */
   public boolean isTemplate();

   /**
    * @return The virtual machine created date.
    */
   public Date getCreated();

   /**
    * @param vmView The VM view.
    * @return The virtual machine created date.
    */
   public Date getCreated(VirtualMachineView vmView);

   /**
    * @return Validate whether virtual machine is currently deployed.
    */
   public boolean isDeployed();

   /**
    * @param vmv The VM view.
    * @return Validate whether virtual machine is currently deployed.
    */
   public boolean isDeployed(VirtualMachineView vmv);

   /**
    * Obtain a virtual machine's configuration.
    *
    * @return The virtual machine's configuration
    */
   public VmConfig getConfig();

   /**
    * Returns StoredVmConfig, a different type from the VmConfig returned by getConfig.
    */
   public StoredVmConfig getStoredVmConfig();

   /**
    * @return An entity containing VM attributes.
    */
   public VirtualServerInfoEx getVirtualServerInfoEx(VMVALRef valRef);

   /**
    * @return The VA Library reference for the VM.
    */
   public VMVALRef getVmValRef(VirtualMachineView vmv);

   /**
    * @return The maximum allowable disk chain length.
    */
   public int getMaxChainLength(VMVALRef valRef, VirtualServerInfoEx vserverInfo);

   /**
    * @return The mounted media.
    */
   public Set<LogicalDiskModel> getMountedMedia();

   /**
    * Get the collection of configurations for this VM's disks.
    *
    * @return The disk configurations.
    */
   public Collection<DiskConfig> getDisks();
   
   /**
    * @return Guest customization enabled.
    */
   public boolean isGuestCustomizationEnabled();

   /**
    * @return {@code true} if customization is required.
    */
   public boolean getNeedsCustomization();

   /**
    * @return The computer name.
    */
   public String getComputerName();

   /**
    * @return The guest customization configurations
    */
   public GuestCustomizationConfig getGuestCustomization();

   /**
    * @return The OVF environment transports for VM, as string
    */
   public String getOvfEnvironmentTransports();

   /**
    * @return the ovf environment as a string
    */
   public String getOvfEnvironment();

   /**
    * @return the boot order.
    */
   public int getBootOrder();

   /**
    * @return the boot delay.
    */
   public int getBootDelay();

   /**
    * @return the boot action.
    */
   public int getBootAction();

   /**
    * @return the stop delay.
    */
   public int getStopDelay();

   /**
    * @return the stop action.
    */
   public int getStopAction();

   /**
    * Get storage allocation.
    *
    * @return The storage allocated by storage profiles.
    */
   public Map<EntityRef, Long> getStorageAllocationByProfile();

   /**
    * @return The storage class for the VMs current storage policy.
    */
   public StorageClassConfig getStorageClass();

   /**
    * Get each product info for this VM.
    *
    * @return A collection of product info.
    */
   public Collection<ProductInfoConfig> getProductInfo();

   /**
    * Get the snapshot configuration as loaded from the database
    *
    * @return The snapshot configuration.
    */
   public SnapshotConfig getSnapshot();

   /**
    * Get the snapshot configuration, minimizing db roundtrips
    * by passing previously retrieved vmView.
    * @param vmv The VM view.
    *
    * @return The snapshot configuration.
    */
   public SnapshotConfig getSnapshot(VirtualMachineView vmv);

   /**
    * Get the vm nic configurations.
    *
    * @return The vm nic configurations.
    */
   public Collection<NicConfig> getNics();

   /**
    * Get the ID of the primary nic.
    *
    * @return The ID of the primary network interface card.
    */
   public URI getPrimaryNicId();

   /**
    * Get a collection of per-disk storage class configurations.
    *
    * @return The disk storage class overrides.
    */
   public Map<VmDiskRef, StorageClassConfig> getDiskStorageClasses();

   /**
    * Gets the current Guest Customization status of this VM
    */
   public String getGcStatus();

   /**
    * Checks if post status is reboot or customization complete
    * @return boolean indicating whether post status is as required
    */
   public boolean checkPostGcStatus();

   /*
    * Returns the compute policy id associated with this Vm
    */
   public String getVcdComputePolicyId();

   /**
    * Returns the VM sizing policy id associated with this Vm
    *
    * @return
    */
   public String getVmSizingPolicyId();

   /*
    * Returns the compliance status of this Vm
    */
   public boolean isComputePolicyCompliant();

   /**
    * Returns the non compliance details of this Vm
    */
   public List<VmComputePolicyNonComplianceDetails> getVmComputePolicyNonComplianceDetails();

   /*
    * Returns immutability status of VDC compute policy for this Vm
    */
   public boolean isVdcComputePolicyImmutable();

   /*
    * Returns immutability status of VM sizing policy for this Vm
    */
   public boolean isVmSizingPolicyImmutable();

   /*
    * Returns parent entity ref of this Vm
    */
   public EntityRef getParentEntityRef();

   /*
    * Returns parent org VDC entity ref of this Vm
    */
   public EntityRef getParentOrgVdcEntityRef();

   /*
    * Gets the Vm view model object
    */
   public VirtualMachineView getVmView();

}
