/*
 * Sets a vDC's enabled flag through a single-phase activity. The flag travels in the activity
 * State as the ENABLED parameter. EnableVdcPhase reads it, loads the vDC by the activity's entity
 * id and updates it inside its own transaction. Any exception makes the phase retry after one
 * second, with a counter kept in the RETRY_COUNT parameter, until the retry limit ends the
 * activity with that exception.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationContextExecutor;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.event.VdcEventBuilder;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class EnableVdcActivity extends AbstractVdcActivity<Void> {

   @Autowired
   private VdcEventBuilder vdcEventBuilder;   
   
   private static final Logger logger = LoggerHelper.getLogger(EnableVdcActivity.class.getName());

   /**
    * Seconds to wait before running the phase again after a failed update.
    */
   private static final int RETRY_WAIT = 1;
   private static final int MAX_RETRIES = 10;
   
   @Autowired
   private ConversationFactoryInterface conversationFactory; 

   
   @Autowired
   private VdcFactory vdcFactory;
   @Autowired
   @SuppressWarnings("deprecation")
   private OrgProviderVdcDao vdcDao;   
   
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;
      
      /**
       * Stores the requested enabled value so the phase can read it when it runs.
       */
      public State(URI handleId, URI entityId, boolean enabled) {
         super(handleId, entityId);
         addInitialParameter(Parameters.ENABLED, enabled);
      }
   }

   private enum Parameters {
      ENABLED
   }
   
   private enum TransientParameters {
      RETRY_COUNT
   }   
   
   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return EnableVdcPhase.class;
   }

   private final class EnableVdcPhase extends AbstractToolkitActivity.BasePhase {
      private EnableVdcPhase() {
         super(EnableVdcActivity.this);
      }
      
      @Override
      public ActivityPhase invoke() {
         logger.debug("UpdateModelPhase");
         final Boolean enabled = (Boolean) getParameter(Parameters.ENABLED);
         assert enabled != null;
         
         RunnableContext<Void> runnableContext = new RunnableContext<Void>() {
            @Override
            public Void run() {
               // Begins a transaction on the conversation; the finally block rolls it back
               // whenever the commit was not reached, for example when the load or update throws.
               Conversation conversation = conversationFactory.getConversation();
               conversation.beginTransaction();
               try{
                  @SuppressWarnings("deprecation")
                  OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
                  vdcModel.setEnabled(enabled);
                  vdcDao.update(vdcModel);                  
                  conversation.commitTransaction();
               } finally {
                  conversation.rollBackTransactionIfActive();
               }              
               return null;
            }
         };

         try {
            ConversationContextExecutor.execute(runnableContext);
         } catch (Exception ex) {
            logger.trace(ex, "Stale Object, retrying");
            
            // The counter is absent on the first failure and is set to 1. Each later failure
            // stores the value read plus one, and the activity gives up once the value read
            // exceeds MAX_RETRIES. Counting through, failures 1 to 11 retry, and the 12th reads
            // 11, so the activity finishes with that exception.
            Integer retryCount = (Integer)getParameter(TransientParameters.RETRY_COUNT);
            if (retryCount == null) {
               retryCount = 1;
               setParameter(TransientParameters.RETRY_COUNT, retryCount);
               
            } else {
               setParameter(TransientParameters.RETRY_COUNT, retryCount + 1);
              
               if (retryCount > MAX_RETRIES) {
                  return finish(ex);
               }
            }
            // retry the phase after a short wait
            return retryPhase(RETRY_WAIT, TimeUnit.SECONDS);
         }
         // Reached only when the transaction committed without an exception.
         return finish();
      }
   }
}
