/*
 * Serialises as versionInfo and carries the appliance version as four text parts, with value
 * equality on all of them.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

/**
 * The appliance's version as the appliance management service reports it.
 */
@XStreamAlias("versionInfo")
public class VersionInfoDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The parts are Strings, so they are never parsed or compared as numbers here.
    */
   private String majorVersion;
   private String minorVersion;
   private String patchVersion;
   private String buildNumber;

   public String getMajorVersion() {
      return majorVersion;
   }

   public void setMajorVersion(String majorVersion) {
      this.majorVersion = majorVersion;
   }

   public String getMinorVersion() {
      return minorVersion;
   }

   public void setMinorVersion(String minorVersion) {
      this.minorVersion = minorVersion;
   }

   public String getPatchVersion() {
      return patchVersion;
   }

   public void setPatchVersion(String patchVersion) {
      this.patchVersion = patchVersion;
   }

   public String getBuildNumber() {
      return buildNumber;
   }

   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }

   /**
    * Uses the same four fields as equals, keeping the two consistent.
    */
   @Override
   public int hashCode() {
      return Objects.hash(majorVersion, minorVersion, patchVersion, buildNumber);
   }

   @Override
   public boolean equals(Object obj) {
      // Rejects null and any object that is not a VersionInfoDto.
      if (!(obj instanceof VersionInfoDto)) {
         return false;
      }
      VersionInfoDto other = (VersionInfoDto) obj;
      // Null-safe per field, so two objects with the same missing parts are equal.
      return Objects.equals(majorVersion, other.majorVersion) && Objects.equals(minorVersion, other.minorVersion)
            && Objects.equals(patchVersion, other.patchVersion) && Objects.equals(buildNumber, other.buildNumber);
   }
}
