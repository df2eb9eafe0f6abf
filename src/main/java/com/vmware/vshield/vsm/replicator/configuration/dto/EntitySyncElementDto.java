package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Represents a sync element of an entity corresponding to the given vsmId
 */
@XStreamAlias("entitySyncElement")
public class EntitySyncElementDto implements Serializable {

   /**
    * Fixed at 1; Java deserialization of stored or remote copies fails if this changes while the
    * field layout still matches.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The vsmId of the NSX Manager
    */
   private String vsmId;

   /**
    * The ip of the NSX Manager
    */
   private String nsxManagerIp;

   /**
    * The universal sync role of the NSX Manager
    */
   private String universalSyncRole;

   /**
    * Set true if the object exists on the nsx manager else false
    */
   private boolean objectExists;

   /**
    * Set true if the current element can be checked against a revision
    */
   private boolean isInSync;

   /**
    * revision number of the entity on this node
    */
   private long revision;

   public String getVsmId() {
      return vsmId;
   }

   public void setVsmId(String vsmId) {
      this.vsmId = vsmId;
   }

   public long getRevision() {
      return revision;
   }

   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * Uses a get prefix on a boolean, so bean tools see the property as objectExists.
    */
   public boolean getObjectExists() {
      return objectExists;
   }

   public void setObjectExists(boolean objectExists) {
      this.objectExists = objectExists;
   }

   public String getNsxManagerIp() {
      return nsxManagerIp;
   }

   public void setNsxManagerIp(String nsxManagerIp) {
      this.nsxManagerIp = nsxManagerIp;
   }

   /**
    * XStream writes fields, so the XML element is isInSync while the bean property is inSync;
    * renaming the field renames the element.
    */
   public boolean isInSync() {
      return isInSync;
   }

   public void setInSync(boolean isInSync) {
      this.isInSync = isInSync;
   }

   public String getUniversalSyncRole() {
      return universalSyncRole;
   }

   public void setUniversalSyncRole(String universalSyncRole) {
      this.universalSyncRole = universalSyncRole;
   }

}
