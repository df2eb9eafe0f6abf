/*
 * Maps one row of api_external_service_config, which ties a URL pattern and a response content
 * type to one owning legacy external service. The mapping sits on the getters, and the id is a
 * random UUID assigned when the object is built. The only entity reference this model builds is of
 * type apiFilter.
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
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "api_external_service_config")
public class ExternalServiceConfigurationModel implements Serializable, EntityRefFactory, IdempotentModel {
   
   private static final long serialVersionUID = 1L;

   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   
   private LegacyExternalServiceModel ownerService;
   private String urlPattern;
   private String responseContentType;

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
   
   @Column(name = "url_pattern")
   public String getUrlPattern() {
      return urlPattern;
   }

   public void setUrlPattern(String urlPattern) {
      this.urlPattern = urlPattern;
   }
   

   /**
    * Many configurations can point at one owner service. The join column is not nullable, so a
    * configuration cannot be saved without an owner.
    */
   @ManyToOne
   @JoinColumn(name = "ownerservice_id", nullable = false)
   public LegacyExternalServiceModel getOwnerService() {
      return ownerService;
   }

   public void setOwnerService(LegacyExternalServiceModel ownerService) {
      this.ownerService = ownerService;
   }
   
   
   @Column(name = "response_content_type")
   public String getResponseContentType() {
      return responseContentType;
   }

   public void setResponseContentType(String responseContentType) {
      this.responseContentType = responseContentType;
   }
   
   /**
    * Create a self referencing entity reference to this object.
    */
   public EntityRef createEntityRef() {
      // The display name is always the empty string, because this model stores no name.
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.apiFilter", "");
   }

   public EntityRef createEntityRef(String type) {
      // Only the apiFilter type is answered; every other type, including null, returns null.
      if ("com.vmware.vcloud.entity.apiFilter".equals(type)) {
         return createEntityRef();
      }
      
      return null;
   }
}
