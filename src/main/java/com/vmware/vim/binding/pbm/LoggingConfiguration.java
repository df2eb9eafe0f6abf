/*
 * Holds one logging setting, a component name paired with a log level, as a data object that
 * PbmDebugManager.updateLogLevels accepts in an array. Both properties are plain strings set by
 * the constructor or the setters and read back by the getters and by toString. The nested enums
 * list named constants, but the fields do not use them, so any string, including null, is stored
 * unchanged.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.SpsDebugAPIs;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@propertyOrder({ "component", "logLevel" })
@wsdlName("PbmLoggingConfiguration")
@versionClass(SpsDebugAPIs.class)
public class LoggingConfiguration extends DynamicDataImpl {

   // Constant names are the identifiers listed here, underscores included; nothing in this class
   // converts between them and the component string.
   @wsdlName("PbmLoggingConfigurationComponent")
   @versionClass(SpsDebugAPIs.class)
   public enum Component {
      pbm,
      vslm,
      sms,
      spbm,
      sps,
      httpclient_header,
      httpclient_content,
      vmomi
   }

   @wsdlName("PbmLoggingConfigurationLogLevel")
   @versionClass(SpsDebugAPIs.class)
   public enum LogLevel {
      INFO,
      DEBUG,
      TRACE
   }

   private static final long serialVersionUID = 1L;

   // Left null by the no-argument constructor until setComponent or the two-argument constructor
   // assigns it; logLevel behaves the same way.
   public String component;
   public String logLevel;

   /**
    * Default constructor for LoggingConfiguration
    */
   public LoggingConfiguration() {
   }

   /**
    * Fully initializing constructor for LoggingConfiguration.
    *
    * Sets all properties to the passed parameters.
    *
    * @param component   component.
    * @param logLevel   logLevel.
    */
   public LoggingConfiguration(
      final String component,
      final String logLevel
   ) {
      this.component = component;
      this.logLevel = logLevel;
   }

   /**
    * Return value of property 
    * {@code component}.
    * 
    * @return component
    */
   @versionClass(SpsDebugAPIs.class)
   public String getComponent() {
      return component;
   }

   /**
    * Set value of property
    * {@code component}.
    * 
    * @param component The value to set
    */
   @versionClass(SpsDebugAPIs.class)
   public void setComponent(String component) {
      this.component = component;
   }

   /**
    * Return value of property 
    * {@code logLevel}.
    * 
    * @return logLevel
    */
   @versionClass(SpsDebugAPIs.class)
   public String getLogLevel() {
      return logLevel;
   }

   /**
    * Set value of property
    * {@code logLevel}.
    * 
    * @param logLevel The value to set
    */
   @versionClass(SpsDebugAPIs.class)
   public void setLogLevel(String logLevel) {
      this.logLevel = logLevel;
   }

   @Override
   public String toString() {
      // Starts with room for 160 characters; the buffer grows on its own if dynamic properties or
      // long values need more.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.LoggingConfiguration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints the word null, while an empty one prints an opening
      // and a closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; (i < getDynamicProperty().length); i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every entry but the last: with two properties the first line ends
            // in a comma and the second does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null component or log level appends the text null, as StringBuilder does for a null
      // string.
      objString.append("   ").append("component = ").append(getComponent()).append(",\n");
      objString.append("   ").append("logLevel = ").append(getLogLevel()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
