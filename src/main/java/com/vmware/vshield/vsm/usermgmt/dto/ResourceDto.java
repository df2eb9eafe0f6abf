/*
 * XStream-serialized transfer object, rendered as a "resource" element, that adds a resource id to
 * the basic domain object fields.
 */
package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

@XStreamAlias("resource")
public class ResourceDto extends BasicDomainObjectInfo{
   private static final long serialVersionUID = 1L;

   private String resourceId;
   
   public ResourceDto(){
      
   }

   public void setResourceId(String resourceId) {
      this.resourceId = resourceId;
   }

   public String getResourceId() {
      return resourceId;
   }
     
   
}
