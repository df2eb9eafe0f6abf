package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BackupEventInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@link BackupEventInfo} data object type is used to provide
 * information about a backup event.
 */
public class BackupEventInfoImpl extends DynamicDataImpl implements BackupEventInfo {

   /**
    * Serial Version UID
    */
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public BackupEventInfoImpl() {}

   /**
    * All arguments constructor
    *
    * @param eventTypeIn The value for property {@link eventType} 
    * @param codeIn The value for property {@link code} 
    * @param messageIn The value for property {@link message} 
    */
   public BackupEventInfoImpl(
         final String eventTypeIn,
         final long codeIn,
         final String messageIn
         ) {

       // The parent constructor runs first, and then the fields are assigned in parameter order.
       super();

       this.eventType = eventTypeIn;

       // code is a primitive long. An object built with the default constructor holds 0 here,
       // which cannot be told apart from a real code of 0.
       this.code = codeIn;

       this.message = messageIn;

   }

   /**
    * The eventType property of this class.
    */
   private String eventType = null;

   /**
    * ID that describes the backup event.
    */
   public String getEventType() {
      return this.eventType;
   }

   public void setEventType(final String eventTypeIn) {
      this.eventType = eventTypeIn;
   }

   /**
    * The code property of this class.
    */
   private long code;

   /**
    * Is the result that describes the backup event.
    */
   public long getCode() {
      return this.code;
   }

   public void setCode(final long codeIn) {
      this.code = codeIn;
   }

   /**
    * The message property of this class.
    */
   private String message = null;

   /**
    * Human readable version of the backup event.
    */
   public String getMessage() {
      return this.message;
   }

   public void setMessage(final String messageIn) {
      this.message = messageIn;
   }

   /**
    * Returns the string representation of this object
    */
   public String toString() {

      // The capacity of 200 is only a starting size; longer text simply makes the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.BackupEventInfo) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("eventType = ");
      objString.append(this.getEventType());
      objString.append(",\n");

      objString.append("   ").append("code = ");
      // code always prints as a decimal number and never as null, unlike eventType and message.
      objString.append(this.getCode());
      objString.append(",\n");

      objString.append("   ").append("message = ");
      objString.append(this.getMessage());
      // message is the last field, so it closes the object with "\n}".
      objString.append("\n}");

      return objString.toString();
   }


}
