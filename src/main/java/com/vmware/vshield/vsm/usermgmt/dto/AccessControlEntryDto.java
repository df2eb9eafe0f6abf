package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The role of a user with its context and the objects it is limited to.
 */
@XStreamAlias("accessControlEntry")
public class AccessControlEntryDto implements Serializable {
   private static final long serialVersionUID = 1L;

   private String role;

   private String context;

   @XStreamImplicit(itemFieldName = "resource")
   private List<ResourceDto> resources = new ArrayList<ResourceDto>();

   public String getRole() {
      return role;
   }

   public void setRole(String role) {
      this.role = role;
   }

   public String getContext() {
      return context;
   }

   public void setContext(String context) {
      this.context = context;
   }

   public List<ResourceDto> getResources() {
      return resources;
   }

   public void setResources(List<ResourceDto> resources) {
      this.resources = resources;
   }
}
