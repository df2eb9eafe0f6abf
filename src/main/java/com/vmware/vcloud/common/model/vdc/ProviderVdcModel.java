/*
 * JPA entity for a row of "provider_vdc". Its id comes from BaseObjectIdGenerator on the first
 * save. versionNumber gives optimistic locking, so two sessions that change the same row cannot
 * both commit. The hypervisor manager is joined through vc_id. nsxTManager and resourcePools are
 * transient, so a loaded provider VDC carries them only once a caller sets them. createEntityRef
 * wraps the id and name under a fixed entity type.
 */
package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.NsxTManagerModel;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.VirtualCenterModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A provider VDC: compute and storage of the hypervisor manager offered to organizations, as the
 * table "provider_vdc" keeps it, with its hypervisor manager (column "vc_id"). Its resource pools
 * are kept by their own models and are not stored with this row.
 */
@Entity
@Table(name = "provider_vdc")
public class ProviderVdcModel implements Serializable {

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
    * The column is declared not null; the primitive reads false until it is set.
    */
   @Column(name = "is_enabled", nullable = false)
   private boolean enabled;

   @Enumerated(EnumType.STRING)
   private ResourceCreationStatus creationStatus;

   /**
    * Unannotated, so JPA maps it as a basic column by default. It names a single pool, while
    * resourcePools can hold several.
    */
   private String resourcePoolMoref;

   @Column(name = "compute_provider_scope")
   private String computeProviderScope;

   /** Raised with each change of the provider VDC's VDCs, so that concurrent changes conflict. */
   @Version
   @Column(name = "version_number", columnDefinition = "integer default 0 not null")
   private int versionNumber;

   @ManyToOne
   @JoinColumn(name = "vc_id")
   private VirtualCenterModel virtualCenter;

   /**
    * Transient: Hibernate never fills it, so null after a load means only that no caller has set
    * it yet.
    */
   @Transient
   private NsxTManagerModel nsxTManager;

   /**
    * Starts as an empty set, not null, because the field initializer also runs when Hibernate
    * instantiates the class. It stays empty after a load until a caller fills it.
    */
   @Transient
   private Set<ProviderVdcResourcePoolModel> resourcePools = new HashSet<>();

   public EntityRef createEntityRef() {
      // Unlike OrgProviderVdcModel, this class has no overload taking a type. An unsaved provider
      // VDC yields a null id string.
      return new EntityRef(id == null ? null : id.toString(), "com.vmware.vcloud.entity.providervdc", name);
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

   /**
    * The primary resource pool of the provider VDC.
    */
   public String getResourcePoolMoref() {
      return resourcePoolMoref;
   }

   public void setResourcePoolMoref(String resourcePoolMoref) {
      this.resourcePoolMoref = resourcePoolMoref;
   }

   public VirtualCenterModel getVirtualCenter() {
      return virtualCenter;
   }

   public void setVirtualCenter(VirtualCenterModel virtualCenter) {
      this.virtualCenter = virtualCenter;
   }

   public Set<ProviderVdcResourcePoolModel> getResourcePools() {
      // Returns the live set, not a copy.
      return resourcePools;
   }

   public void setResourcePools(Set<ProviderVdcResourcePoolModel> resourcePools) {
      this.resourcePools = resourcePools;
   }

   public String getComputeProviderScope() {
      return computeProviderScope;
   }

   public void setComputeProviderScope(String computeProviderScope) {
      this.computeProviderScope = computeProviderScope;
   }

   /**
    * The NSX-T manager of the provider VDC; null when its networks stand on another network manager.
    */
   public NsxTManagerModel getNsxTManager() {
      return nsxTManager;
   }

   public void setNsxTManager(NsxTManagerModel nsxTManager) {
      this.nsxTManager = nsxTManager;
   }
}
