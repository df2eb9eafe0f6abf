/*
 * Maps one row of api_link, owned by one external service through a required foreign key. A link
 * names a resource type and, optionally, a resource id. The rel and href are required values, and
 * the external id and MIME type are optional. Its entity reference uses the rel as its name.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A link template that an external service adds to the resources of a type, or, with a resource
 * id, to one resource. The href may hold the placeholders {baseUri} and {resourceId}.
 */
@Entity
@Table(name = "api_link")
public class LinkModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   /**
    * A random UUID is assigned on creation and replaced by setId when a stored row is loaded.
    */
   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   private LegacyExternalServiceModel ownerService;
   private String resourceType;
   private String resourceId;
   private String externalId;
   private String rel;
   private String href;
   private String mimeType;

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

   /**
    * Required: the service's list only mirrors this link, so this field alone sets
    * owner_service_id, and saving without it fails.
    */
   @ManyToOne
   @JoinColumn(name = "owner_service_id", nullable = false,
            foreignKey = @ForeignKey(name = "fk_link_externalservice"))
   public LegacyExternalServiceModel getOwnerService() {
      return ownerService;
   }

   public void setOwnerService(LegacyExternalServiceModel ownerService) {
      this.ownerService = ownerService;
   }

   @Column(name = "resource_type", nullable = false)
   public String getResourceType() {
      return resourceType;
   }

   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }

   /**
    * Null when the link is added to every resource of the type.
    */
   @Column(name = "resource_id")
   public String getResourceId() {
      return resourceId;
   }

   public void setResourceId(String resourceId) {
      this.resourceId = resourceId;
   }

   @Column(name = "external_id")
   public String getExternalId() {
      return externalId;
   }

   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }

   @Column(name = "rel", nullable = false)
   public String getRel() {
      return rel;
   }

   public void setRel(String rel) {
      this.rel = rel;
   }

   /**
    * Stored with its placeholders unresolved; filling in {baseUri} and {resourceId} is left to the
    * code that reads the link.
    */
   @Column(name = "href", nullable = false)
   public String getHref() {
      return href;
   }

   public void setHref(String href) {
      this.href = href;
   }

   @Column(name = "mime_type")
   public String getMimeType() {
      return mimeType;
   }

   public void setMimeType(String mimeType) {
      this.mimeType = mimeType;
   }

   @Override
   public EntityRef createEntityRef() {
      // Uses the rel as the reference's name, so links of one service with the same rel give
      // references that differ only by id.
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.serviceLink", rel);
   }

   /**
    * Only the link's own reference type resolves; any other type gives null.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      if ("com.vmware.vcloud.entity.serviceLink".equals(type)) {
         return createEntityRef();
      }
      // A link gives no reference for its owning service, even though it holds one.
      return null;
   }
}
