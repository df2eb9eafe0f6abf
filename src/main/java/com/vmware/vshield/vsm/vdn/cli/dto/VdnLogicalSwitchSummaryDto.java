/*
 * Serializable summary of one logical switch. It holds name, uuid, VNI, scope name and id, status,
 * master controller IP and control plane mode. VdnCliDtoConverter sets every field except status,
 * copying each from the CompoundDataObject attribute of the same name. The exception is
 * displayName, which comes from "displayName" through setName.
 */
package com.vmware.vshield.vsm.vdn.cli.dto;

import java.io.Serializable;

/**
 * This class is used for listing the VdnLogicalSwitches
 *
 */

public class VdnLogicalSwitchSummaryDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Read and written through getName and setName rather than accessors named after the field.
    */
   private String displayName;
   private String uuid;
   /**
    * A primitive, so an unset VNI reads as 0 instead of null.
    */
   private int vni;
   private String vdnScopeName;
   private String vdnScopeId;
   /**
    * Not filled by VdnCliDtoConverter, so it stays null unless set elsewhere.
    */
   private String status;
   private String masterControllerIp;
   private String controlPlaneMode;

   public String getName() {
      return displayName;
   }

   public void setName(String name) {
      this.displayName = name;
   }

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public int getVni() {
      return vni;
   }

   public void setVni(int vni) {
      this.vni = vni;
   }

   public String getVdnScopeName() {
      return vdnScopeName;
   }

   public void setVdnScopeName(String vdnScopeName) {
      this.vdnScopeName = vdnScopeName;
   }

   public String getVdnScopeId() {
      return vdnScopeId;
   }

   public void setVdnScopeId(String vdnScopeId) {
      this.vdnScopeId = vdnScopeId;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getMasterControllerIp() {
      return masterControllerIp;
   }

   public void setMasterControllerIp(String masterControllerIp) {
      this.masterControllerIp = masterControllerIp;
   }

   public String getControlPlaneMode() {
      return controlPlaneMode;
   }

   public void setControlPlaneMode(String controlPlaneMode) {
      this.controlPlaneMode = controlPlaneMode;
   }
}
