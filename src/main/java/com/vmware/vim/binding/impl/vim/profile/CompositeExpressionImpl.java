/*
 * Joins several expressions by name under one operator, on top of the id, display name and negated
 * flag kept by the parent expression class. The full constructor hands those three shared values
 * to the parent and stores only the operator and the name array itself. toString prints the
 * inherited dynamic fields and the parent fields through their getters, then this class's own two
 * fields. Together they form a braced block in the same layout as the other profile types.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.CompositeExpression;

/**
 * The CompositeExpression data object type is used to join one or more expressions.
 * 
 */
public class CompositeExpressionImpl extends ExpressionImpl implements CompositeExpression {
   /** serialVersionUID **/
   private static final long serialVersionUID = 1L;
   
   private String operator;
   /**
    * This array holds names only, not the expressions themselves. toString prints the strings
    * directly, without any nested rendering.
    */
   private String[] expressionName;
   
   
   public CompositeExpressionImpl(){
      super();
   }
   
   /**
    * Argument order matters: the first three go to the parent constructor and the last two are
    * kept here. Swapping the two String parameters would still compile.
    */
   public CompositeExpressionImpl(
         String id,
         String displayName,
         boolean negated,
         String operator,
         String[] expressionName){
      // The parent must be initialized before the fields are assigned, because Java requires super
      // to be the first statement in a constructor.
      super(
            id,
            displayName,
            negated);
      this.operator = operator;
      this.expressionName = expressionName;
   }
   
   public String getOperator(){
      return this.operator;
   }
   
   public void setOperator(String operator){
      this.operator=operator;
   }
   
   public String[] getExpressionName(){
      return this.expressionName;
   }
   
   public void setExpressionName(String[] expressionName){
      this.expressionName=expressionName;
   }
   
   @Override
   public String toString() {
      int i;
      StringBuilder objString = new StringBuilder(4*70);
      objString.append("(vim.profile.CompositeExpression) {\n");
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
      objString.append(this.getId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("displayName = ");
      objString.append(this.getDisplayName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("negated = ");
      // The boolean is appended as the text true or false, so it needs no null branch.
      objString.append(this.isNegated());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("operator = ");
      objString.append(this.getOperator());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("expressionName = ");
      if(this.getExpressionName()==null)
      {
         objString.append("null");
      }
      else
      {
         // The (STRING) header marks a string array. Unlike object arrays, its elements are not
         // passed through the indent helper.
         objString.append("(STRING) [\n"); 
         for(i = 0; i < this.getExpressionName().length; i++){
            objString.append("      ");
            // Each name is appended as is, with no quoting, and a null element prints as null. For
            // names a, b and c the output is three lines: a followed by a comma, b followed by a
            // comma, then c.
            objString.append(this.getExpressionName()[i]);
            if(i < this.getExpressionName().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      
      return objString.toString();
   }

}
