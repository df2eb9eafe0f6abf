/*
 * Supplies the LqueueFacade operations on logical queues as a Spring service bean, so it can be
 * injected wherever that facade is required. None of its methods reads its arguments or keeps
 * state: each query, create, get and configure call hands back null, and the delete call returns
 * without any effect.
 */
package com.vmware.vshield.vsm.ovsmanager.lqueue;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalQueueConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalQueueQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.lqueue.facade.LqueueFacade;

import org.springframework.stereotype.Service;

@Service
public class LqueueFacaImpl implements LqueueFacade {

   /**
    * Gives null for any generation header and query parameters, so a caller gets no QueryResult to
    * read.
    */
   @Override
   public QueryResult queryLogicalQueues(String X_Nvp_Wait_For_Config_Generation,
         LogicalQueueQueryParameters requestParams) {
      return null;
   }

   @Override
   public QueryResult queryLogicalSwitchQueues(String lswitch_uuid,
         String X_Nvp_Wait_For_Config_Generation, LogicalQueueQueryParameters requestParams) {
      return null;
   }

   @Override
   public LogicalQueueConfig createLogicalQueue(String X_Nvp_Wait_For_Config_Generation,
         DefaultParams requestParams, LogicalQueueConfig requestBody) {
      return null;
   }

   @Override
   public LogicalQueueConfig getLogicalQueue(String lqueue_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   /**
    * Like the create call, this returns null rather than any configuration built from requestBody.
    */
   @Override
   public LogicalQueueConfig configureLogicalQueue(String lqueue_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
         LogicalQueueConfig requestBody) {
      return null;
   }

   @Override
   public void deleteLogicalQueue(String lqueue_uuid, String X_Nvp_Wait_For_Config_Generation,
         DefaultParams requestParams) {

   }

}
