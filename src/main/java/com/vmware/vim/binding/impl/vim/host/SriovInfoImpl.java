/*
 * Extends the pass-through information data with three sriov flags, three virtual-function counts
 * and an array of supported count values. The thirteen-argument constructor sends the six
 * inherited values to the superclass constructor and assigns the remaining seven itself. The
 * no-argument constructor leaves flags false, counts 0 and the array null. The class does not
 * check its fields against one another, so numVirtualFunction is not held within
 * maxVirtualFunctionSupported and sriovActive is not tied to sriovEnabled. toString lists the
 * inherited values first and its own after them.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovInfoImpl
   extends com.vmware.vim.binding.impl.vim.host.PciPassthruInfoImpl
   implements com.vmware.vim.binding.vim.host.SriovInfo {

   private static final long serialVersionUID = 1L;

   private boolean sriovEnabled;
   private boolean sriovCapable;
   private boolean sriovActive;
   /**
    * These are three independent counts. The constructor and the setters accept any int, including
    * negatives or a requested count above the supported maximum.
    */
   private int numVirtualFunctionRequested;
   private int numVirtualFunction;
   private int maxVirtualFunctionSupported;
   /**
    * The array is stored by reference: the constructor, setter and getter neither copy nor check
    * it, so a caller that changes the array afterwards changes what this object reports.
    */
   private int[] supportedNumVFsValues;

   public
   SriovInfoImpl() {
      super();
   }

   public
   SriovInfoImpl(
      String id,                            // in 
      String dependentDevice,               // in 
      boolean passthruEnabled,              // in 
      boolean passthruCapable,              // in 
      boolean passthruActive,               // in 
      String hardwareLabel,                 // in 
      boolean sriovEnabled,                 // in 
      boolean sriovCapable,                 // in 
      boolean sriovActive,                  // in 
      int numVirtualFunctionRequested,      // in 
      int numVirtualFunction,               // in 
      int maxVirtualFunctionSupported,      // in 
      int[] supportedNumVFsValues) {        // in 
      // The six inherited values go to the superclass constructor, which must run before this
      // constructor sets its own fields.
      super(
         id,                                //in
         dependentDevice,                   //in
         passthruEnabled,                   //in
         passthruCapable,                   //in
         passthruActive,                    //in
         hardwareLabel);                    //in
      this.sriovEnabled       = sriovEnabled;
      this.sriovCapable       = sriovCapable;
      this.sriovActive        = sriovActive;
      this.numVirtualFunctionRequested = numVirtualFunctionRequested;
      this.numVirtualFunction = numVirtualFunction;
      this.maxVirtualFunctionSupported = maxVirtualFunctionSupported;
      this.supportedNumVFsValues = supportedNumVFsValues;
   }

   public boolean
   isSriovEnabled() {
      return this.sriovEnabled;
   }

   public void setSriovEnabled(boolean argValue) {
      this.sriovEnabled= argValue;
   }

   public boolean
   isSriovCapable() {
      return this.sriovCapable;
   }

   public void setSriovCapable(boolean argValue) {
      this.sriovCapable= argValue;
   }

   public boolean
   isSriovActive() {
      return this.sriovActive;
   }

   public void setSriovActive(boolean argValue) {
      this.sriovActive= argValue;
   }

   public int
   getNumVirtualFunctionRequested() {
      return this.numVirtualFunctionRequested;
   }

   public void setNumVirtualFunctionRequested(int argValue) {
      this.numVirtualFunctionRequested= argValue;
   }

   public int
   getNumVirtualFunction() {
      return this.numVirtualFunction;
   }

   public void setNumVirtualFunction(int argValue) {
      this.numVirtualFunction= argValue;
   }

   public int
   getMaxVirtualFunctionSupported() {
      return this.maxVirtualFunctionSupported;
   }

   public void setMaxVirtualFunctionSupported(int argValue) {
      this.maxVirtualFunctionSupported= argValue;
   }

   public int[]
   getSupportedNumVFsValues() {
      return this.supportedNumVFsValues;
   }

   public void setSupportedNumVFsValues(int[] argValue) {
      this.supportedNumVFsValues= argValue;
   }

   public String toString() {
      // 600 is only a starting capacity for this longer field list; the builder grows as needed.
      StringBuilder objString =
         new StringBuilder(600);

      objString.append("(vim.host.SriovInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property element is turned into text by empty-string concatenation, so
            // a null element prints as null. It is then passed through StringUtil.indent before
            // being placed on a six-space-indented line.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
               if (i < (this.getDynamicProperty().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ").append(this.getId()).append(",\n");
      objString.append("   ");
      objString.append("dependentDevice = ").append(this.getDependentDevice()).append(",\n");
      objString.append("   ");
      objString.append("passthruEnabled = ").append(this.isPassthruEnabled()).append(",\n");
      objString.append("   ");
      objString.append("passthruCapable = ").append(this.isPassthruCapable()).append(",\n");
      objString.append("   ");
      objString.append("passthruActive = ").append(this.isPassthruActive()).append(",\n");
      objString.append("   ");
      objString.append("hardwareLabel = ").append(this.getHardwareLabel()).append(",\n");
      objString.append("   ");
      objString.append("sriovEnabled = ").append(this.isSriovEnabled()).append(",\n");
      objString.append("   ");
      objString.append("sriovCapable = ").append(this.isSriovCapable()).append(",\n");
      objString.append("   ");
      objString.append("sriovActive = ").append(this.isSriovActive()).append(",\n");
      objString.append("   ");
      objString.append("numVirtualFunctionRequested = ").append(this.getNumVirtualFunctionRequested()).append(",\n");
      objString.append("   ");
      objString.append("numVirtualFunction = ").append(this.getNumVirtualFunction()).append(",\n");
      objString.append("   ");
      objString.append("maxVirtualFunctionSupported = ").append(this.getMaxVirtualFunctionSupported()).append(",\n");
      objString.append("   ");
      objString.append("supportedNumVFsValues = ");
      // Null prints as the word null. An empty array prints the (INT) header and the closing
      // bracket with nothing between them.
      if (this.getSupportedNumVFsValues() == null) {
         objString.append("null");
      } else {
        objString.append("(INT) [\n");
            for (int i = 0; i < this.getSupportedNumVFsValues().length; i++) {
               objString.append("      ");
               // Ints are appended directly without StringUtil.indent, unlike the dynamic property
               // elements.
               objString.append(this.getSupportedNumVFsValues()[i]);
               if (i < (this.getSupportedNumVFsValues().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      // The newline before the brace closes the last field without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
