/*
 * Maps one row of vapp_vm. The row holds the VM's name, its owning vApp, the ids of the fabric VM
 * records, guest customization flags, boot and stop settings, and compute policy flags. The
 * transient sets and models are filled by callers and live only in memory. Because JPA's
 * @Transient does not stop Java serialization, they still travel when the object is serialized.
 * The named query follows vm.vApp to build a VmmCacheEntry in one select. Its arguments (vApp id,
 * VDC id, org id) must keep the order of that class's constructor. createEntityRef turns the VM
 * into an EntityRef.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.VdcComputePolicyModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A virtual machine of a vApp, as the table "vapp_vm" keeps it: the stored VM and networked VM of
 * the fabric it stands for, its guest customization, its boot and stop settings and its compute
 * policies. Its disks, media, storage use and policies are kept by their own models and are not
 * stored with this row.
 */
@Entity
@Table(name = "vapp_vm")
@NamedQuery(name = "VAppVmModel.getVappVdcOrgIds", query = "select new com.vmware.vcloud.common.model.cassandra.VmmCacheEntry("
      + "vm.vApp.id, vm.vApp.orgVdc.id, vm.vApp.orgId) from VAppVmModel vm where vm.id = :vmId")
public class VAppVmModel implements Serializable, EntityRefFactory {

   private static final long serialVersionUID = 1L;

   /**
    * Filled by BaseObjectIdGenerator when the entity is first persisted, so it is null on a new
    * instance until then. It is stored through the custom Hibernate type BaseObjectIdType.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   /**
    * Mapped as not null. It also becomes the name in each EntityRef this VM creates.
    */
   @Column(name = "name", nullable = false)
   private String name;

   private String description;

