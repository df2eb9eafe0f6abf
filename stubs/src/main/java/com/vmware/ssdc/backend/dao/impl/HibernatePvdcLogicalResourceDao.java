/*
 * Stands in for the provider VDC logical resource DAO of the cloud back end (outside code): the
 * logical resources of provider VDCs (their storage classes and compute hub sets) read from the
 * table "logical_resource" in the calling thread's conversation.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.PvdcLogicalResourceDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.ComputeHubSetProviderVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassProviderVdcLogicalResourceModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class HibernatePvdcLogicalResourceDao implements PvdcLogicalResourceDao {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Override
   public LogicalResourceModel getUniqueLogicalResource(LogicalResourceType type, BaseObjectId providerVdcId) {
      Class<?> model = type == LogicalResourceType.STORAGE_CLASS ? StorageClassProviderVdcLogicalResourceModel.class
            : ComputeHubSetProviderVdcLogicalResourceModel.class;
      return (LogicalResourceModel) conversationFactory.getConversation().createCriteria(model)
            .add(Restrictions.eq("provVdc.id", providerVdcId)).uniqueResult();
   }

   @Override
   public StorageClassProviderVdcLogicalResourceModel getStorageClassProvVdcLogicalResourceById(BaseObjectId id) {
      return conversationFactory.getConversation().get(StorageClassProviderVdcLogicalResourceModel.class, id);
   }
}
