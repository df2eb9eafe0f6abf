/*
 * Holds a policy option that groups child policy options, on top of the id string and key-value
 * parameter array kept by the parent option class. The full constructor passes the id and
 * parameters to the parent and stores the child array as given. toString prints the dynamic
 * fields, the id, the parameter array and the child option array in that order. Each array element
 * is rendered through its own toString, so children of any option type print their full nested
 * text inside this block.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.CompositePolicyOption;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

/**
 * The CompositePolicyOption type conveys the details of a logical expression in the current profile.
 * 
 */
public class CompositePolicyOptionImpl extends PolicyOptionImpl implements CompositePolicyOption {
   /** serialVersionUID **/
   private static final long serialVersionUID = 1L;
   
   /**
    * Child options are kept as the general PolicyOption type, so any implementation can be placed
    * here. Null means no children.
    */
   private PolicyOption[] option;
   
   
   public CompositePolicyOptionImpl(){
      super();
   }
   
   /**
    * id and parameter belong to the parent and are handed to its constructor. Only the option
    * array is stored here, by reference, so later changes to the caller's array show through.
    */
   public CompositePolicyOptionImpl(
         String id,
         KeyAnyValue[] parameter,
         PolicyOption[] option){
      super(
            id,
            parameter);
      this.option = option;
   }
   
   public PolicyOption[] getOption(){
      return this.option;
   }
   
   public void setOption(PolicyOption[] option){
      this.option=option;
   }
   
   @Override
   public String toString() {
      int i;
      // The 200-character starting capacity is just a hint, and the output grows beyond it
      // whenever nested children are printed.
      StringBuilder objString = new StringBuilder(4*50);
      objString.append("(vim.profile.CompositePolicyOption) {\n");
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
      // The id is a String here, so append prints it directly and writes null when it is unset.
      objString.append(this.getId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("parameter = ");
      // The parameter array is inherited and read through the parent's getter. Each KeyAnyValue
      // element is printed through its own toString and the indent helper with the flag true.
      if(this.getParameter()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.KeyAnyValue) [\n"); 
         for(i = 0; i < this.getParameter().length; i++){
            objString.append("      ");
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
         objString.append("(vim.profile.PolicyOption) [\n"); 
         for(i = 0; i < this.getOption().length; i++){
            objString.append("      ");
            // Each child is converted with "" + element, which calls that child's toString, or
            // yields null for a null slot. A child that holds children of its own therefore nests
            // another level into this text.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOption()[i], true));
            if(i < this.getOption().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // option is the last field, so the block closes with no comma after its array.
      objString.append("\n}");
      
      return objString.toString();
   }

}
