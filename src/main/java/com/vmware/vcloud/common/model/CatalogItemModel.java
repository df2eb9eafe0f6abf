/*
 * Maps one catalog item row onto its fields, so Hibernate reads and writes the fields directly.
 * The id is filled by the generator on save. The parent catalog is loaded eagerly with the item,
 * and the entity reference is spread over three columns by EntityRefType. Properties live in a
 * separate table keyed by item and property name. Both createEntityRef methods build a reference
 * from the id and name as they are at the call, so an unsaved model gives a reference with a null
 * id.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

import org.hibernate.annotations.Columns;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * An item of a catalog, as the table "catalog_item" keeps it: the entity that backs it (a vApp
 * template or media, null while it has none), its state, its version and content tag, the
 * transfer session that brings its content in, where its content comes from, and its properties.
 */
@Entity
@Table(name = "catalog_item")
public class CatalogItemModel implements Serializable, EntityRefFactory {

   private static final long serialVersionUID = 1L;

   /**
    * Generated by BaseObjectIdGenerator when the item is saved, and converted to and from its
    * column by BaseObjectIdType.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   private String description;

   /**
    * Required, since catalog_id is not nullable, so an item needs its catalog set before it is
    * flushed; it is fetched eagerly, so loading an item also loads its catalog.
    */
   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "catalog_id", nullable = false)
   private CatalogModel catalog;

   /**
    * Stored over entity_id, entity_type and entity_name by EntityRefType; a row whose entity_id is
    * null reads back as a null reference, even if the other two columns hold text.
    */
   @Type(type = "com.vmware.vcloud.common.model.EntityRefType")
   @Columns(columns = {
         @Column(name = "entity_id"),
         @Column(name = "entity_type"),
         @Column(name = "entity_name")})
   private EntityRef entity;

   /**
    * Its own column, apart from the reference's entity_type, so the two are set independently and
    * do not follow each other.
    */
   @Column(name = "entity_type_name")
   private String entityType;

   private String status;

   /**
    * Primitive, so an item that was never given a version stores 0.
    */
   @Column(name = "version_number")
   private long version;

   @Column(name = "content_etag")
   private String contentEtag;

   @Column(name = "transfer_session_id")
   private UUID transferSessionId;

   /**
    * Kept as text of up to 1024 characters; getSource and setSource convert it to and from a URI.
    */
   @Column(name = "source", length = 1024)
   private String source;

   @Column(name = "date_created")
   private Date dateCreated;

   @Column(name = "last_successful_sync")
   private Date lastSuccessfulSync;

   /**
    * Loaded with the item and stored as rows of catalog_item_property, one per key, with values of
    * up to 4096 characters. It starts as an empty map, so getProperties gives a non-null map
    * unless setProperties was given null.
    */
   @ElementCollection(fetch = FetchType.EAGER)
   @CollectionTable(name = "catalog_item_property", joinColumns = @JoinColumn(name = "catalog_item_id"))
   @MapKeyColumn(name = "name")
   @Column(name = "value", length = 4096)
   private Map<String, String> properties = new HashMap<>();

   /**
    * Large text column, read and written as one whole string through Hibernate's TextType.
    */
   @Lob
   @Type(type = "org.hibernate.type.TextType")
   @Column(name = "advanced_properties")
   private String advancedProperties;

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

   public CatalogModel getCatalog() {
      return catalog;
   }

   public void setCatalog(CatalogModel catalog) {
      this.catalog = catalog;
   }

   public EntityRef getEntity() {
      return entity;
   }

   public void setEntity(EntityRef entity) {
      this.entity = entity;
   }

   public String getEntityType() {
      return entityType;
   }

   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   public String getContentEtag() {
      return contentEtag;
   }

   public void setContentEtag(String contentEtag) {
      this.contentEtag = contentEtag;
   }

   public UUID getTransferSessionId() {
      return transferSessionId;
   }

   public void setTransferSessionId(UUID transferSessionId) {
      this.transferSessionId = transferSessionId;
   }

   /**
    * Where the item's content comes from; kept as text.
    */
   public URI getSource() {
      // A null column gives null. Otherwise URI.create parses the stored text and throws
      // IllegalArgumentException if it is not a valid URI. A URI passed to setSource comes back
      // equal to itself, since its toString() is what is stored.
      return source == null ? null : URI.create(source);
   }

   public void setSource(URI source) {
      this.source = source == null ? null : source.toString();
   }

   public Date getDateCreated() {
      return dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }

   public Date getLastSuccessfulSync() {
      return lastSuccessfulSync;
   }

   public void setLastSuccessfulSync(Date lastSuccessfulSync) {
      this.lastSuccessfulSync = lastSuccessfulSync;
   }

   public Map<String, String> getProperties() {
      return properties;
   }

   public void setProperties(Map<String, String> properties) {
      this.properties = properties;
   }

   public String getAdvancedProperties() {
      return advancedProperties;
   }

   public void setAdvancedProperties(String advancedProperties) {
      this.advancedProperties = advancedProperties;
   }

   @Override
   public EntityRef createEntityRef() {
      // Uses the fixed catalog-item type string and delegates to createEntityRef(String).
      return createEntityRef("com.vmware.vcloud.entity.catalogItem");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // Reads id and name at the call: before the first save id is null, so the reference carries
      // a null id, and a later rename does not change references already made.
      return new EntityRef(id == null ? null : id.toString(), type, name);
   }
}
