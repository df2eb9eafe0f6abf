/*
 * Progress record of a pre-callback. extensionKey and instanceId identify the run, percentDone and
 * currentResult track it, and fault holds any failure as an Exception.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"extensionKey", "instanceId", "percentDone", "currentResult", "fault"})
public interface PreCallbackResult extends DynamicData {

   String getExtensionKey();

   void setExtensionKey(String extensionKey);

   String getInstanceId();

   void setInstanceId(String instanceId);

   // A primitive int, so it always has a value; no range is checked here.
   int getPercentDone();

   void setPercentDone(int percentDone);

   Result getCurrentResult();

   void setCurrentResult(Result currentResult);

   Exception getFault();

   void setFault(Exception fault);

   /**
    * The outcome a pre-callback reports so far.
    */
   public enum Result {
   }
}
