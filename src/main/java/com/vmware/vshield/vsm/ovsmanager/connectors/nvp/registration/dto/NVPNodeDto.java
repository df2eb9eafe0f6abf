/*
 * A mutable JAXB bean for one node. JAXB binds the nvpNode root element to this class and, by
 * default, maps each getter and setter pair to an element named after the property.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One controller node as registered through the API: its role, address and certificate
 * thumbprint, and the user and password to reach it with.
 */
@XmlRootElement(name = "nvpNode")
public class NVPNodeDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String role;
   private String address;
   private String cert_thumbprint;
   private String user;
   private String password;

   public String getRole() {
      return role;
   }

   public void setRole(String role) {
      this.role = role;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   /**
    * The underscore is kept in these accessors, so the bound property and its element are named
    * cert_thumbprint. Renaming the getter and setter renames the element.
    */
   public String getCert_thumbprint() {
      return cert_thumbprint;
   }

   public void setCert_thumbprint(String cert_thumbprint) {
      this.cert_thumbprint = cert_thumbprint;
   }

   public String getUser() {
      return user;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
