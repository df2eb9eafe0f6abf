/*
 * Single-phase activity that makes a VDC's network pool logical resource match a requested config.
 * It creates the resource when the VDC has none, updates its name and fabric object id when one
 * exists, and deletes it when the requested config is null. When neither exists it does nothing.
 * All database changes, including the final VDC update, happen in one transaction that is rolled
 * back on any failure.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.NetworkPoolVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;

import java.net.URI;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The class defines an Activity that will be used to update/consume a vertical network.
 */
public class UpdateNetworkPoolActivity extends AbstractActivity<Void> {

   private static final Logger logger = LoggerHelper.getLogger(UpdateNetworkPoolActivity.class.getName());

   @Autowired
   private VdcFactory vdcFactory;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private OrgProviderVdcDao vdcDao;

   @Autowired
   private VdcLogicalResourceDao lrDao;

   /**
    * Activity Execution State
    */
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      public State(
         URI handleId,
         URI entityId,
         NetworkPoolConfig config) {
         super(handleId, entityId);
         // With a null config neither parameter is stored, so the phase reads the requested pool
         // as absent, which means delete or do nothing.
         if (config != null) {
            addInitialParameter(Parameters.NETWORK_POOL_CONFIG, config);
            // Generated here rather than in a phase, and used only when a new resource is created.
            addInitialParameter(Parameters.FABRIC_HANDLE, UUID.randomUUID());
         }
      }
   }

   /**
    * Activity Parameters Names
    */
   private enum Parameters {
      NETWORK_POOL_CONFIG,
      FABRIC_HANDLE
   }

   /**
    * The first phase of the Activity.
    * Creates, updates or deletes the network pool logical resource.
    */
   public class UpdateLogicalResourcePhase extends BasePhase {

      public UpdateLogicalResourcePhase() {
         super(UpdateNetworkPoolActivity.this);
      }

      @Override
      public ActivityPhase invoke() {

         logger.debug("UpdateLogicalResourcePhase");

         try {
            Vdc vdc = vdcFactory.lookup(getEntityId());
            NetworkPoolConfig currentNetworkPool = vdc.getNetworkPool();
            NetworkPoolConfig networkPool = (NetworkPoolConfig)getParameter(Parameters.NETWORK_POOL_CONFIG);

            // No requested pool and none stored means there is no change to make.
            if (networkPool == null && currentNetworkPool == null) {
               // Nothing to do.
               return this.finish();
            }

            Conversation conversation = conversationFactory.getConversation();
            // Precondition: no transaction may be open before this phase begins its own.
            assert !conversation.isTransactionActive();

            conversation.beginTransaction();
            try {
               OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));

               if (currentNetworkPool != null) {
                  // Finds the VDC's single network pool resource by VDC id and type.
                  VdcLogicalResourceModel lr = lrDao.getUniqueLogicalResource(
                     vdcModel.getId(), LogicalResourceType.NETWORK_POOL);
                  if (networkPool == null) {
                     // delete
                     vdcModel.getLogicalResources().remove(lr);
                     lrDao.delete(lr);
                  } else {
                     // Update
                     UUID updatedFabricObjectId = BaseObjectId.from(networkPool.getFabricObjectId()).getId();
                     // The name is overwritten when the new name is non-blank or the fabric object
                     // id changed; a blank name with an unchanged id keeps the old name, while a
                     // blank name with a new id replaces it.
                     if (StringUtils.isNotBlank(networkPool.getName()) || !updatedFabricObjectId.equals(lr.getFabricObjectId())) {
                        lr.setName(networkPool.getName());
                     }
                     // The fabric object id is always written, even when it is unchanged.
                     lr.setFabricObjectId(updatedFabricObjectId);
                     lrDao.update(lr);
                  }
               } else {
                  // create
                  UUID fabricHandle = (UUID) getParameter(Parameters.FABRIC_HANDLE);

                  NetworkPoolVdcLogicalResourceModel lr = new NetworkPoolVdcLogicalResourceModel();
                  lr.setName(networkPool.getName());
                  lr.setOrgVdc(vdcModel);
                  lr.setEnabled(true);
                  lr.setFabricObjectId(
                     BaseObjectId.from(networkPool.getFabricObjectId()).getId());
                  lr.setFabricObjectHandle(fabricHandle);
                  // Unlike the compute resource, a network pool resource has no parent provider
                  // logical resource.
                  lr.setProviderLogicalResource(null);
                  lr.setDefaultResource(true);

                  vdcModel.getLogicalResources().add(lr);
                  lrDao.insert(lr);
               }
               // Runs on all three branches so the VDC's changed resource collection is saved in
               // the same transaction.
               vdcDao.update(vdcModel);
               conversation.commitTransaction();
            } finally {
               // Undoes any uncommitted work if an exception escapes; after a commit it does
               // nothing.
               conversation.rollBackTransactionIfActive();
            }
         } catch (Exception e) {
            return this.finish(e);
         }
         return this.finish();
      }
   }

   /**
    * The activity has only this one phase.
    */
   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return UpdateLogicalResourcePhase.class;
   }
}
