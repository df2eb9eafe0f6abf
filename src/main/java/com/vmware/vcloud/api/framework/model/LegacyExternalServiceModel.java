/*
 * Maps one row of api_external_service with its connection settings, state flags and four owned
 * collections. Each collection is the inverse side of a many-to-one on the child, so the child's
 * ownerService decides the stored link. Cascade ALL carries saves and deletes from the service to
 * its children. The model builds an entity reference only for itself. Besides the unique
 * namespace, the required columns are name, priority and the two flags.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * An external service registered with the API: how it is reached (an AMQP exchange and routing
 * key, or MQTT without an exchange; a service of an extension type also at a URL with a user name
 * and an encrypted password), and what it registers. The namespace is unique.
 */
@Entity
@Table(name = "api_external_service",
         uniqueConstraints = {@UniqueConstraint(name = "uq_externalservice_namespace", columnNames = {"namespace"})})
public class LegacyExternalServiceModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   // A random UUID is assigned on creation, so a new service has an id before it is saved.
   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());
   private String name;
   private String namespace;
   private String extensionName;
   private String vendor;
   private String version;
   private String description;
   // Primitive, like the two flags below, so an unset value is saved as 0 or false rather than
   // being rejected by the not-null columns.
   private int priority;
   private boolean enabled;
   private boolean authorizationEnabled;
   private String exchange;
   private String routingKey;
   private String extensionType;
   private String username;
   private String password;
   private String url;
   // All four lists stay null until they are set or loaded, so code that adds to them on a new
   // service must create the list first.
   private List<ExternalServiceConfigurationModel> configurations;
   private List<LinkModel> links;
   private List<ApiDefinitionModel> apiDefinitions;
   private List<ExternalResourceTypeModel> externalResourceTypes;

   // The id mapping is on the getter, as are all the mappings here, so Hibernate uses property
   // access and reads and writes every field through its getter and setter.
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

   @Column(name = "name", nullable = false)
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   // The column is nullable on its own but unique across rows by the table's constraint, so saving
   // a second service with the same namespace fails.
   @Column(name = "namespace")
   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   @Column(name = "extension_name")
   public String getExtensionName() {
      return extensionName;
   }

   public void setExtensionName(String extensionName) {
      this.extensionName = extensionName;
   }

   @Column(name = "vendor")
   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @Column(name = "version")
   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   @Column(name = "description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Column(name = "priority", nullable = false)
   public int getPriority() {
      return priority;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   @Column(name = "enabled", nullable = false)
   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Column(name = "authorization_enabled", nullable = false)
   public boolean isAuthorizationEnabled() {
      return authorizationEnabled;
   }

   public void setAuthorizationEnabled(boolean authorizationEnabled) {
      this.authorizationEnabled = authorizationEnabled;
   }

   @Column(name = "exchange")
   public String getExchange() {
      return exchange;
   }

   public void setExchange(String exchange) {
      this.exchange = exchange;
   }

   @Column(name = "routing_key")
   public String getRoutingKey() {
      return routingKey;
   }

   public void setRoutingKey(String routingKey) {
      this.routingKey = routingKey;
   }

   @Column(name = "extension_type")
   public String getExtensionType() {
      return extensionType;
   }

   public void setExtensionType(String extensionType) {
      this.extensionType = extensionType;
   }

   @Column(name = "username")
   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * Encrypted.
    */
   @Column(name = "password")
   public String getPassword() {
      return password;
   }

   // Stores the value as given without encrypting it, so the caller must pass the encrypted form.
   public void setPassword(String password) {
      this.password = password;
   }

   @Column(name = "url")
   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * Inverse side, as are the other three collections: the owned object holds the service's id.
    * Cascade ALL saves and deletes them with the service.
    */
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "ownerService")
   public List<ExternalServiceConfigurationModel> getConfigurations() {
      return configurations;
   }

   public void setConfigurations(List<ExternalServiceConfigurationModel> configurations) {
      this.configurations = configurations;
   }

   // A link added to this list without its own ownerService set is still saved by the cascade, but
   // its not-null owner_service_id column then refuses it.
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "ownerService")
   public List<LinkModel> getLinks() {
      return links;
   }

   public void setLinks(List<LinkModel> links) {
      this.links = links;
   }

   // Because of the cascade, deleting the service also deletes its API definitions.
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "ownerService")
   public List<ApiDefinitionModel> getApiDefinitions() {
      return apiDefinitions;
   }

   public void setApiDefinitions(List<ApiDefinitionModel> apiDefinitions) {
      this.apiDefinitions = apiDefinitions;
   }

   // Removing a resource type from this list does not delete it, since there is no orphan removal;
   // only deleting the type or the service does.
   @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "ownerService")
   public List<ExternalResourceTypeModel> getExternalResourceTypes() {
      return externalResourceTypes;
   }

   public void setExternalResourceTypes(List<ExternalResourceTypeModel> externalResourceTypes) {
      this.externalResourceTypes = externalResourceTypes;
   }

   @Override
   public EntityRef createEntityRef() {
      // The reference carries the service's name, which the name column requires once the service
      // is saved.
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.externalService", name);
   }

   /**
    * Only the service's own reference type resolves; any other type gives null.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      if ("com.vmware.vcloud.entity.externalService".equals(type)) {
         return createEntityRef();
      }
      // Unlike resource types and file descriptors, a service has no parent to delegate to.
      return null;
   }
}
