/*
 * Bundles a question that a virtual machine is waiting on: an id, its text, the choices offered
 * and an array of messages, with a toString that renders them as an indented block. All four
 * values are stored as passed and returned as stored, with no checks, so any of them may be null.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The virtual machine has a question it requires answered.
 */

public
class QuestionInfoImpl
   extends DynamicDataImpl
   implements QuestionInfo
{

   private static final long
      serialVersionUID = 1L;


   private String id;


   private String text;


   /**
    * A single nested object rather than an array, so toString prints it inline without brackets.
    */
   private ChoiceOption choice;


   private Message[] message;




   /**
    * Leaves all four fields null, and each prints as null until it is set.
    */
   public
   QuestionInfoImpl()
   {
      // Nothing.
   }




   /**
    * Keeps the choice object and the message array by reference, so later changes made by the
    * caller show through.
    */
   public
   QuestionInfoImpl(

      String
         id,

      String
         text,

      ChoiceOption
         choice,

      Message[]
         message
   )
   {

      this.id =
         id;

      this.text =
         text;

      this.choice =
         choice;

      this.message =
         message;

   }




   @Override()
   public String
   getId()
   {
      return id;
   }


   @Override()
   public void
   setId(
      String id
   )
   {
      this.id = id;
   }




   @Override()
   public String
   getText()
   {
      return text;
   }


   @Override()
   public void
   setText(
      String text
   )
   {
      this.text = text;
   }




   @Override()
   public ChoiceOption
   getChoice()
   {
      return choice;
   }


   @Override()
   public void
   setChoice(
      ChoiceOption choice
   )
   {
      this.choice = choice;
   }




   @Override()
   public Message[]
   getMessage()
   {
      return message;
   }


   @Override()
   public void
   setMessage(
      Message[] message
   )
   {
      this.message = message;
   }




   @Override()
   public String
   toString()
   {
      int       i;

      StringBuilder objString =
         new StringBuilder(240);

      objString.append("(vim.vm.QuestionInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");


      objString.append(getDynamicType());


      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {

         objString.append("(vmodl.DynamicProperty) [\n");

         for (i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");


      // id and text are appended directly, so a null value prints as null.
      objString.append(getId());


      objString.append(",\n");

      objString.append("   ");
      objString.append("text = ");


      objString.append(getText());


      objString.append(",\n");

      objString.append("   ");
      objString.append("choice = ");


      // Only a non-null choice goes through StringUtil.indent, here with the flag false, while the
      // array elements in this method use true; a null choice prints as the bare word null.
      objString.append(getChoice() == null ? "null" : StringUtil.indent("" + getChoice(), false));


      objString.append(",\n");

      objString.append("   ");
      objString.append("message = ");

      if (getMessage() == null) {
         objString.append("null");
      }
      else {

         // Each Message element is indented like the dynamic properties, and with two messages a
         // comma follows only the first.
         objString.append("(vim.vm.Message) [\n");

         for (i = 0; i < getMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMessage()[i], true));
            if (i < (getMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append("\n}");

      return objString.toString();
   }


}

// vim:ts=4:sw=4:expandtab:
