/*
 * Describes the traffic a rule matches, either by referenced application ids or by inline
 * ServiceDto entries. Both are written as repeated elements and start as empty lists.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationDto extends IDiffImpl<ApplicationDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * An empty-string id fails validation, while an empty list passes.
    */
   @ValidateString(rejectValues = {""})
   @XStreamImplicit(itemFieldName = "applicationId")
   private List<String> applicationId = new ArrayList<String>();

   @XStreamImplicit(itemFieldName = "service")
   private List<ServiceDto> service = new ArrayList<ServiceDto>();

   public List<String> getApplicationId() {
      return applicationId;
   }

   public void setApplicationId(List<String> applicationId) {
      this.applicationId = applicationId;
   }

   public List<ServiceDto> getService() {
      return service;
   }

   public void setService(List<ServiceDto> service) {
      this.service = service;
   }

}
