/*
 * Records the command line tied to a TPM event, alongside the data hash bytes and hash method
 * inherited from TpmEventDetailsImpl. The parent fields go to the parent constructor and the
 * command line is stored here. toString lists the inherited fields before the command line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmCommandEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmCommandEventDetailsImpl
    extends TpmEventDetailsImpl
    implements TpmCommandEventDetails {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as one string, so this class does not split or parse the arguments; null after the
    * no-argument constructor.
    */
   private String commandLine;

   public TpmCommandEventDetailsImpl() {
   }

   public TpmCommandEventDetailsImpl(
         byte[] dataHash,
         String dataHashMethod,
         String commandLine
      ) {
      super(dataHash, dataHashMethod);
      this.commandLine = commandLine;
   }

   /**
    * Command line arguments.
    */
   @Override
   public String getCommandLine() {
      return this.commandLine;
   }

   /**
    * Command line arguments.
    */
   @Override
   public void setCommandLine(String commandLine) {
      this.commandLine = commandLine;
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.TpmCommandEventDetails) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataHash = ");
      if (getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDataHash().length; i++) {
            objString.append("      ");
            // Each hash byte prints as a signed decimal on its own line, so a 32-byte hash takes
            // 32 lines, and 0x80 shows as -128.
            objString.append(getDataHash()[i]);

            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataHashMethod = ");
      objString.append(getDataHashMethod());
      objString.append(",\n");
      objString.append("   ");
      objString.append("commandLine = ");
      // Appended as is: a line break inside the command line starts a new output line without the
      // three-space indent.
      objString.append(getCommandLine());
      objString.append("\n}");

      return objString.toString();
   }
}
