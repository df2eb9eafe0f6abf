package com.vmware.vim.binding.vmodl;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base of all faults a managed method can throw. A fault is a data object as well as an
 * exception: it may carry the fault that caused it and localizable messages describing it.
 */
@wsdlName("MethodFault")
@propertyOrder({"faultCause", "faultMessage"})
@fullyQualifiedVmodlName("vmodl.MethodFault")
public class MethodFault extends RuntimeException implements DataObject {
   private static final long serialVersionUID = 1L;

   @optional
   private MethodFault faultCause;
   @optional
   @list
   private LocalizableMessage[] faultMessage;

   public MethodFault() {
   }

   public MethodFault(MethodFault faultCause, LocalizableMessage[] faultMessage) {
      this.faultCause = faultCause;
      this.faultMessage = faultMessage;
   }

   public MethodFault getFaultCause() {
      return faultCause;
   }

   public void setFaultCause(MethodFault faultCause) {
      this.faultCause = faultCause;
   }

   public LocalizableMessage[] getFaultMessage() {
      return faultMessage;
   }

   public void setFaultMessage(LocalizableMessage[] faultMessage) {
      this.faultMessage = faultMessage;
   }

   /**
    * The formatted messages of this fault, one per line, or the vmodl name of the fault when it
    * carries none.
    */
   @Override
   public String getMessage() {
      if (faultMessage == null || faultMessage.length == 0) {
         return vmodlName();
      }
      StringBuilder text = new StringBuilder();
      for (LocalizableMessage message : faultMessage) {
         if (text.length() > 0) {
            text.append('\n');
         }
         text.append(message == null ? null
               : message.getMessage() != null ? message.getMessage() : message.getKey());
      }
      return text.toString();
   }

   @Override
   public Throwable getCause() {
      return faultCause;
   }

   /**
    * The dotted vmodl name given by the class's fullyQualifiedVmodlName, such as
    * "vim.fault.NotFound".
    */
   private String vmodlName() {
      for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
         fullyQualifiedVmodlName name = c.getAnnotation(fullyQualifiedVmodlName.class);
         if (name != null) {
            return name.value();
         }
      }
      return getClass().getName();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(").append(vmodlName()).append(") {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
