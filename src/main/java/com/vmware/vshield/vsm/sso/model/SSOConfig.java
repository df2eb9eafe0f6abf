/*
 * Holds one SSO setup record as a JPA entity: a lookup service URL, several certificate store
 * identifiers and the SSO admin username, keyed by the VSM solution name. Each field except the
 * admin password is persisted as a column. equals and hashCode compare the same seven fields,
 * including the password, in the same order, so two instances that are equal always hash alike.
 * toString builds a readable summary that leaves the password out.
 */
package com.vmware.vshield.vsm.sso.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity
public class SSOConfig {

   /**
    * Primary key, so the table holds at most one row per solution name. Changing it through the
    * setter gives the object a different identity.
    */
   @Id
   private String vsmSolutionName;

   private String ssoLookupServiceUrl;

   private String vsmSolutionCertitificateStoreId;
   
   private String vsmSolutionHoKCertificateStoreId;

   private String stsRootCertificateStoreId;

   private String lookupServiceCertificateStoreId;
   
   private String ssoAdminUsername;

   /**
    * Marked transient, so JPA never writes the password to the database. An instance loaded from
    * storage has a null password until code sets it.
    */
   @Transient
   private String ssoAdminUserpassword;

   public String getVsmSolutionName() {
      return vsmSolutionName;
   }

   public void setVsmSolutionName(String vsmSolutionName) {
      this.vsmSolutionName = vsmSolutionName;
   }

   public String getSsoLookupServiceUrl() {
      return ssoLookupServiceUrl;
   }

   public void setSsoLookupServiceUrl(String ssoLookupServiceUrl) {
      this.ssoLookupServiceUrl = ssoLookupServiceUrl;
   }

   public String getVsmSolutionCertitificateStoreId() {
      return vsmSolutionCertitificateStoreId;
   }

   public void setVsmSolutionCertitificateStoreId(
         String vsmSolutionCertitificateStoreId) {
      this.vsmSolutionCertitificateStoreId = vsmSolutionCertitificateStoreId;
   }

   
   public String getVsmSolutionHoKCertificateStoreId() {
      return vsmSolutionHoKCertificateStoreId;
   }

   
   public void setVsmSolutionHoKCertificateStoreId(
         String vsmSolutionHoKCertificateStoreId) {
      this.vsmSolutionHoKCertificateStoreId = vsmSolutionHoKCertificateStoreId;
   }

   public String getStsRootCertificateStoreId() {
      return stsRootCertificateStoreId;
   }

   public void setStsRootCertificateStoreId(String stsRootCertificateStoreId) {
      this.stsRootCertificateStoreId = stsRootCertificateStoreId;
   }

   public String getLookupServiceCertificateStoreId() {
      return lookupServiceCertificateStoreId;
   }

   public void setLookupServiceCertificateStoreId(
         String lookupServiceCertificateStoreId) {
      this.lookupServiceCertificateStoreId = lookupServiceCertificateStoreId;
   }

   public String getSsoAdminUsername() {
      return ssoAdminUsername;
   }

   public void setSsoAdminUsername(String ssoAdminUsername) {
      this.ssoAdminUsername = ssoAdminUsername;
   }

   public String getSsoAdminUserpassword() {
      return ssoAdminUserpassword;
   }

   /**
    * Only sets the in-memory value. Saving the entity does not store the password.
    */
   public void setSsoAdminUserpassword(String ssoAdminUserpassword) {
      this.ssoAdminUserpassword = ssoAdminUserpassword;
   }

   @Override
   public int hashCode() {
      // Folds each field into the running result as result = 31 * result + fieldHash, with 0 for a
      // null field. The int arithmetic wraps on overflow. Example: with every field null the
      // result is 31^7 = 27512614111, which wraps to 1742810335.
      final int prime = 31;
      int result = 1;
      result = prime * result
            + ((ssoAdminUsername == null) ? 0 : ssoAdminUsername.hashCode());
      // The password takes part in the hash even though it is not persisted. A loaded copy with a
      // null password therefore usually hashes differently from an in-memory copy that holds one.
      result = prime
            * result
            + ((ssoAdminUserpassword == null) ? 0 : ssoAdminUserpassword
                  .hashCode());
      result = (prime * result) + ((ssoLookupServiceUrl == null) ? 0 : ssoLookupServiceUrl.hashCode());
      result = prime
            * result
            + ((stsRootCertificateStoreId == null) ? 0
                  : stsRootCertificateStoreId.hashCode());
      result = prime
            * result
            + ((vsmSolutionCertitificateStoreId == null) ? 0
                  : vsmSolutionCertitificateStoreId.hashCode());
      result = (prime * result) + ((vsmSolutionHoKCertificateStoreId == null) ? 0 : vsmSolutionHoKCertificateStoreId.hashCode());
      result = prime * result
            + ((vsmSolutionName == null) ? 0 : vsmSolutionName.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      // The same-reference and null checks return early before any field is read.
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Uses getClass rather than instanceof, so an instance of any subclass never equals a plain
      // SSOConfig.
      if (getClass() != obj.getClass())
         return false;
      SSOConfig other = (SSOConfig) obj;
      // Each field uses the same null-safe pattern: two nulls match, a null and a non-null differ,
      // otherwise String.equals decides. The first field that differs returns false.
      if (ssoAdminUsername == null) {
         if (other.ssoAdminUsername != null)
            return false;
      } else if (!ssoAdminUsername.equals(other.ssoAdminUsername))
         return false;
      // The transient password is compared like the stored fields, so equality depends on
      // in-memory state as well as on the persisted columns.
      if (ssoAdminUserpassword == null) {
         if (other.ssoAdminUserpassword != null)
            return false;
      } else if (!ssoAdminUserpassword.equals(other.ssoAdminUserpassword))
         return false;
      if (ssoLookupServiceUrl == null) {
         if (other.ssoLookupServiceUrl != null)
            return false;
      } else if (!ssoLookupServiceUrl.equals(other.ssoLookupServiceUrl))
         return false;
      if (stsRootCertificateStoreId == null) {
         if (other.stsRootCertificateStoreId != null)
            return false;
      } else if (!stsRootCertificateStoreId
            .equals(other.stsRootCertificateStoreId))
         return false;
      if (vsmSolutionCertitificateStoreId == null) {
         if (other.vsmSolutionCertitificateStoreId != null)
            return false;
      } else if (!vsmSolutionCertitificateStoreId
            .equals(other.vsmSolutionCertitificateStoreId))
         return false;
      if (vsmSolutionHoKCertificateStoreId == null) {
         if (other.vsmSolutionHoKCertificateStoreId != null)
            return false;
      } else if (!vsmSolutionHoKCertificateStoreId
            .equals(other.vsmSolutionHoKCertificateStoreId))
         return false;
      if (vsmSolutionName == null) {
         if (other.vsmSolutionName != null)
            return false;
      } else if (!vsmSolutionName.equals(other.vsmSolutionName))
         return false;
      return true;
   }

   @Override
   public String toString() {
      // StringBuilder.append prints a null field as the text null. The password is never appended.
      return new StringBuilder("SSOConfig [vsmSolutionName=").append(vsmSolutionName)
            .append(", ssoLookupServiceUrl=").append(ssoLookupServiceUrl).append(
                  ", vsmSolutionCertitificateStoreId=").append(vsmSolutionCertitificateStoreId).append(
                        ", vsmSolutionHoKCertificateStoreId=").append(vsmSolutionHoKCertificateStoreId).append(", stsRootCertificateStoreId=").append(
                              stsRootCertificateStoreId).append(", ssoAdminUsername=").append(ssoAdminUsername).append("]").toString();
   }

}
