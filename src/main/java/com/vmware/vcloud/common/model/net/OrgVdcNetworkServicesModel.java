/*
 * Serializable holder for the strings that describe a network service in a VDC and the template it
 * comes from. Each field has a getter and a setter that store and return the value as given, with
 * no checks, so any field stays null until it is set.
 */
package com.vmware.vcloud.common.model.net;

import java.io.Serializable;

/**
 * A network service inserted into a VDC: the service, its category and its vendor template.
 */
public class OrgVdcNetworkServicesModel implements Serializable {

   /**
    * Fixed at 1, so serialized copies stay readable only while the set of fields keeps a
    * compatible shape.
    */
   private static final long serialVersionUID = 1L;

   private String serviceId;
   private String serviceName;
   /**
    * Held apart from serviceCategory: neither setter reads or changes the other, so the two can
    * disagree.
    */
   private String category;
   private String serviceCategory;
   /**
    * templateId and templateName are set separately, and nothing here keeps them naming the same
    * template.
    */
   private String templateId;
   private String templateName;

   public String getServiceId() {
      return serviceId;
   }

   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   public String getServiceName() {
      return serviceName;
   }

   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public String getCategory() {
      return category;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public String getServiceCategory() {
      return serviceCategory;
   }

   public void setServiceCategory(String serviceCategory) {
      this.serviceCategory = serviceCategory;
   }

   public String getTemplateId() {
      return templateId;
   }

   public void setTemplateId(String templateId) {
      this.templateId = templateId;
   }

   public String getTemplateName() {
      return templateName;
   }

   public void setTemplateName(String templateName) {
      this.templateName = templateName;
   }
}
