/*
 * Maps one row of api_file_descriptor. The id, name, description, file URL and MIME type are
 * columns, and the definition is a many-to-one link through a foreign key. Besides persistence, it
 * builds entity references for itself and, by delegation, for its definition.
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
 * A file that describes an API definition, found at a URL. It is stored in the column definition_id
 * that the definition's file set also maps.
 */
@Entity
@Table(name = "api_file_descriptor")
public class FileDescriptorModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   /**
    * Each new instance gets a random UUID at once, so it has an id before it is saved; setId
    * replaces it, as when a row is loaded.
    */
   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   private ApiDefinitionModel definition;
   private String name;
   private String description;
   private String file;
   private String fileMimeType;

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
    * The join column may be null, so a descriptor can exist without a definition; then asking it
    * for the definition's reference throws a NullPointerException.
    */
   @ManyToOne
   @JoinColumn(name = "definition_id", foreignKey = @ForeignKey(name = "fk_api_filedescr_definition"))
   public ApiDefinitionModel getDefinition() {
      return definition;
   }

   public void setDefinition(ApiDefinitionModel definition) {
      this.definition = definition;
   }

   @Column(name = "name")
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

   /**
    * The URL of the file.
    */
   @Column(name = "file_url", nullable = false)
   public String getFile() {
      return file;
   }

   /**
    * The column is not nullable, so this must be set before the descriptor is saved.
    */
   public void setFile(String file) {
      this.file = file;
   }

   @Column(name = "file_mime_type")
   public String getFileMimeType() {
      return fileMimeType;
   }

   public void setFileMimeType(String fileMimeType) {
      this.fileMimeType = fileMimeType;
   }

   @Override
   public EntityRef createEntityRef() {
      // The reference gets the name as given, null included, since the name column allows null.
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.apiFileDescriptor", name);
   }

   /**
    * Resolves the descriptor's own reference and its definition's; any other type gives null.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      if ("com.vmware.vcloud.entity.apiFileDescriptor".equals(type)) {
         return createEntityRef();
      } else if ("com.vmware.vcloud.entity.apiDefinition".equals(type)) {
         return definition.createEntityRef();
      }
      // Callers must handle null for any other type, including a null type.
      return null;
   }
}
