/*
 * Bundles the choice lists offered for IPsec settings with per-suite defaults from
 * ComplianceSuiteDefaultsDto. IpsecFacade.getIPSecParameters returns one of these for a given edge
 * version.
 */
package com.vmware.vshield.edge.ipsec.dto.trinity;

import java.io.Serializable;
import java.util.List;

public class UITrinityDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The lists are stored by reference: a setter keeps the caller's list and a getter hands back
    * that same list. A later change through either side therefore shows up here, and an unset list
    * stays null.
    */
   private List<String> ikeOptions;
   private List<String> dhOptions;
   private List<String> digestAlgorithm;
   private List<String> cipherOptions;
   /**
    * Each entry pairs one compliance suite with its default algorithms, while the lists above hold
    * the full set of choices.
    */
   private List<ComplianceSuiteDefaultsDto> ipsecComplianceSuiteDefaults;


   public List<String> getIkeOptions() {
      return ikeOptions;
   }


   public void setIkeOptions(List<String> ikeOptions) {
      this.ikeOptions = ikeOptions;
   }


   public List<String> getDhOptions() {
      return dhOptions;
   }


   public void setDhOptions(List<String> dhOptions) {
      this.dhOptions = dhOptions;
   }


   public List<String> getDigestAlgorithm() {
      return digestAlgorithm;
   }


   public void setDigestAlgorithm(List<String> digestAlgorithm) {
      this.digestAlgorithm = digestAlgorithm;
   }


   public List<String> getCipherOptions() {
      return cipherOptions;
   }


   public void setCipherOptions(List<String> cipherOptions) {
      this.cipherOptions = cipherOptions;
   }


   public List<ComplianceSuiteDefaultsDto> getIpsecComplianceSuiteDefaults() {
      return ipsecComplianceSuiteDefaults;
   }


   public void setIpsecComplianceSuiteDefaults(List<ComplianceSuiteDefaultsDto> ipsecComplianceSuiteDefaults) {
      this.ipsecComplianceSuiteDefaults = ipsecComplianceSuiteDefaults;
   }
}
