/*
 * Describes a composite policy option as metadata: an ExtendedElementDescription id, an array of
 * ParameterMetadata and an array of option name strings, with the first two kept by the parent
 * metadata class. The full constructor passes the id and parameters to the parent and stores only
 * the name array. toString follows the same braced layout as the other profile types. Unlike the
 * plain composite option, this class's id is an object, so toString checks it for null and prints
 * it through the indent helper. The option names are printed as raw strings rather than nested
 * objects.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.CompositePolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;

/**
 * The CompositePolicyOptionMetadata data object conveys metadata related to a PolicyOption object.
 * 
 */
public class CompositePolicyOptionMetadataImpl extends PolicyOptionMetadataImpl implements CompositePolicyOptionMetadata {
   /** serialVersionUID **/
   private static final long serialVersionUID = 1L;
   
   /**
    * These are plain strings, not PolicyOption objects, so toString appends them directly instead
    * of rendering nested blocks.
    */
   private String[] option;
   
   
   public CompositePolicyOptionMetadataImpl(){
      super();
   }
   
   /**
    * The id and parameters are handed to the parent constructor unchecked, and the name array is
    * stored by reference.
    */
   public CompositePolicyOptionMetadataImpl(
         ExtendedElementDescription id,
         ParameterMetadata[] parameter,
         String[] option){
      super(
            id,
            parameter);
      this.option = option;
   }
   
   public String[] getOption(){
      return this.option;
   }
   
   public void setOption(String[] option){
      this.option=option;
   }
   
   @Override
   public String toString() {
      int i;
      // The capacity of 200 characters is a sizing hint only and does not bound the result.
      StringBuilder objString = new StringBuilder(4*50);
      objString.append("(vim.profile.CompositePolicyOptionMetadata) {\n");
      objString.append("   ");
      
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n"); 
         for(i = 0; i < this.getDynamicProperty().length; i++){
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1){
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
      // Because the id is an object rather than a string, a null id takes an explicit branch. A
      // non-null id goes through its own toString and the indent helper with the flag false.
      if(this.getId()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(), false));
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("parameter = ");
      if(this.getParameter()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.ParameterMetadata) [\n"); 
         for(i = 0; i < this.getParameter().length; i++){
            objString.append("      ");
            // Each ParameterMetadata element is printed through its own toString and the indent
            // helper with the flag true, and a comma follows every element but the last.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getParameter()[i], true));
            if(i < this.getParameter().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("option = ");
      if(this.getOption()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n"); 
         for(i = 0; i < this.getOption().length; i++){
            objString.append("      ");
            // Names are appended without indentation or quoting, and a null entry prints as null.
            // For a length of 2, only the first name is followed by a comma.
            objString.append(this.getOption()[i]);
            if(i < this.getOption().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // option is the last field, so its array is followed directly by the closing brace.
      objString.append("\n}");
      
      return objString.toString();
   }

}
