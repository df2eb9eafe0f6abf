/*
 * Media payload holding one configured search attribute string, read and replaced through its
 * getter and setter; unknown JSON properties are ignored when it is read.
 */
package com.vmware.horizon.restapi.manager.media.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Media object for sending a configured value for login user search attribute.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginUserSearchAttribute extends AbstractMediaType {

   public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.authsettings.loginusersearchattribute+json";

   public LoginUserSearchAttribute() {
      super();
   }

   public LoginUserSearchAttribute(@Nonnull String searchAttribute) {
      this();
      this.searchAttribute = searchAttribute;
   }

   @Nonnull
   public String getSearchAttribute() {
      return searchAttribute;
   }

   public void setSearchAttribute(@Nonnull String searchAttribute) {
      this.searchAttribute = searchAttribute;
   }

   /**
    * The annotation is not enforced here; neither the constructor nor the setter rejects null, so
    * the getter can return null.
    */
   @Nonnull
   private String searchAttribute;
}
