/*
 * JPA entity that stores one registered controller node per row of nvs_nvp_node, keyed by its
 * listen address. It holds the node's role, last failure, uuid, certificate thumbprint and health
 * status. The two named queries either read every row or bulk-delete every row.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model;

import com.vmware.vshield.commons.connectors.nvp.model.NVPRole;
import com.vmware.vshield.commons.utils.rest.HealthStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Persistence class for a registered NVP controller node.
 */

@Entity
@Table(name = "nvs_nvp_node")
@NamedQueries({
      // The delete query is a JPQL bulk operation: it bypasses per-entity lifecycle callbacks and
      // does not update entities already loaded in the persistence context.
      @NamedQuery(
            name = "getAllNVPControllers",
            query = "select nodes from NVPNodes nodes"),
      @NamedQuery(
            name = "deleteAllNVPControllers",
            query = "delete from NVPNodes")
})
public final class NVPNodes {
   
   // listenAddr is the primary key, so two nodes with the same listen address map to one row.
   @Id
   @Nonnull
   private String listenAddr;
   // Stored as the enum constant's name: reordering NVPRole is harmless, but renaming a constant
   // leaves existing rows unreadable.
   @Nonnull
   @Enumerated(EnumType.STRING)
   private NVPRole role;
   @Nullable
   private Long lastFailure;
   @Nullable
   private String uuid;
   @Nullable
   private String certificateThumbprint;
   // Stored by name like role; null is allowed and stored as NULL.
   @Nullable
   @Enumerated(EnumType.STRING)
   private HealthStatus status;
   
   // Required by JPA to create instances when loading rows.
   public NVPNodes() {
   }
   
   // No checks are done: the @Nonnull annotations are not enforced here, so callers must pass a
   // non-null listenAddr and role.
   public NVPNodes(String listenAddr, NVPRole role, Long lastFailure,
         String uuid, String certificateThumbprint, HealthStatus status) {
      this.listenAddr = listenAddr;
      this.role = role;
      this.lastFailure = lastFailure;
      this.uuid = uuid;
      this.certificateThumbprint = certificateThumbprint;
      this.status = status;
   }

   public String getListenAddr() {
      return listenAddr;
   }

   // listenAddr is the entity id, so setting it on an already persisted instance changes that
   // row's identity.
   public void setListenAddr(String listenAddr) {
      this.listenAddr = listenAddr;
   }

   public NVPRole getRole() {
      return role;
   }

   public void setRole(NVPRole role) {
      this.role = role;
   }

   public Long getLastFailure() {
      return lastFailure;
   }

   public void setLastFailure(Long lastFailure) {
      this.lastFailure = lastFailure;
   }

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getCertificateThumbprint() {
      return certificateThumbprint;
   }

   public void setCertificateThumbprint(String certificateThumbprint) {
      this.certificateThumbprint = certificateThumbprint;
   }

   public HealthStatus getStatus() {
      return status;
   }

   public void setStatus(HealthStatus status) {
      this.status = status;
   }

}
