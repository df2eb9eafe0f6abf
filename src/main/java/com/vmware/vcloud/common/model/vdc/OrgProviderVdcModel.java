/*
 * JPA entity for a row of "org_prov_vdc". Its id comes from BaseObjectIdGenerator when the row is
 * first saved. Its organization, its provider VDC and its logical resources are loaded eagerly
 * with it, and the logical resources cascade with it. networkPool and createdFrom are transient:
 * they are neither stored nor loaded, so they read null after a load until a caller sets them.
 * createEntityRef turns the id and name into an EntityRef and works even before the id exists.
 */
package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.net.NetworkPoolModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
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
 * An organization VDC: the share of a provider VDC given to an organization, as the table
 * "org_prov_vdc" keeps it. Its allocation model decides how its CPU and memory allocations, limits
 * and guarantees (overprovisioning factors) are applied. Its logical resources, network pool and
 * template are kept by their own models and are not stored with this row.
 */
@Entity
@Table(name = "org_prov_vdc")
public class OrgProviderVdcModel implements Serializable, EntityRefFactory {

   private static final long serialVersionUID = 1L;

   /**
    * Type used by the no-argument createEntityRef. The overload lets callers wrap the same id and
    * name under another type.
    */
   public static final String ENTITY_TYPE = "com.vmware.vcloud.entity.vdc";

   /**
    * Null until Hibernate saves the row and the generator fills it in; createEntityRef copes with
    * that null.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * Has no annotation, so JPA maps it by default as a basic column, which may be null.
    */
   private String description;

