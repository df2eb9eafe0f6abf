package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A deployment spec tied to a host version, written as the XML element versionedDeploymentSpec.
 */
@XStreamAlias("versionedDeploymentSpec")
public class VersionedDeploymentSpecDto implements Serializable {
   private static final long serialVersionUID = 1L;

   private long id;

   private long revision;

   private String name;

   /**
    * This field and the two below are public and also have accessors, so callers can write them
    * without going through the setters.
    */
   public String hostVersion;

   public String ovfUrl;

   /**
    * Defaults to true; it is false only when set explicitly.
    */
   public boolean vmciEnabled = true;

   /**
    * @return the id
    */
   public long getId() {
      return id;
   }

   /**
    * @param id
    *           the id to set
    */
   public void setId(long id) {
      this.id = id;
   }

   /**
    * @return the revision
    */
   public long getRevision() {
      return revision;
   }

   /**
    * @param revision
    *           the revision to set
    */
   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * @return the hostVersion
    */
   public String getHostVersion() {
      return hostVersion;
   }

   /**
    * @param hostVersion
    *           the hostVersion to set
    */
   public void setHostVersion(String hostVersion) {
      this.hostVersion = hostVersion;
   }

   /**
    * @return the ovfUrl
    */
   public String getOvfUrl() {
      return ovfUrl;
   }

   /**
    * @param ovfUrl
    *           the ovfUrl to set
    */
   public void setOvfUrl(String ovfUrl) {
      this.ovfUrl = ovfUrl;
   }

   /**
    * @return the vmciEnabled
    */
   public boolean isVmciEnabled() {
      return vmciEnabled;
   }

   /**
    * @param vmciEnabled
    *           the vmciEnabled to set
    */
   public void setVmciEnabled(boolean vmciEnabled) {
      this.vmciEnabled = vmciEnabled;
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name
    *           the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

}
