package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when multiple certificates are presented by host.
 */

@wsdlName("MultipleCertificatesVerifyFault")
@propertyOrder({"thumbprintData"})
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.fault.MultipleCertificatesVerifyFault")
public class MultipleCertificatesVerifyFault extends HostConnectFault {
   // Fixed serial version; changing it stops instances serialized under 1L from deserializing.
   private static final long serialVersionUID = 1L;
      
   /**
    * SHA-1 hash of X509 certificates
    * @see #getThumbprintData
    * @see #setThumbprintData
    */
   @versionClass(version5.class)
   @list
   private ThumbprintData[] thumbprintData;
    
   /**
    * Default constructor for vim.fault.MultipleCertificatesVerifyFault.
    */
   public MultipleCertificatesVerifyFault() {
   }
        
   /**
    * Initialization constructor for vim.fault.MultipleCertificatesVerifyFault.
    * 
    * @param thumbprintData Initialization value for the thumbprintData property.
    */
   public MultipleCertificatesVerifyFault(
      ThumbprintData[] thumbprintData) {
      
      // Keeps the caller's array itself, not a copy, so later changes to that array show through
      // this fault.
      this.thumbprintData = thumbprintData;
   }
        
   /**
    * SHA-1 hash of X509 certificates
    * @return ThumbprintData[] thumbprintData
    */
   @versionClass(version5.class)
   @list
   public ThumbprintData[] getThumbprintData() {
      // Returns the stored array, so changing its elements changes this fault.
      return this.thumbprintData;
   }
        
   /**
    * SHA-1 hash of X509 certificates
    * @param thumbprintData ThumbprintData[]
    */
   @versionClass(version5.class)
   @list
   public void setThumbprintData(ThumbprintData[] thumbprintData) {
      this.thumbprintData = thumbprintData;
   }

   /**
    * Retrieve a string representation of this object
    */
   @Override
   public String toString()
   {
      // 120 is only a starting capacity; the builder grows for longer output.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.fault.MultipleCertificatesVerifyFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause()+"", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.LocalizableMessage)").append(" [").append("\n");
          // Every element but the last gets a trailing comma: with two entries, index 0 gets one
          // and index 1 does not.
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
              if (i < getFaultMessage().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Own fields follow the inherited faultCause and faultMessage, in the order given by
      // propertyOrder.
      objString.append("   ").append("thumbprintData = ");
      // Null and empty differ here: null prints "null", while an empty array prints the type tag
      // with an empty bracket pair.
      if (getThumbprintData() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.fault.ThumbprintData)").append(" [").append("\n");
          for(int i = 0; i < getThumbprintData().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getThumbprintData()[i]+"", true));
              if (i < getThumbprintData().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // The last field has no trailing comma, so the closing brace follows directly on a new line.
      objString.append("\n}");

      return objString.toString();
   }  

   /**
    * SHA-1 hash of x509 certificate of each port of host
    */
   
   @wsdlName("MultipleCertificatesVerifyFaultThumbprintData")
   @propertyOrder({"port", "thumbprint"})
   @versionClass(version5.class)
   @data
   public interface ThumbprintData extends DynamicData {
        
      /**
       * Port of the host
       * @see #getPort
       * @see #setPort
       */
      @versionClass(version5.class)
      public int getPort();
        
      /**
       * Port of the host
       * @param port int
       */
      @versionClass(version5.class)
      public void setPort(int port);
        
      /**
       * SHA-1 hash of x509 certificate of host
       * @see #getThumbprint
       * @see #setThumbprint
       */
      @versionClass(version5.class)
      public String getThumbprint();
        
      /**
       * SHA-1 hash of x509 certificate of host
       * @param thumbprint String
       */
      @versionClass(version5.class)
      public void setThumbprint(String thumbprint);
   }
    
}
