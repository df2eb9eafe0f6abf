/*
 * Maps one row of the vapp table and builds EntityRefs for it through EntityRefFactory. Since @Id
 * sits on a field, Hibernate uses field access: it persists every non-transient field, including
 * those without @Column, which take default column names, and the getters and setters serve only
 * Java callers. The org VDC is joined eagerly, and the VMs are reached through the vApp field on
 * the VM side. The two @Transient sets start empty on each instance and Hibernate never fills
 * them.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A vApp (or vApp template) of an organization VDC, as the table "vapp" keeps it: its owner, its
 * VMs, its folder on the hypervisor manager, its deployment and lease state. Its storage classes
 * and product sections are kept by their own models and are not stored with this row.
 */
@Entity
@Table(name = "vapp")
public class VAppModel implements Serializable, EntityRefFactory {

   /**
    * Fixed, so a serialized vApp can still be read after compatible field changes.
    */
   private static final long serialVersionUID = 1L;

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * It has no annotation, yet field access still persists it, as a nullable column with a default
    * name.
    */
   private String description;

   /**
    * Declared not null, so a vApp must have an organization id before it is saved.
    */
   @Column(name = "org_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId orgId;

   /**
    * Fetched eagerly, so loading a vApp loads its OrgProviderVdcModel with it; org_vdc_id may not
    * be null.
    */
   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "org_vdc_id", nullable = false)
   private OrgProviderVdcModel orgVdc;

   /**
    * mappedBy makes the vApp field of VAppVmModel the owner of the link, so adding a VM to this
    * set alone writes nothing; the VM's vApp must be set. The set loads lazily, the JPA default
    * for one-to-many, so reading it after the session closes throws LazyInitializationException.
    */
   @OneToMany(mappedBy = "vApp")
   private Set<VAppVmModel> vAppVms = new HashSet<>();

   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId userId;

   private String uniquename;

   /**
    * A primitive, so a new vApp starts at 0, and a null column cannot be loaded into this field.
    */
   private int sharedCount;

   private boolean isEnabled;

   private Date dateCreated;

   private boolean honorBootOrder;

   private String vmfolderMoref;

   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId vmfolderVcId;

   /**
    * A boxed Long, so an empty column loads as null and callers must check before unboxing; the
    * same holds for autoDeleteTicks.
    */
   private Long autoUndeployTicks;

   private Date autoUndeployDate;

   /**
    * Like every primitive boolean here, it starts false on a new instance and cannot take a null
    * column.
    */
   private boolean isAutoUndeployNotified;

   private Long autoDeleteTicks;

   private Date autoDeleteDate;

   private boolean isAutoDeleteNotified;

   private boolean fenceMustBe;

   private boolean isManifestRequired;

   private boolean isDeployed;

   private boolean maintenanceMode;

   private boolean autoNature;

   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId linkedVappId;

   private boolean isGeneratedByMove;

   private int configurationType;

   /**
    * Stored as the constant's name, e.g. RESOLVED. Renaming or removing a VAppCreationStatus
    * constant breaks reading rows that hold the old name, while reordering the constants does not.
    */
   @Enumerated(EnumType.STRING)
   private VAppCreationStatus creationStatus;

   private String transferSession;

   @Transient
   private Set<VdcLogicalResourceModel> templateStorageClasses = new HashSet<>();

   /**
    * Also transient: after loading it stays empty until a caller sets the product sections.
    */
   @Transient
   private Set<VAppProductInfo> productInfo = new HashSet<>();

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

   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   public OrgProviderVdcModel getOrgVdc() {
      return orgVdc;
   }

   public void setOrgVdc(OrgProviderVdcModel orgVdc) {
      this.orgVdc = orgVdc;
   }

   /**
    * Returns the live set, not a copy, so a caller that changes it changes this entity's
    * collection.
    */
   public Set<VAppVmModel> getVAppVms() {
      return vAppVms;
   }

   public void setVAppVms(Set<VAppVmModel> vAppVms) {
      this.vAppVms = vAppVms;
   }

   public BaseObjectId getUserId() {
      return userId;
   }

   public void setUserId(BaseObjectId userId) {
      this.userId = userId;
   }

   public String getUniquename() {
      return uniquename;
   }

   public void setUniquename(String uniquename) {
      this.uniquename = uniquename;
   }

   public int getSharedCount() {
      return sharedCount;
   }

   public void setSharedCount(int sharedCount) {
      this.sharedCount = sharedCount;
   }

   public boolean isIsEnabled() {
      return isEnabled;
   }

   public void setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public Date getDateCreated() {
      return dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }

   public boolean isHonorBootOrder() {
      return honorBootOrder;
   }

