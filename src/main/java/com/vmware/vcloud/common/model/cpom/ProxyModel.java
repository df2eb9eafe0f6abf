package com.vmware.vcloud.common.model.cpom;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A proxy to an endpoint of a software-defined data center: the host requests are passed to, the
 * URL of its user interface, and whether it is enabled and shown to tenants. The parent is the
 * entity the proxy belongs to, given by its id.
 */
@Entity
@Table(name = "proxy")
public class ProxyModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "parent_entity_ref", nullable = false)
   private String parentEntityRef;

   @Column(name = "target_host", nullable = false)
   private String targetHost;

   @Column(name = "ui_url")
   private String uiUrl;

   @Column(name = "enabled", nullable = false)
   private boolean enabled;

   @Column(name = "tenant_visible", nullable = false)
   private boolean tenantVisible;

   public BaseObjectId getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public String getParentEntityRef() {
      return parentEntityRef;
   }

   public URI getTargetHost() {
      return URI.create(targetHost);
   }

   public URI getUiUrl() {
      return uiUrl == null ? null : URI.create(uiUrl);
   }

   public boolean isEnabled() {
      return enabled;
   }

   public boolean isTenantVisible() {
      return tenantVisible;
   }
}
