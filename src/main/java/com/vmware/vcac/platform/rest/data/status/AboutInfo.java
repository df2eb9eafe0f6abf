/*
 * Holds build and product details for JAXB XML binding, with fields read directly because access
 * is field-based; the API version is not a constructor argument and is always set to the SDK's
 * current API version.
 */
package com.vmware.vcac.platform.rest.data.status;

import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AboutInfo {

   private final String buildNumber;
   private final String buildDate;
   private final String productVersion;
   private final String apiVersion;
   private final String productBuildNumber;
   
   /**
    * No-argument constructor for JAXB; it passes nulls to the main constructor, so every field
    * except apiVersion starts out null.
    */
   @SuppressWarnings("unused")
   protected AboutInfo() {
      this(null, null, null, null);
   }
   
   public AboutInfo(String buildNumber, String buildDate, String productVersion, String productBuildNumber) {
      this.buildNumber = buildNumber;
      this.buildDate = buildDate;
      this.productVersion = productVersion;
      this.productBuildNumber = productBuildNumber;
      this.apiVersion = ApiVersionConstants.CURRENT_API_VERSION;
   }
   
   public String getBuildNumber() {
      return this.buildNumber;
   }
   
   public String getBuildDate() {
      return this.buildDate;
   }

   public String getProductVersion() {
      return productVersion;
   }
   
   public String getApiVersion() {
      return this.apiVersion;
   }

   public String getProductBuildNumber() {
      return productBuildNumber;
   }
}
