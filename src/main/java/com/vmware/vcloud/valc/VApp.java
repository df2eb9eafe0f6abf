package com.vmware.vcloud.valc;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppCreationStatus;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.config.ProductInfoConfig;
import com.vmware.vcloud.valc.config.VAppConfig;

import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * Read-only view of a vApp: the interface declares no setters. Changes go through other services,
 * not this object.
 */
public interface VApp
{
   /**
    * @return The entity ID.
    */
   public URI getId();

   /**
    * @return The vApp name.
    */
   public String getName();

   /**
    * We ensure vApp uniqueness within org.
    *
    * @return unique name
    */
   public String getUniqueName();

   /**
    * @return The description.
    */
   public String getDescription();

   /**
    * A vApp is owned by an organization, the vdc is simply a parent entity.
    *
    * @return The organization ID.
    */
   public URI getOrganization();

   /**
    * Separate from getOrganization, which the Javadoc names as the owning organization. Do not
    * assume the two return the same URI.
    */
   public URI getOwner();

   /**
    * @return The parent virtual dc.
    */
   public URI getVdc();

   /**
    * @return The vApp's configuration.
    */
   public VAppConfig getConfig();

   /**
    * Get the indicator for whether the vApp is referenced
    * by other resources (e.g. media).
    *
    * @return The vApp sharing count.
    */
   public int getSharedCount();

   /**
    * Gets the enabled indicator.
    *
    * @return true if enabled, false otherwise.
    */
   public boolean isEnabled();

   /**
    * Obtains the creation timestamp
    *
    * @return Date
    */
   public Date getCreated();

   /*
    * Obtains the honor-boot-order indicator.
    *
    * @return true if boot order should be honored, false otherwise.
    */
   public boolean honorBootOrder();

   /**
    * Identifies the VM folder only together with the ID from getVmFolderVcId.
    */
   public String getVmFolderMoref();

   public URI getVmFolderVcId();

   /**
    * Boxed Long, so it may be null. The matching date is returned by getAutoUndeployDate and the
    * notified flag by isAutoUndeployNotified.
    */
   public Long getAutoUndeployTicks();

   public Date getAutoUndeployDate();

   public boolean isAutoUndeployNotified();

   /**
    * Boxed Long, so it may be null. The matching date and notified flag are returned by
    * getAutoDeleteDate and isAutoDeleteNotified.
    */
   public Long getAutoDeleteTicks();

   public Date getAutoDeleteDate();

   public boolean isAutoDeleteNotified();

   /**
    * @return if this vApp must be a fence vApp
    */
   public boolean fenceMustBe();

   /**
    * @return the upload/download session's UUID
    */
   public String getTransferSession();

   /**
    * @return The IDs of the child virtual machines.
    */
   public Collection<URI> getVms();

   /**
    * @return this vApp's set of VMs.
    */
   Set<VAppVmModel> getVmModels();

   /**
    * Product info at vApp level. Vm declares its own getProductInfo for each VM.
    */
   public Collection<ProductInfoConfig> getProductInfo();

   /**
    * @return The list of this vApp's networks.
    */
   public Collection<NetworkConfig> getNetworks();

   /**
    * Get the vApp's creation status.
    *
    * @return Creation Status
    */
   public VAppCreationStatus getCreationStatus();

   /**
    * Given whether this vApp is has VMs with configurations proprietary to
    * certain hypervisor and if the its hosting vDC's provider vDC has
    * reported the need to manifest vDC.
    *
    * @return true if a virtual system is manifest
    */
   public boolean isManifestRequired();

   /**
    * Returns the deployment status of this vApp.
    *
    * @return
    */
   public boolean isDeployed();

   /**
    * in maintenance if any of the networks is in maintenance
    *
    * @return true if in maintenance
    */
   public boolean inMaintenanceMode();

   /**
    * @return if the vApp is brought up for purposes of reconfiguration
    *         resulting from vDC network changes
    */
   public boolean isAutoNature();

   /**
    * In case of implicit VAPPs the pointed abo ot explicit VAPP
    * @return links ids. Must be non null
    */
   BaseObjectId linkedVAppId();

   boolean isGeneratedByMove();

}
