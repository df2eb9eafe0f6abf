package com.vmware.vcloud.common.model.vdc;

import java.io.Serializable;

/**
 * The specification a VDC was created from: the VDC template it instantiates.
 */
public class VdcTemplateSpecificationModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private VdcTemplateModel template;

   public VdcTemplateModel getTemplate() {
      return template;
   }

   public void setTemplate(VdcTemplateModel template) {
      this.template = template;
   }
}