   public void setHonorBootOrder(boolean honorBootOrder) {
      this.honorBootOrder = honorBootOrder;
   }

   public String getVmfolderMoref() {
      return vmfolderMoref;
   }

   public void setVmfolderMoref(String vmfolderMoref) {
      this.vmfolderMoref = vmfolderMoref;
   }

   public BaseObjectId getVmfolderVcId() {
      return vmfolderVcId;
   }

   public void setVmfolderVcId(BaseObjectId vmfolderVcId) {
      this.vmfolderVcId = vmfolderVcId;
   }

   public Long getAutoUndeployTicks() {
      return autoUndeployTicks;
   }

   public void setAutoUndeployTicks(Long autoUndeployTicks) {
      this.autoUndeployTicks = autoUndeployTicks;
   }

   public Date getAutoUndeployDate() {
      return autoUndeployDate;
   }

   public void setAutoUndeployDate(Date autoUndeployDate) {
      this.autoUndeployDate = autoUndeployDate;
   }

   public boolean isIsAutoUndeployNotified() {
      return isAutoUndeployNotified;
   }

   public void setIsAutoUndeployNotified(boolean isAutoUndeployNotified) {
      this.isAutoUndeployNotified = isAutoUndeployNotified;
   }

   public Long getAutoDeleteTicks() {
      return autoDeleteTicks;
   }

   public void setAutoDeleteTicks(Long autoDeleteTicks) {
      this.autoDeleteTicks = autoDeleteTicks;
   }

   public Date getAutoDeleteDate() {
      return autoDeleteDate;
   }

   public void setAutoDeleteDate(Date autoDeleteDate) {
      this.autoDeleteDate = autoDeleteDate;
   }

   public boolean isIsAutoDeleteNotified() {
      return isAutoDeleteNotified;
   }

   public void setIsAutoDeleteNotified(boolean isAutoDeleteNotified) {
      this.isAutoDeleteNotified = isAutoDeleteNotified;
   }

   /**
    * Named with get rather than is, like getMaintenanceMode; under field access, accessor names do
    * not affect the mapping.
    */
   public boolean getFenceMustBe() {
      return fenceMustBe;
   }

   public void setFenceMustBe(boolean fenceMustBe) {
      this.fenceMustBe = fenceMustBe;
   }

   public boolean isIsManifestRequired() {
      return isManifestRequired;
   }

   public void setIsManifestRequired(boolean isManifestRequired) {
      this.isManifestRequired = isManifestRequired;
   }

   public boolean isIsDeployed() {
      return isDeployed;
   }

   public void setIsDeployed(boolean isDeployed) {
      this.isDeployed = isDeployed;
   }

   public boolean getMaintenanceMode() {
      return maintenanceMode;
   }

   public void setMaintenanceMode(boolean maintenanceMode) {
      this.maintenanceMode = maintenanceMode;
   }

   public boolean isAutoNature() {
      return autoNature;
   }

   public void setAutoNature(boolean autoNature) {
      this.autoNature = autoNature;
   }

   public BaseObjectId getLinkedVappId() {
      return linkedVappId;
   }

   public void setLinkedVappId(BaseObjectId linkedVappId) {
      this.linkedVappId = linkedVappId;
   }

   public boolean isIsGeneratedByMove() {
      return isGeneratedByMove;
   }

   public void setIsGeneratedByMove(boolean isGeneratedByMove) {
      this.isGeneratedByMove = isGeneratedByMove;
   }

   public int getConfigurationType() {
      return configurationType;
   }

   public void setConfigurationType(int configurationType) {
      this.configurationType = configurationType;
   }

   public VAppCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(VAppCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }

   public String getTransferSession() {
      return transferSession;
   }

   public void setTransferSession(String transferSession) {
      this.transferSession = transferSession;
   }

   public Set<VdcLogicalResourceModel> getTemplateStorageClasses() {
      return templateStorageClasses;
   }

   public void setTemplateStorageClasses(Set<VdcLogicalResourceModel> templateStorageClasses) {
      this.templateStorageClasses = templateStorageClasses;
   }

   public Set<VAppProductInfo> getProductInfo() {
      return productInfo;
   }

   public void setProductInfo(Set<VAppProductInfo> productInfo) {
      this.productInfo = productInfo;
   }

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   @Override
   public EntityRef createEntityRef() {
      // Delegates with the fixed vApp type, so both overloads build the reference the same way.
      return createEntityRef("com.vmware.vcloud.entity.vapp");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // Passes null as the id when the vApp has none yet, such as before it is first persisted,
      // instead of calling toString on null. The name is passed as held, null included.
      return new EntityRef(id == null ? null : id.toString(), type, name);
   }
}
