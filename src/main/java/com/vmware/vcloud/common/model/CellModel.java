package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A cell of the installation, as the table "cells" keeps it: its UUID, name and primary address,
 * whether it is active, and its FIPS mode.
 */
@Entity
@Table(name = "cells")
public class CellModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Whether a cell runs its cryptography in FIPS mode.
    */
   public enum FipsMode {
      OFF,
      ON
   }

   @Id
   @Column(name = "uuid", nullable = false)
   private String uuid;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "primary_ip")
   private String primaryIP;

   @Column(name = "is_active", nullable = false)
   private boolean isActive;

   @Enumerated(EnumType.STRING)
   @Column(name = "fips_mode", nullable = false)
   private FipsMode fipsMode = FipsMode.OFF;

   protected CellModel() {
   }

   public CellModel(String uuid, String name, String primaryIP, boolean isActive) {
      this.uuid = uuid;
      this.name = name;
      this.primaryIP = primaryIP;
      this.isActive = isActive;
   }

   public String getUuid() {
      return uuid;
   }

   public String getName() {
      return name;
   }

   public String getPrimaryIP() {
      return primaryIP;
   }

   public FipsMode getFipsMode() {
      return fipsMode;
   }

   @Override
   public String toString() {
      return name + " (" + uuid + ", " + primaryIP + ")";
   }
}
