/*
 * Mutable serializable bean, read and written by XStream under the alias nsxManagerInfo, with a
 * plain getter and setter for each field. Nothing checks or links the values, so callers decide
 * whether primaryUuid and primaryNsxManagerIp are filled.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A manager of the universal sync group: its UUID, IP address, certificate thumbprint, version and, for a secondary, its primary.
 */
@XStreamAlias("nsxManagerInfo")
public class NsxManagerInfoDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String uuid;

   private String nsxManagerIp;

   private String certificateThumbprint;

   private String version;

   /**
    * The field is named isPrimary, but its accessors are isPrimary() and setPrimary(). JavaBeans
    * tools therefore see a property called primary, while XStream, which works on fields, writes
    * an element called isPrimary. It is false when never set.
    */
   private boolean isPrimary;

   private String primaryUuid;

   private String primaryNsxManagerIp;

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getNsxManagerIp() {
      return nsxManagerIp;
   }

   public void setNsxManagerIp(String nsxManagerIp) {
      this.nsxManagerIp = nsxManagerIp;
   }

   public String getCertificateThumbprint() {
      return certificateThumbprint;
   }

   public void setCertificateThumbprint(String certificateThumbprint) {
      this.certificateThumbprint = certificateThumbprint;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public boolean isPrimary() {
      return isPrimary;
   }

   public void setPrimary(boolean isPrimary) {
      this.isPrimary = isPrimary;
   }

   public String getPrimaryUuid() {
      return primaryUuid;
   }

   public void setPrimaryUuid(String primaryUuid) {
      this.primaryUuid = primaryUuid;
   }

   public String getPrimaryNsxManagerIp() {
      return primaryNsxManagerIp;
   }

   public void setPrimaryNsxManagerIp(String primaryNsxManagerIp) {
      this.primaryNsxManagerIp = primaryNsxManagerIp;
   }
}
