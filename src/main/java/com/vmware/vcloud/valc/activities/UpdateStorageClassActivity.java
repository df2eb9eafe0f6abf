/*
 * Updates one existing storage class of a VDC in a single activity phase. The State carries the
 * requested StorageClassConfig as an initial parameter. The phase reads it back, looks up the VDC
 * by entity id and picks the current storage class with the same name. It then rewrites that
 * class's logical resource model inside one conversation transaction. A modify event is posted for
 * success or for failure, and any exception ends the activity through finish(e).
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.LogicalResourceFactory;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.event.StorageClassEventBuilder;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.util.ConfigUtil;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

public class UpdateStorageClassActivity extends AbstractActivity<Void> {

   private static final Logger logger = LoggerHelper.getLogger(UpdateStorageClassActivity.class.getName());

   @Autowired
   private ConfigUtil configUtil;

   @Autowired
   private VdcFactory vdcFactory;

   @Autowired
   private LogicalResourceFactory logicalResourceFactory;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private VdcLogicalResourceDao lrDao;

   public static final class State extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      /**
       * The config is stored under STORAGE_CLASS_CONFIG, the same key the phase uses to read it
       * back, so both sides must agree on that enum constant.
       */
      public State(final URI handleId, final URI entityId, final StorageClassConfig storageClassConfig) {
         super(handleId, entityId);
         addInitialParameter(Parameters.STORAGE_CLASS_CONFIG, storageClassConfig);
      }
   }

   private static enum Parameters {
      STORAGE_CLASS_CONFIG
   }

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      // invoke always returns finish(), so the activity ends after this one phase.
      return UpdateStorageClassPhase.class;
   }

   public class UpdateStorageClassPhase extends AbstractToolkitActivity.BasePhase {

      public UpdateStorageClassPhase() {
         super(UpdateStorageClassActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("UpdateStorageClassPhase");
         StorageClassConfig newConfig = (StorageClassConfig)getParameter(Parameters.STORAGE_CLASS_CONFIG);
         // Lookup failures, a missing class and update errors all reach finish(e); the method
         // still returns finish() afterwards.
         try {
            Vdc vdc = vdcFactory.lookup(getEntityId());
            StorageClassConfig oldConfig = null;
            // Names are compared exactly and the first match wins; the old config supplies the id
            // used to load the model.
            for (StorageClassConfig storageClass : vdc.getStorageClasses()) {
               if (storageClass.getName().equals(newConfig.getName())) {
                  oldConfig = storageClass;
                  break;
               }
            }
            if (oldConfig == null) {
               throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_NOT_FOUND, newConfig.getName());
            }
            updateStorageClass(oldConfig, newConfig);
         } catch (Exception e) {
            finish(e);
         }
         return finish();
      }

      private void updateStorageClass(StorageClassConfig oldConfig, StorageClassConfig newConfig) {
         boolean success = false;
         Conversation conversation = conversationFactory.getConversation();
         // The method opens its own transaction and expects none to be active; with assertions
         // enabled, a call made inside an open transaction fails here.
         assert !conversation.isTransactionActive();
         conversation.beginTransaction();
         try {
            // Validation runs inside the try, so a rejected config still reaches the finally block
            // and posts a failure event.
            configUtil.validateStorageClassConfig(oldConfig, newConfig, getEntityId());
            StorageClassVdcLogicalResourceModel lrModel =
                  lrDao.findStorageClass(BaseObjectId.from(oldConfig.getId()));
            // Example: if B is being made default while A is default, A's flag is cleared and
            // saved first, then B's flag is set and B is saved further down.
            if (newConfig.isDefault() && !lrModel.isDefaultResource()) {
               // Handle default storageclass change
               StorageClassVdcLogicalResourceModel oldDefault =
                     (StorageClassVdcLogicalResourceModel)lrDao.getDefaultLogicalResource(
                           BaseObjectId.from(getEntityId()), LogicalResourceType.STORAGE_CLASS);
               oldDefault.setDefaultResource(false);
               lrDao.update(oldDefault);
               lrModel.setDefaultResource(true);
            }
            // The enabled flag is always overwritten, while a null limit keeps the stored limit.
            lrModel.setEnabled(newConfig.isEnabled());
            if (newConfig.getLimit() != null) {
               lrModel.setLimit(newConfig.getLimit());
            }
            // Handle default/custom storageclass setting change
            if (newConfig.getConfig() != null) {
               VdcStorageClassConfig storageClassConfig = newConfig.getConfig();
               lrModel.setStorageClassSettings(
                     storageClassConfig.isDiskIopsEnabled(),
                     storageClassConfig.getDiskIopsDefault(),
                     storageClassConfig.getDiskIopsMax(),
                     storageClassConfig.getDiskLimitInMb(),
                     storageClassConfig.getStorageClassIopsLimit(),
                     storageClassConfig.getDiskIopsPerGbMax(),
                     storageClassConfig.getIgnoreIopsPlacement());
               // lrModel is explicitly updated only in this branch. The else branch deletes the
               // settings entity through the conversation before unlinking it from the model.
               lrDao.update(lrModel);
            } else {
               conversation.delete(lrModel.getSettings());
               lrModel.removeStorageClassSettings();
            }
            // The success event is posted before the commit, so a failing commit leaves success
            // false and a second event is posted with false.
            StorageClassEventBuilder.postModifyEvent(lrModel, newConfig, oldConfig, true);
            conversation.commitTransaction();
            success = true;
         } finally {
            // On any path that did not commit, this undoes the default-flag and settings changes
            // made above.
            conversation.rollBackTransactionIfActive();
            if (!success) {
               StorageClassEventBuilder.postModifyEvent(null, newConfig, oldConfig, false);
            }
         }
      }
   }
}
