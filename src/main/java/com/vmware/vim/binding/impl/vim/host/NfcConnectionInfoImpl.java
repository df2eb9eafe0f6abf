/*
 * Carries Nfc connection data. The static memory amount lives in the
 * DataTransportConnectionInfoImpl superclass and is set through its constructor, while the
 * streaming memory amount is kept here. toString prints both after the inherited dynamic type and
 * properties.
 */
package com.vmware.vim.binding.impl.vim.host;

public class NfcConnectionInfoImpl extends com.vmware.vim.binding.impl.vim.host.DataTransportConnectionInfoImpl implements com.vmware.vim.binding.vim.host.NfcConnectionInfo { 
   private static final long serialVersionUID = 1L;
   /**
    * Boxed Long, so the value can be absent, and toString then prints null. The static amount
    * differs, because the constructor takes it as a primitive long.
    */
   private Long streamingMemoryConsumed;
   
   public NfcConnectionInfoImpl() {
   }
   
   /**
    * The static amount must go to super first, since Java requires the superclass constructor call
    * before any field assignment.
    */
   public NfcConnectionInfoImpl(long staticMemoryConsumed, Long streamingMemoryConsumed) {
      super(staticMemoryConsumed);
      this.streamingMemoryConsumed = streamingMemoryConsumed;
   }
   
   @Override
   public Long getStreamingMemoryConsumed() {
      return streamingMemoryConsumed;
   }
   
   @Override
   public void setStreamingMemoryConsumed(Long streamingMemoryConsumed) {
      this.streamingMemoryConsumed = streamingMemoryConsumed;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NfcConnectionInfo) {\n");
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
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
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
      objString.append("staticMemoryConsumed = ");
      // Read through the inherited getter, because no field of this class holds the static amount.
      objString.append(getStaticMemoryConsumed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("streamingMemoryConsumed = ");
      objString.append(getStreamingMemoryConsumed());
      objString.append("\n}");
      return objString.toString();
   }
}
