/*
 * JPA entity for an API definition row owned by a legacy external service. It carries descriptive
 * fields, the file descriptors it owns, and the set of API versions it supports. Mapping
 * annotations on the getters give property access. A new instance gets a random UUID id at
 * construction, which setId or Hibernate loading can replace. It builds an EntityRef only for its
 * own apiDefinition type.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import javax.persistence.ElementCollection;
import org.hibernate.annotations.Type;

/**
 * The mapping between API definition file descriptor and LegacyExternalServiceModel.
 */
@Entity
@Table(name="api_definition")
public class ApiDefinitionModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   /**
    * Each new object starts with a fresh random id, so it can be saved without assigning one; when
    * an existing row is loaded, Hibernate replaces it through setId.
    */
   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   private LegacyExternalServiceModel ownerService;
   private Set<FileDescriptorModel> files;
   private Set<String> supportedApiVersions;
   /**
    * Five plain string columns, all nullable as mapped.
    */
   private String name, description, entryPoint, vendor, namespace;
   
   @Id
   @Column(name = "id")
   @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   @Column(name = "description")
   public String getDescription() {
      return description;
   }
   
   public void setDescription(String description) {
      this.description = description;
   }
   
   @Column(name = "name")
   public String getName() {
      return name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   @Column(name = "api_entrypoint_url")
   public String getEntryPoint() {
      return entryPoint;
   }

   public void setEntryPoint(String entryPoint) {
      this.entryPoint = entryPoint;
   }
   
   /**
    * Owning service, joined by owner_service_id; the column is not marked nullable=false, so a
    * definition may exist without one.
    */
   @ManyToOne
   @JoinColumn(name="owner_service_id")
   public LegacyExternalServiceModel getOwnerService() {
      return ownerService;
   }
   
   public void setOwnerService(LegacyExternalServiceModel ownerService) {
      this.ownerService = ownerService;
   }

   /**
    * Unidirectional one-to-many: definition_id lives on the file descriptor table and is managed
    * from this side, and CascadeType.ALL saves, updates and deletes the files together with the
    * definition.
    */
   @OneToMany(cascade = {CascadeType.ALL})
   @JoinColumn(name="definition_id")
   public Set<FileDescriptorModel> getFiles() {
      return files;
   }
   
   public void setFiles(Set<FileDescriptorModel> files) {
      this.files = files;
   }

   /**
    * Versions are kept as strings in api_def_supported_versions, keyed by this definition's id,
    * and loaded eagerly with the entity; being a Set, a repeated version is stored only once.
    */
   @ElementCollection(fetch = FetchType.EAGER)
   @JoinTable(name = "api_def_supported_versions", joinColumns = @JoinColumn(name = "id"))
   @Column(name = "supported_version", nullable = false)
   public Set<String> getSupportedApiVersions() {
       return supportedApiVersions;
   }
   
   public void setSupportedApiVersions(Set<String> supportedApiVersions) {
       this.supportedApiVersions = supportedApiVersions;
   }

   @Column(name = "vendor")
   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @Column(name = "namespace")
   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }
   
   @Override
   public EntityRef createEntityRef() {
      // The display name is always the empty string; toString() needs a non-null id, which the
      // field initializer provides unless setId(null) was called.
      return new EntityRef(id.toString(),
                           "com.vmware.vcloud.entity.apiDefinition",
                           "");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // Only apiDefinition is recognised; any other type, including null, returns null.
      if ("com.vmware.vcloud.entity.apiDefinition".equals(type)) {
         return createEntityRef();
      }
      return null;
   }
}
