/*
 * Wraps a list of option strings for the search attribute in a media payload, with a getter and
 * setter over one field; unknown JSON properties are ignored when it is read.
 */
package com.vmware.horizon.restapi.manager.media.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Media object for sending the available options for login user search attribute.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginUserSearchAttributeOptions extends AbstractMediaType {

   public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.authsettings.loginusersearchattribute.options+json";

   public LoginUserSearchAttributeOptions() {
      super();
   }

   /**
    * The list is stored by reference and may be null or empty; no check or copy takes place, so
    * the caller's later edits show through the getter.
    */
   public LoginUserSearchAttributeOptions(List<String> options) {
      this();
      this.loginUserSearchAttributeOptions = options;
   }

   public List<String> getLoginUserSearchAttributeOptions() {
      return loginUserSearchAttributeOptions;
   }

   public void setLoginUserSearchAttributeOptions(List<String> options) {
      this.loginUserSearchAttributeOptions = options;
   }

   /**
    * Null until the constructor, the setter or a deserialiser fills it; being a List, it keeps
    * order and duplicates exactly as supplied.
    */
   private List<String> loginUserSearchAttributeOptions;
}
