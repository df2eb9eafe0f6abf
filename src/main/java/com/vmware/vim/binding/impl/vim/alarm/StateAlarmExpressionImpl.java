/*
 * Carries five settings as a mutable bean with no validation: an operator, a type name, a state
 * path and two strings named yellow and red. It renders them as indented text after the inherited
 * dynamic type and properties. The full constructor assigns all five in one step, while the
 * no-argument one leaves every field null for later setter calls. Values are stored and printed
 * exactly as given.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StateAlarmExpressionImpl extends AlarmExpressionImpl implements StateAlarmExpression {

   private static final long serialVersionUID = 1L;

   /**
    * None of these five fields is checked or defaulted, any of them may stay null, and nothing
    * relates yellow to red.
    */
   private StateAlarmExpression.StateOperator operator;
   private TypeName type;
   private String statePath;
   private String yellow;
   private String red;

   public StateAlarmExpressionImpl() {
   }

   /**
    * The parameters are positional and three are Strings, so swapping statePath, yellow or red
    * compiles and stores the wrong values.
    */
   public StateAlarmExpressionImpl(StateOperator operator, TypeName type, String statePath, String yellow, String red) {
      this.operator = operator;
      this.type = type;
      this.statePath = statePath;
      this.yellow = yellow;
      this.red = red;
   }

   /**
   * @return the operator
   */
   public StateAlarmExpression.StateOperator getOperator() {
      return operator;
   }

   /**
   * @param operator the operator to set
   */
   public void setOperator(StateAlarmExpression.StateOperator operator) {
      this.operator = operator;
   }

   /**
   * @return the type
   */
   public TypeName getType() {
      return type;
   }

   /**
   * @param type the type to set
   */
   public void setType(TypeName type) {
      this.type = type;
   }

   /**
   * @return the statePath
   */
   public String getStatePath() {
      return statePath;
   }

   /**
   * @param statePath the statePath to set
   */
   public void setStatePath(String statePath) {
      this.statePath = statePath;
   }

   /**
   * @return the yellow
   */
   public String getYellow() {
      return yellow;
   }

   /**
   * @param yellow the yellow to set
   */
   public void setYellow(String yellow) {
      this.yellow = yellow;
   }

   /**
   * @return the red
   */
   public String getRed() {
      return red;
   }

   /**
   * @param red the red to set
   */
   public void setRed(String red) {
      this.red = red;
   }



   public String toString() {
      // 280 is only an initial capacity, and the builder grows when the field texts are longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.alarm.StateAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same rule as for every array here: a comma after each element except the last, so two
         // properties give one comma, after index 0.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unlike the array elements above, these five values go straight into the builder without
      // StringUtil.indent. A null value prints as the word null.
      objString.append("   ").append("operator = ").append(getOperator()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("statePath = ").append(getStatePath()).append(",\n");
      objString.append("   ").append("yellow = ").append(getYellow()).append(",\n");
      // red is the last field, so it takes no trailing comma and is followed directly by the
      // closing newline and brace.
      objString.append("   ").append("red = ").append(getRed());
      objString.append("\n}");
      return objString.toString();
   }
}
