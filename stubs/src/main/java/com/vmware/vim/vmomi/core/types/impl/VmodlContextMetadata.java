// Stand-in for the vmomi core client library (outside code): the base of the $ContextMetadata
// table each binding package ships. The subclass fills the arrays in its constructor.
package com.vmware.vim.vmomi.core.types.impl;

public abstract class VmodlContextMetadata {

   /** Format version of the tables. */
   protected int version;
   /** Names of the version annotation types of the package. */
   protected String[] versions;
   /** Wire names; wsdlNames[i] names the Java type types[i]. */
   protected String[] wsdlNames;
   protected String[] types;
   /** Data object interfaces; dataObjectNames[i] is implemented by dataObjectTypes[i]. */
   protected String[] dataObjectNames;
   protected String[] dataObjectTypes;

   public int getVersion() {
      return version;
   }

   public String[] getVersions() {
      return versions;
   }

   public String[] getWsdlNames() {
      return wsdlNames;
   }

   public String[] getTypes() {
      return types;
   }

   public String[] getDataObjectNames() {
      return dataObjectNames;
   }

   public String[] getDataObjectTypes() {
      return dataObjectTypes;
   }
}
