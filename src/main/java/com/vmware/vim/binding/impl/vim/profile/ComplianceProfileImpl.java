/*
 * Holds a compliance profile as an array of Expression objects plus a root expression string, and
 * renders both as nested text. The full constructor and the setters store the references they are
 * given, so a caller who keeps the array can still change its contents afterwards. toString first
 * prints the two inherited dynamic fields through their getters, then the expression array, then
 * the root string. Each field appears as an indented "name = value" line inside braces, and the
 * lines are separated by commas.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.Expression;

/**
 * The ComplianceProfile data object defines the entire profile through detail expressions and
 * logical expressions.
 * 
 */
public class ComplianceProfileImpl extends DynamicDataImpl implements ComplianceProfile {
   /** serialVersionUID **/
   private static final long serialVersionUID = 1L;
   
   /**
    * Null is allowed; toString prints a null array as the word null instead of failing on its
    * length.
    */
   private Expression[] expression;
   private String rootExpression;
   
   
   public ComplianceProfileImpl(){
      super();
   }
   
   /**
    * Calls the no-argument parent constructor first, then stores both values with no checks, so
    * either one may be null.
    */
   public ComplianceProfileImpl(
         Expression[] expression,
         String rootExpression){
      super();
      this.expression = expression;
      this.rootExpression = rootExpression;
   }
   
   public Expression[] getExpression(){
      return this.expression;
   }
   
   public void setExpression(Expression[] expression){
      this.expression=expression;
   }
   
   public String getRootExpression(){
      return this.rootExpression;
   }
   
   public void setRootExpression(String rootExpression){
      this.rootExpression=rootExpression;
   }
   
   @Override
   public String toString() {
      int i;
      // The 160-character initial capacity is only a sizing hint, and the builder grows as needed
      // when nested expressions print long text.
      StringBuilder objString = new StringBuilder(4*40);
      objString.append("(vim.profile.ComplianceProfile) {\n");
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
         // The loop counter declared above is reused here and in the expression loop, because each
         // for statement resets it to zero.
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
      objString.append("expression = ");
      // An empty array takes the else branch and prints the type header followed directly by the
      // closing bracket, with no elements between them.
      if(this.getExpression()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.Expression) [\n"); 
         for(i = 0; i < this.getExpression().length; i++){
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getExpression()[i], true));
            // A comma follows every element but the last. For a length of 3, commas come after
            // indices 0 and 1 only.
            if(i < this.getExpression().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("rootExpression = ");
      // StringBuilder.append writes the text null for a null String, so this field needs no
      // explicit null branch, unlike the array.
      objString.append(this.getRootExpression());
      objString.append("\n}");
      
      return objString.toString();
   }

}
