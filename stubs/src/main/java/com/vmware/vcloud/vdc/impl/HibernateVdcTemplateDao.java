/*
 * Stands in for the VDC template DAO implementation of the cell (outside code): templates read
 * from the table "vdc_template" in the calling thread's conversation.
 */
package com.vmware.vcloud.vdc.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.vdc.VdcTemplateModel;
import com.vmware.vcloud.common.model.vdc.VdcTemplateSpecificationModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.vdc.VdcTemplateDao;

import org.springframework.beans.factory.annotation.Autowired;

public class HibernateVdcTemplateDao implements VdcTemplateDao {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   /**
    * The specification that instantiates the referenced template; null for an unknown template.
    */
   @Override
   public VdcTemplateSpecificationModel findSpecification(EntityRef vdcTemplateRef) {
      VdcTemplateModel template = conversationFactory.getConversation().get(VdcTemplateModel.class,
            BaseObjectId.from(vdcTemplateRef));
      if (template == null) {
         return null;
      }
      VdcTemplateSpecificationModel specification = new VdcTemplateSpecificationModel();
      specification.setTemplate(template);
      return specification;
   }
}