   /**
    * Eager, so the organization is loaded together with the VDC. The join column org_id is not
    * declared not null.
    */
   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "org_id")
   private Organization org;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "prov_vdc_id")
   private ProviderVdcModel providerVdc;

   /**
    * Primitive, so it reads false until it is set.
    */
   private boolean enabled;

   /**
    * Stored as the constant's name, so renaming a ResourceCreationStatus constant stops rows
    * already written from mapping back.
    */
   @Enumerated(EnumType.STRING)
   private ResourceCreationStatus creationStatus;

   /**
    * A plain int code; nothing in this class checks it against a set of allowed models.
    */
   private int allocationModelType;

   /**
    * The CPU and memory allocations and limits are boxed Longs, so unlike the int quotas they can
    * hold null.
    */
   private Long cpuAllocationMhz;

   private Long cpuLimitMhz;

   private Long memoryAllocationMb;

   private Long memoryLimitMb;

   /**
    * The two overprovisioning factors are independent doubles with no range check here, and they
    * read 0.0 until set.
    */
   private double overprovFactor;

   private double overprovFactorCpu;

   /**
    * Boxed, so it can be null. Its getter is named getVCpuInMhz.
    */
   private Long vCpuInMhz;

   /**
    * The quotas are primitive ints, so they default to 0 and cannot be null.
    */
   private int provisionedNetworkQuota;

   private int nicQuota;

   private int vmQuota;

   private boolean thinProvision;

   private boolean fastProvisioningEnabled;

   /**
    * The only flag held as a Boolean, so it can be null. isVmDiscoveryEnabled returns it as is, so
    * a caller that unboxes it into a boolean gets a NullPointerException when it is null.
    */
   private Boolean vmDiscoveryEnabled;

   private boolean memoryCloneEnabled;

   private String vdcType;

   /**
    * Persisted as a plain string. setNetworkPool does not update it, and it does not update
    * networkPool.
    */
   private String networkPoolUniversalId;

   /**
    * Stored through BaseObjectIdType, the same converter the id uses.
    */
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId subResourcePoolVcId;

   private String subResourcePoolMoref;

   private String folderMoref;

   /**
    * Not stored. Only networkPoolUniversalId is written to the row, so this field is null after a
    * load until a caller sets it.
    */
   @Transient
   private NetworkPoolModel networkPool;

   /**
    * Not stored either, so which template a loaded VDC came from is known only if a caller sets
    * it.
    */
   @Transient
   private VdcTemplateSpecificationModel createdFrom;

   /**
    * mappedBy puts ownership of the link on each VdcLogicalResourceModel's orgVdc field. An
    * element added to this set without that field pointing back is not linked in the database.
    * CascadeType.ALL carries saves, merges and deletes from this VDC to the elements.
    */
   @OneToMany(mappedBy = "orgVdc", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
   private Set<VdcLogicalResourceModel> logicalResources = new HashSet<>();

   @Override
   public EntityRef createEntityRef() {
      return createEntityRef(ENTITY_TYPE);
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // Before the first save the id is null, so the reference carries a null id string instead of
      // throwing.
      return new EntityRef(id == null ? null : id.toString(), type, name);
   }

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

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

   public Organization getOrg() {
      return org;
   }

   public void setOrg(Organization org) {
      this.org = org;
   }

   public ProviderVdcModel getProviderVdc() {
      return providerVdc;
   }

   public void setProviderVdc(ProviderVdcModel providerVdc) {
      this.providerVdc = providerVdc;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public ResourceCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(ResourceCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }

   public int getAllocationModelType() {
      return allocationModelType;
   }

   public void setAllocationModelType(int allocationModelType) {
      this.allocationModelType = allocationModelType;
   }

   public Long getCpuAllocationMhz() {
      return cpuAllocationMhz;
   }

   public void setCpuAllocationMhz(Long cpuAllocationMhz) {
      this.cpuAllocationMhz = cpuAllocationMhz;
   }

   public Long getCpuLimitMhz() {
      return cpuLimitMhz;
   }

   public void setCpuLimitMhz(Long cpuLimitMhz) {
      this.cpuLimitMhz = cpuLimitMhz;
   }

   public Long getMemoryAllocationMb() {
      return memoryAllocationMb;
   }

   public void setMemoryAllocationMb(Long memoryAllocationMb) {
      this.memoryAllocationMb = memoryAllocationMb;
   }

   public Long getMemoryLimitMb() {
      return memoryLimitMb;
   }

   public void setMemoryLimitMb(Long memoryLimitMb) {
      this.memoryLimitMb = memoryLimitMb;
   }

   public double getOverprovFactor() {
      return overprovFactor;
   }

   public void setOverprovFactor(double overprovFactor) {
      this.overprovFactor = overprovFactor;
   }

   public double getOverprovFactorCpu() {
      return overprovFactorCpu;
   }

   public void setOverprovFactorCpu(double overprovFactorCpu) {
      this.overprovFactorCpu = overprovFactorCpu;
   }

   public Long getVCpuInMhz() {
      return vCpuInMhz;
   }

   public void setVCpuInMhz(Long vCpuInMhz) {
      this.vCpuInMhz = vCpuInMhz;
   }

   public int getProvisionedNetworkQuota() {
      return provisionedNetworkQuota;
   }

   public void setProvisionedNetworkQuota(int provisionedNetworkQuota) {
      this.provisionedNetworkQuota = provisionedNetworkQuota;
   }

   public int getNicQuota() {
      return nicQuota;
   }

   public void setNicQuota(int nicQuota) {
      this.nicQuota = nicQuota;
   }

   public int getVmQuota() {
      return vmQuota;
   }

   public void setVmQuota(int vmQuota) {
      this.vmQuota = vmQuota;
   }

   public boolean isThinProvision() {
      return thinProvision;
   }

   public void setThinProvision(boolean thinProvision) {
      this.thinProvision = thinProvision;
   }

   public boolean isFastProvisioningEnabled() {
      return fastProvisioningEnabled;
   }

   public void setFastProvisioningEnabled(boolean fastProvisioningEnabled) {
      this.fastProvisioningEnabled = fastProvisioningEnabled;
   }

   public Boolean isVmDiscoveryEnabled() {
      return vmDiscoveryEnabled;
   }

   public void setVmDiscoveryEnabled(Boolean vmDiscoveryEnabled) {
      this.vmDiscoveryEnabled = vmDiscoveryEnabled;
   }

   public boolean isMemoryCloneEnabled() {
      return memoryCloneEnabled;
   }

   public void setMemoryCloneEnabled(boolean memoryCloneEnabled) {
      this.memoryCloneEnabled = memoryCloneEnabled;
   }

   public String getVdcType() {
      return vdcType;
   }

   public void setVdcType(String vdcType) {
      this.vdcType = vdcType;
   }

   public String getNetworkPoolUniversalId() {
      return networkPoolUniversalId;
   }

   public void setNetworkPoolUniversalId(String networkPoolUniversalId) {
      this.networkPoolUniversalId = networkPoolUniversalId;
   }

   public BaseObjectId getSubResourcePoolVcId() {
      return subResourcePoolVcId;
   }

   public void setSubResourcePoolVcId(BaseObjectId subResourcePoolVcId) {
      this.subResourcePoolVcId = subResourcePoolVcId;
   }

   public String getSubResourcePoolMoref() {
      return subResourcePoolMoref;
   }

   public void setSubResourcePoolMoref(String subResourcePoolMoref) {
      this.subResourcePoolMoref = subResourcePoolMoref;
   }

   public String getFolderMoref() {
      return folderMoref;
   }

   public void setFolderMoref(String folderMoref) {
      this.folderMoref = folderMoref;
   }

   public NetworkPoolModel getNetworkPool() {
      return networkPool;
   }

   public void setNetworkPool(NetworkPoolModel networkPool) {
      this.networkPool = networkPool;
   }

   public VdcTemplateSpecificationModel getCreatedFrom() {
      return createdFrom;
   }

   public void setCreatedFrom(VdcTemplateSpecificationModel createdFrom) {
      this.createdFrom = createdFrom;
   }

   /**
    * Returns the live set held in the field, not a copy, so changes made through it are the ones
    * cascaded.
    */
   public Set<VdcLogicalResourceModel> getLogicalResources() {
      return logicalResources;
   }

   /**
    * Swaps in the given set as is; its elements are not checked for their orgVdc back-reference.
    */
   public void setLogicalResources(Set<VdcLogicalResourceModel> logicalResources) {
      this.logicalResources = logicalResources;
   }
}
