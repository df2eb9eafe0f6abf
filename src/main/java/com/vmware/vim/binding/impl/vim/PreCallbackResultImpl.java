/*
 * Records a status report identified by an extension key and an instance id, with a completion
 * percentage, a current result value and an optional exception. Values arrive through the
 * five-argument constructor or the setters, and the getters return them unchanged. toString
 * renders them after the inherited dynamic fields, in a multi-line text form.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.PreCallbackResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PreCallbackResultImpl extends DynamicDataImpl implements PreCallbackResult
{
   private static final long        serialVersionUID = 1L;

   private String                   extensionKey;
   private String                   instanceId;
   /**
    * Stored as given with no range check, so nothing here keeps it within 0 to 100.
    */
   private int                      percentDone;
   private Result                   currentResult;
   /**
    * Holds the exception object itself; it may be null when no fault was recorded.
    */
   private Exception                fault;

   public
   PreCallbackResultImpl()
   {
      super();
   }

   public
   PreCallbackResultImpl(
         String                      extensionKey,
         String                      instanceId,
         int                         percentDone,
         Result                      currentResult,
         Exception                   fault)
   {
      // Each argument is assigned directly, and every reference field accepts null.
      this.extensionKey     = extensionKey;
      this.instanceId       = instanceId;
      this.percentDone      = percentDone;
      this.currentResult    = currentResult;
      this.fault            = fault;
   }

   @Override
   public String
   getExtensionKey()
   {
      return this.extensionKey;
   }

   @Override
   public void
   setExtensionKey(String extensionKey)
   {
      this.extensionKey = extensionKey;
   }

   @Override
   public String
   getInstanceId()
   {
      return this.instanceId;
   }

   @Override
   public void
   setInstanceId(String instanceId)
   {
      this.instanceId = instanceId;
   }

   @Override
   public int
   getPercentDone()
   {
      return this.percentDone;
   }

   @Override
   public void
   setPercentDone(int percentDone)
   {
      this.percentDone = percentDone;
   }

   @Override
   public Result
   getCurrentResult()
   {
      return this.currentResult;
   }

   @Override
   public void
   setCurrentResult(Result currentResult)
   {
      this.currentResult = currentResult;
   }

   @Override
   public Exception
   getFault()
   {
      return this.fault;
   }

   @Override
   public void
   setFault(Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String
   toString()
   {
      // Initial capacity only; a long fault text just makes the builder grow.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.PreCallbackResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = ");
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("percentDone = ");
      objString.append(getPercentDone());
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentResult = ");
      // Appended directly, so a null result prints as null without the explicit check used for
      // fault.
      objString.append(getCurrentResult());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // Only fault needs an explicit null check, because the other branch builds a string from it
      // and passes that string to StringUtil.indent. For a non-null fault the text comes from the
      // exception's own toString.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
