package com.vmware.vcloud.common.activity;

/**
 * An activity queue whose entries, claimed by a cell run for execution, can be given back.
 */
public interface UnclaimableActivityQueueService {

   /**
    * Gives back every entry of the framework's queue claimed by the cell run named by the cell
    * token.
    *
    * @return the number of entries given back
    */
   int unclaimAll(String frameworkToken, String cellToken);
}
