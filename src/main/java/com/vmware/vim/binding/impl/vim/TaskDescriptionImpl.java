/*
 * Carries three description arrays, for method info, states and reasons, as dynamic data, and
 * turns them into a nested text listing. The constructor and setters store the caller's arrays by
 * reference, so later changes to those arrays show through the getters and toString. toString
 * walks the inherited dynamicProperty array and then each of the three arrays with the same loop.
 * It writes "null" for a missing array rather than failing.
 */
package com.vmware.vim.binding.impl.vim;

public class TaskDescriptionImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.TaskDescription
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ElementDescription[] methodInfo;
   private com.vmware.vim.binding.vim.ElementDescription[] state;
   private com.vmware.vim.binding.vim.TypeDescription[] reason;

   public TaskDescriptionImpl()
   {
   }

   public TaskDescriptionImpl(com.vmware.vim.binding.vim.ElementDescription[] methodInfo,
         com.vmware.vim.binding.vim.ElementDescription[] state,
         com.vmware.vim.binding.vim.TypeDescription[] reason)
   {
      // No copies are made, and null is accepted for any of the three arrays.
      this.methodInfo = methodInfo;
      this.state = state;
      this.reason = reason;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getMethodInfo()
   {
      return methodInfo;
   }

   public void setMethodInfo(com.vmware.vim.binding.vim.ElementDescription[] methodInfo)
   {
      this.methodInfo = methodInfo;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getState()
   {
      return state;
   }

   public void setState(com.vmware.vim.binding.vim.ElementDescription[] state)
   {
      this.state = state;
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getReason()
   {
      return reason;
   }

   public void setReason(com.vmware.vim.binding.vim.TypeDescription[] reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      // The 200 here is a sizing hint, not a limit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.TaskDescription) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Each element's string form comes from "" + element, so a null entry prints as "null". That
      // string is then passed through StringUtil.indent with true and placed after six spaces.
      objString.append("   ").append("methodInfo = ");
      if (getMethodInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.ElementDescription) [\n");
         // For a two-element array the output is the header line, then "      first,\n", then "
         // second\n", then "   ]"; the test i < length - 1 keeps the last element without a comma.
         for (int i = 0; i < getMethodInfo().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMethodInfo()[i], true));
            if (i < getMethodInfo().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("state = ");
      if (getState() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getState().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getState()[i], true));
            if (i < getState().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("reason = ");
      if (getReason() == null)
      {
         objString.append("null");
      }
      else
      {
         // The header names TypeDescription here, unlike the two ElementDescription arrays above.
         objString.append("(vim.TypeDescription) [\n");
         for (int i = 0; i < getReason().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason()[i], true));
            if (i < getReason().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // reason is the last field, so it closes with "\n}" instead of the ",\n" separator used
      // between fields.
      objString.append("\n}");

      return objString.toString();
   }
}
