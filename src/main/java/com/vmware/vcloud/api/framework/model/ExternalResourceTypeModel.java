package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * A kind of resource that an external service provides. The name is unique within the service.
 * The URN pattern (a regular expression with named groups, the group "id" giving the object id)
 * and the URL template ({baseUri}, {resourceId}) turn URNs of namespace nid into links.
 */
@Entity
@Table(name = "api_resource_type",
         uniqueConstraints = {@UniqueConstraint(name = "uq_api_rtype_svcid_name",
                  columnNames = {"owner_service_id", "name"})})
public class ExternalResourceTypeModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   private LegacyExternalServiceModel ownerService;
   private String name;
   private String description;
   private String mimeType;
   private String urlTemplate;
   private String nid;
   private String urnPattern;
   private Set<ActionModel> actions;
   private List<ExternalResourceModel> externalResources;

   @Override
   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   @Override
   public void setId(BaseObjectId id) {
      this.id = id;
   }

   @ManyToOne
   @JoinColumn(name = "owner_service_id", nullable = false,
            foreignKey = @ForeignKey(name = "fk_api_rtype_externalservice"))
   public LegacyExternalServiceModel getOwnerService() {
      return ownerService;
   }

   public void setOwnerService(LegacyExternalServiceModel ownerService) {
      this.ownerService = ownerService;
   }

   @Column(name = "name", nullable = false)
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Column(name = "description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Column(name = "mime_type")
   public String getMimeType() {
      return mimeType;
   }

   public void setMimeType(String mimeType) {
      this.mimeType = mimeType;
   }

   @Column(name = "url_template")
   public String getUrlTemplate() {
      return urlTemplate;
   }

   public void setUrlTemplate(String urlTemplate) {
      this.urlTemplate = urlTemplate;
   }

   @Column(name = "nid")
   public String getNid() {
      return nid;
   }

   public void setNid(String nid) {
      this.nid = nid;
   }

   @Column(name = "urn_pattern")
   public String getUrnPattern() {
      return urnPattern;
   }

   public void setUrnPattern(String urnPattern) {
      this.urnPattern = urnPattern;
   }

   /**
    * Inverse side: ActionModel.ownerResourceType holds the column. Cascade ALL saves and deletes
    * the actions with the type.
    */
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "ownerResourceType")
   public Set<ActionModel> getActions() {
      return actions;
   }

   public void setActions(Set<ActionModel> actions) {
      this.actions = actions;
   }

   /**
    * Inverse side: ExternalResourceModel.externalResourceType holds the column. Cascade ALL saves
    * and deletes the objects with the type.
    */
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "externalResourceType")
   public List<ExternalResourceModel> getExternalResources() {
      return externalResources;
   }

   public void setExternalResources(List<ExternalResourceModel> externalResources) {
      this.externalResources = externalResources;
   }

   @Override
   public EntityRef createEntityRef() {
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.resourceClass", name);
   }

   /**
    * Resolves the type's own reference and its service's; any other type gives null.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      if ("com.vmware.vcloud.entity.resourceClass".equals(type)) {
         return createEntityRef();
      } else if ("com.vmware.vcloud.entity.externalService".equals(type)) {
         return ownerService.createEntityRef();
      }
      return null;
   }
}
