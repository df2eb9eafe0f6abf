/*
 * Action data object holding the parts of an email: recipient list, copy list, subject and body,
 * each kept as a single string. Values come from the four-argument constructor or the setters, and
 * toString prints the inherited dynamic data followed by the four fields in that order.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.SendEmailAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that sends an email with the given subject and body.
 * @extends ActionImpl
 * @see ActionImpl
 */
public class SendEmailActionImpl extends ActionImpl
   implements SendEmailAction
{
   private static final long serialVersionUID = 1L;

   /**
    * Recipients of the email.
    */
   private String toList;
   public String getToList()
   {
      return this.toList;
   }
   public void setToList(String toList)
   {
      this.toList = toList;
   }

   /**
    * Recipients in copy of the email.
    */
   private String ccList;
   public String getCcList()
   {
      return this.ccList;
   }
   public void setCcList(String ccList)
   {
      this.ccList = ccList;
   }

   /**
    * Text for the Subject line.
    */
   private String subject;
   public String getSubject()
   {
      return this.subject;
   }
   public void setSubject(String subject)
   {
      this.subject = subject;
   }

   /**
    * Text for the message body.
    */
   private String body;
   public String getBody()
   {
      return this.body;
   }
   public void setBody(String body)
   {
      this.body = body;
   }

   // Default constructor
   public SendEmailActionImpl()
   {
   }

   // Constructor requiring all properties
   public SendEmailActionImpl(
      String toList,
      String ccList,
      String subject,
      String body
   )
   {
      this.toList = toList;
      this.ccList = ccList;
      this.subject = subject;
      this.body = body;
   }

   public String toString()
   {
      // Initial capacity only; the builder grows when the four strings make the text longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.action.SendEmailAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("toList = ");
      // Each string field is appended directly, so a null field prints as null and text with line
      // breaks is not indented.
      objString.append(this.getToList());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ccList = ");
      objString.append(this.getCcList());
      objString.append(",\n");
      objString.append("   ");
      objString.append("subject = ");
      objString.append(this.getSubject());
      objString.append(",\n");
      objString.append("   ");
      objString.append("body = ");
      // The body, as the last field, is followed by a bare newline instead of a comma before the
      // closing brace.
      objString.append(this.getBody());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
