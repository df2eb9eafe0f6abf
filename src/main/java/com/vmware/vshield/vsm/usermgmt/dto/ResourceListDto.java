/*
 * Wrapper serialized by XStream as a "scopingObjects" element. Its resources appear directly as
 * repeated "object" children, with no enclosing collection element.
 */
package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("scopingObjects")
public class ResourceListDto implements Serializable {
   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName = "object")
   private Set<ResourceDto> resources;

   public ResourceListDto() {

   }

   /**
    * Keeps the given set itself rather than a copy, so later changes to it show up when
    * serialized.
    */
   public ResourceListDto(Set<ResourceDto> resources) {
      setResources(resources);
   }

   public void setResources(Set<ResourceDto> resources) {
      this.resources = resources;
   }

   public Set<ResourceDto> getResources() {
      return resources;
   }

}