   /**
    * Fetched eagerly, so loading a VM also loads its vApp. The join column is not null, so each VM
    * needs a vApp before it is saved. The named query walks through this link to reach the VDC and
    * organization.
    */
   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "vapp_id", nullable = false)
   private VAppModel vApp;

   /**
    * Holds only the stored VM's id as a plain value, not an association, so loading this row never
    * loads the vm row.
    */
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId svmId;

   /**
    * Like svmId, a bare id with no association, so no networked VM record is fetched with this
    * row.
    */
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId nvmId;

   private String vappScopedVmId;

   /**
    * Stored as the constant's name. Renaming COPYING_CONTENTS would leave rows saved under the old
    * name unable to map back to this enum. It is null when no stage is set.
    */
   @Enumerated(EnumType.STRING)
   private VAppVmCreationStatus creationStatus;

   /**
    * Starts false on a new instance, as needsCustomization and checkPostGcStatus do. All three are
    * persisted with the row.
    */
   private boolean isGuestCustomizationEnabled;

   private boolean needsCustomization;

   /**
    * Not written to the table. It stays null after loading until a caller sets it.
    */
   @Transient
   private VmGoscStatusModel vmGoscStatus;

   private boolean checkPostGcStatus;

   private String computerName;

   /**
    * Transient like vmGoscStatus, so a reloaded VM has no personalization info until a caller sets
    * it again.
    */
   @Transient
   private GuestPersonalizationInfoModel guestPersonalizationInfo;

   /**
    * Both OVF environment strings are stored as given, with no parsing or checking here.
    */
   private String ovfEnvironmentTransports;

   private String ovfEnvironment;

   /**
    * The boot and stop fields are persisted ints that start at 0. Nothing here checks their range
    * or how they relate to one another.
    */
   private int bootOrder;

   private int bootDelay;

   private int bootAction;

   private int stopDelay;

   private int stopAction;

   /**
    * Each transient set starts as an empty HashSet, so callers can add to it without a null check.
    * The matching setter puts in the given set as it is, null included.
    */
   @Transient
   private Set<VAppVmStorageClassMetricsModel> storageClassMetrics = new HashSet<>();

   @Transient
   private VdcLogicalResourceModel vmHomeStorageClass;

   /**
    * VAppProductInfo does not override equals or hashCode, so this set tells entries apart by
    * identity. Two sections with equal fields both stay in it.
    */
   @Transient
   private Set<VAppProductInfo> productInfo = new HashSet<>();

   @Transient
   private Set<LogicalDiskModel> mountedMedia = new HashSet<>();

   /**
    * VAppVmDiskStorageClassModel has no equals of its own either. Adding a second entry for the
    * same disk position keeps both.
    */
   @Transient
   private Set<VAppVmDiskStorageClassModel> diskStorageClasses = new HashSet<>();

   /**
    * This field and vmSizingPolicyModel share the type VdcComputePolicyModel. Which policy is
    * meant comes only from the field used, and neither is stored with the row.
    */
   @Transient
   private VdcComputePolicyModel vdcComputePolicyModel;

   @Transient
   private VdcComputePolicyModel vmSizingPolicyModel;

   /**
    * The flag is persisted but the details set is transient. After a reload the flag is back while
    * the details set is empty until it is refilled.
    */
   private boolean computePolicyCompliant;

   @Transient
   private Set<VAppVmComputePolicyNonComplianceModel> computePolicyNonComplianceDetails = new HashSet<>();

   /**
    * Both immutability flags are persisted and start false on a new instance.
    */
   private boolean computePolicyImmutable;

   private boolean vmSizingPolicyImmutable;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public VAppModel getVApp() {
      return vApp;
   }

   public void setVApp(VAppModel vApp) {
      this.vApp = vApp;
   }

   public BaseObjectId getSvmId() {
      return svmId;
   }

   public void setSvmId(BaseObjectId svmId) {
      this.svmId = svmId;
   }

   public BaseObjectId getNvmId() {
      return nvmId;
   }

   public void setNvmId(BaseObjectId nvmId) {
      this.nvmId = nvmId;
   }

   public String getVappScopedVmId() {
      return vappScopedVmId;
   }

   public void setVappScopedVmId(String vappScopedVmId) {
      this.vappScopedVmId = vappScopedVmId;
   }

   public VAppVmCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(VAppVmCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }

   public boolean getIsGuestCustomizationEnabled() {
      return isGuestCustomizationEnabled;
   }

   public void setIsGuestCustomizationEnabled(boolean isGuestCustomizationEnabled) {
      this.isGuestCustomizationEnabled = isGuestCustomizationEnabled;
   }

   public boolean isNeedsCustomization() {
      return needsCustomization;
   }

   public void setNeedsCustomization(boolean needsCustomization) {
      this.needsCustomization = needsCustomization;
   }

   public VmGoscStatusModel getVmGoscStatus() {
      return vmGoscStatus;
   }

   public void setVmGoscStatus(VmGoscStatusModel vmGoscStatus) {
      this.vmGoscStatus = vmGoscStatus;
   }

   public boolean getCheckPostGcStatus() {
      return checkPostGcStatus;
   }

   public void setCheckPostGcStatus(boolean checkPostGcStatus) {
      this.checkPostGcStatus = checkPostGcStatus;
   }

   public String getComputerName() {
      return computerName;
   }

   public void setComputerName(String computerName) {
      this.computerName = computerName;
   }

   public GuestPersonalizationInfoModel getGuestPersonalizationInfo() {
      return guestPersonalizationInfo;
   }

   public void setGuestPersonalizationInfo(GuestPersonalizationInfoModel guestPersonalizationInfo) {
      this.guestPersonalizationInfo = guestPersonalizationInfo;
   }

   public String getOvfEnvironmentTransports() {
      return ovfEnvironmentTransports;
   }

   public void setOvfEnvironmentTransports(String ovfEnvironmentTransports) {
      this.ovfEnvironmentTransports = ovfEnvironmentTransports;
   }

   public String getOvfEnvironment() {
      return ovfEnvironment;
   }

   public void setOvfEnvironment(String ovfEnvironment) {
      this.ovfEnvironment = ovfEnvironment;
   }

   public int getBootOrder() {
      return bootOrder;
   }

   public void setBootOrder(int bootOrder) {
      this.bootOrder = bootOrder;
   }

   public int getBootDelay() {
      return bootDelay;
   }

   public void setBootDelay(int bootDelay) {
      this.bootDelay = bootDelay;
   }

   public int getBootAction() {
      return bootAction;
   }

   public void setBootAction(int bootAction) {
      this.bootAction = bootAction;
   }

   public int getStopDelay() {
      return stopDelay;
   }

   public void setStopDelay(int stopDelay) {
      this.stopDelay = stopDelay;
   }

   public int getStopAction() {
      return stopAction;
   }

   public void setStopAction(int stopAction) {
      this.stopAction = stopAction;
   }

   /**
    * Returns the live set, so changes made through it change this VM.
    */
   public Set<VAppVmStorageClassMetricsModel> getStorageClassMetrics() {
      return storageClassMetrics;
   }

   public void setStorageClassMetrics(Set<VAppVmStorageClassMetricsModel> storageClassMetrics) {
      this.storageClassMetrics = storageClassMetrics;
   }

   public VdcLogicalResourceModel getVmHomeStorageClass() {
      return vmHomeStorageClass;
   }

   public void setVmHomeStorageClass(VdcLogicalResourceModel vmHomeStorageClass) {
      this.vmHomeStorageClass = vmHomeStorageClass;
   }

   public Set<VAppProductInfo> getProductInfo() {
      return productInfo;
   }

   public void setProductInfo(Set<VAppProductInfo> productInfo) {
      this.productInfo = productInfo;
   }

   public Set<LogicalDiskModel> getMountedMedia() {
      return mountedMedia;
   }

   public void setMountedMedia(Set<LogicalDiskModel> mountedMedia) {
      this.mountedMedia = mountedMedia;
   }

   public Set<VAppVmDiskStorageClassModel> getDiskStorageClasses() {
      return diskStorageClasses;
   }

   public void setDiskStorageClasses(Set<VAppVmDiskStorageClassModel> diskStorageClasses) {
      this.diskStorageClasses = diskStorageClasses;
   }

   public VdcComputePolicyModel getVdcComputePolicyModel() {
      return vdcComputePolicyModel;
   }

   public void setVdcComputePolicyModel(VdcComputePolicyModel vdcComputePolicyModel) {
      this.vdcComputePolicyModel = vdcComputePolicyModel;
   }

   public VdcComputePolicyModel getVmSizingPolicyModel() {
      return vmSizingPolicyModel;
   }

   public void setVmSizingPolicyModel(VdcComputePolicyModel vmSizingPolicyModel) {
      this.vmSizingPolicyModel = vmSizingPolicyModel;
   }

   public boolean isComputePolicyCompliant() {
      return computePolicyCompliant;
   }

   public void setComputePolicyCompliant(boolean computePolicyCompliant) {
      this.computePolicyCompliant = computePolicyCompliant;
   }

   public Set<VAppVmComputePolicyNonComplianceModel> getComputePolicyNonComplianceDetails() {
      return computePolicyNonComplianceDetails;
   }

   public void setComputePolicyNonComplianceDetails(Set<VAppVmComputePolicyNonComplianceModel> computePolicyNonComplianceDetails) {
      this.computePolicyNonComplianceDetails = computePolicyNonComplianceDetails;
   }

   public boolean isComputePolicyImmutable() {
      return computePolicyImmutable;
   }

   public void setComputePolicyImmutable(boolean computePolicyImmutable) {
      this.computePolicyImmutable = computePolicyImmutable;
   }

   public boolean isVmSizingPolicyImmutable() {
      return vmSizingPolicyImmutable;
   }

   public void setVmSizingPolicyImmutable(boolean vmSizingPolicyImmutable) {
      this.vmSizingPolicyImmutable = vmSizingPolicyImmutable;
   }

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   /**
    * Uses the fixed VM type string, so callers who need no other type get a VM reference.
    */
   @Override
   public EntityRef createEntityRef() {
      return createEntityRef("com.vmware.vcloud.entity.vm");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // A null id gives a null id string rather than an exception. For example, an unsaved VM
      // named "db01" yields an EntityRef with id null, the given type and name "db01". Once saved,
      // the id's toString is used.
      return new EntityRef(id == null ? null : id.toString(), type, name);
   }
}
