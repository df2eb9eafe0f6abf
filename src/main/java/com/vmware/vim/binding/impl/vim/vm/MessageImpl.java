/*
 * Holds a message as three mutable fields: an identifier, an untyped argument array and a text.
 * They are set through the three-argument constructor or the setters and read back through the
 * matching getters. None of them is checked or copied, so any value, including null, is stored as
 * given. toString prints the inherited dynamic type and dynamic properties, then the three fields,
 * as a brace-delimited block, listing arrays element by element.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of the <code>Message</code> data object, holding a message
 * identifier, its arguments and the message text.
 */
public class MessageImpl extends DynamicDataImpl
   implements Message
{
   /**
    * Fixed serialization version; serialized forms carrying a different value are rejected when
    * read back.
    */
   private static final long serialVersionUID = 1L;

   
   private String id;
   
   /**
    * Elements are plain Objects; toString uses only their string form, so any element type,
    * including null, can be printed.
    */
   private Object[] argument;
   
   private String text;
   
   /**
    * Default constructor for MessageImpl.
    */
   public MessageImpl() {
   }
   
   /**
    * Initialization constructor for Message.
    */
   public MessageImpl( final String id, final Object[] argument, final String text ) {
      this.id = id;
      // Stores the caller's array reference itself, so later writes to that array show through
      // getArgument.
      this.argument = argument;
      this.text = text;
   }
 
   /**
    * Returns the message identifier.
    */
   @Override
   public String getId() {
      return this.id;
   }
   
   /**
    * @see #getId
    */
   @Override
   public void setId(final String id ) {
      this.id = id;
   }
   
   /**
    * Returns the arguments for the message.
    */
   @Override
   public Object[] getArgument() {
      // Returns the stored array, not a copy; writing into it changes this message's arguments.
      return this.argument;
   }
   
   /**
    * @see #getArgument
    */
   @Override
   public void setArgument(final Object[] argument ) {
      this.argument = argument;
   }
   
   /**
    * Returns the message text.
    */
   @Override
   public String getText() {
      return this.text;
   }
   
   /**
    * @see #getText
    */
   @Override
   public void setText(final String text ) {
      this.text = text;
   }

    @Override
    public String toString()
    {
       // 200 is only the starting capacity; the builder grows if the rendered text is longer.
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.vm.Message) {\n");
       objString.append("   ");
       objString.append("dynamicType").append(" = ");
       objString.append(this.getDynamicType()).append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty").append(" = ");
       // A null property array prints as null, while an empty one prints an opening bracket line
       // followed directly by the closing bracket.
       if (this.getDynamicProperty() == null) {
           objString.append("null");
       }
       else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
             objString.append("      ");
            // Concatenating with "" turns a null entry into the text null instead of failing; the
            // result goes through StringUtil.indent with true.
            objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
             // Commas go after every entry but the last: with three entries, indices 0 and 1 get
             // one and index 2 does not.
             if (i < (this.getDynamicProperty().length - 1)) {
                 objString.append(",");
             }

             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("id").append(" = ");
       objString.append(this.getId()).append(",\n");
       objString.append("   ");
       objString.append("argument").append(" = ");
       if (this.getArgument() == null) {
           objString.append("null");
       }
       else {
          objString.append("(ANY) [\n");
          for (int i = 0; i < this.getArgument().length; i++) {
             objString.append("      ");
            // Rendered the same way as the property entries, so a null argument shows as null
            // inside the bracketed list.
            objString.append(StringUtil.indent((this.getArgument()[i] + ""), true));
             if (i < (this.getArgument().length - 1)) {
                 objString.append(",");
             }

             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("text").append(" = ");
       // The last field ends with a bare newline, so no comma comes before the closing brace.
       objString.append(this.getText()).append("\n");
       objString.append("}");
       return objString.toString();
    }

}
