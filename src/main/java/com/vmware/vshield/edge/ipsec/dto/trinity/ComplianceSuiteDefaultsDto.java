/*
 * Holds, as plain strings, the default IKE and IPsec algorithm choices that go with one compliance
 * suite. Nothing here validates or fills in defaults, so any field can be null until it is set.
 * UITrinityDto carries a list of these next to its option lists.
 */
package com.vmware.vshield.edge.ipsec.dto.trinity;

import java.io.Serializable;

public class ComplianceSuiteDefaultsDto implements Serializable {

   /**
    * Fixed at 1. Changing it makes objects serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The fields have no access modifier, so other classes in this package can read or write them
    * directly without going through the setters.
    */
   String complianceSuite;
  
   String ikeVersion;
  
   String ikeDigestAlgorithm;
  
   String ikeEncryptionAlgorithm;
  
   String dhGroup;
  
   String ipsecEncryptionAlgorithm;
  
   String ipsecDigestAlgorithm;


   public String getComplianceSuite() {
      return complianceSuite;
   }

   public void setComplianceSuite(String complianceSuite) {
      this.complianceSuite = complianceSuite;
   }

   public String getIkeVersion() {
      return ikeVersion;
   }

   public void setIkeVersion(String ikeVersion) {
      this.ikeVersion = ikeVersion;
   }

   public String getDhGroup() {
      return dhGroup;
   }

   public void setDhGroup(String dhGroup) {
      this.dhGroup = dhGroup;
   }

   public String getIkeDigestAlgorithm() {
      return ikeDigestAlgorithm;
   }

   public void setIkeDigestAlgorithm(String ikeDigestAlgorithm) {
      this.ikeDigestAlgorithm = ikeDigestAlgorithm;
   }

   public String getIkeEncryptionAlgorithm() {
      return ikeEncryptionAlgorithm;
   }

   public void setIkeEncryptionAlgorithm(String ikeEncryptionAlgorithm) {
      this.ikeEncryptionAlgorithm = ikeEncryptionAlgorithm;
   }

   public String getIpsecEncryptionAlgorithm() {
      return ipsecEncryptionAlgorithm;
   }

   public void setIpsecEncryptionAlgorithm(String ipsecEncryptionAlgorithm) {
      this.ipsecEncryptionAlgorithm = ipsecEncryptionAlgorithm;
   }

   public String getIpsecDigestAlgorithm() {
      return ipsecDigestAlgorithm;
   }

   public void setIpsecDigestAlgorithm(String ipsecDigestAlgorithm) {
      this.ipsecDigestAlgorithm = ipsecDigestAlgorithm;
   }
}
