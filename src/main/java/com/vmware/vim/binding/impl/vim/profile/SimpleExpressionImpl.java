/*
 * Holds one simple profile expression: the id, display name and negated flag kept by
 * ExpressionImpl, plus an expression type string and an array of key/value parameters. Values
 * arrive through the five-argument constructor or the setters and are stored without checks or
 * copies, and toString prints inherited and own fields together in one indented block.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.SimpleExpression;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SimpleExpressionImpl extends ExpressionImpl implements SimpleExpression {
    private static final long serialVersionUID = 1L;

    private String expressionType;
    private KeyAnyValue[] parameter;

    public SimpleExpressionImpl(){
        super();
    }

    /**
     * The first three arguments go to ExpressionImpl's constructor; only expressionType and
     * parameter are stored here.
     */
    public SimpleExpressionImpl(String id, String displayName, boolean negated, String expressionType, KeyAnyValue[] parameter){
        super(id, displayName, negated);
        this.expressionType = expressionType;
        this.parameter = parameter;
    }


    public String getExpressionType(){
         return expressionType;
    }

    public void setExpressionType(final String expressionType){
        this.expressionType = expressionType;
    }

    public KeyAnyValue[] getParameter(){
         return parameter;
    }

    /**
     * Stores the caller's array by reference, so later edits to it are visible through
     * getParameter.
     */
    public void setParameter(final KeyAnyValue[] parameter){
        this.parameter = parameter;
    }







    /**
     * Prints the inherited id, displayName and negated values through their getters before the two
     * own fields, so the output order follows the argument order of the full constructor.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("" + "(vim.profile.SimpleExpression) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

        // dynamicProperty
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("" + "(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // id
        objString.append("   ").append("id = ").append(getId()).append(",\n");

        // displayName
        objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");

        // negated
        objString.append("   ").append("negated = ").append(isNegated()).append(",\n");

        // expressionType
        objString.append("   ").append("expressionType = ").append(getExpressionType()).append(",\n");

        // parameter
        objString.append("   ").append("parameter = ");
        // A null parameter array prints null; an empty one prints only the header and closing
        // bracket; a null entry inside prints as "null" through string concatenation.
        if (getParameter() == null) {
            objString.append("null");
        } else {
            objString.append("" + "(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getParameter().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getParameter()[i], true));
                if (i < getParameter().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // parameter is the last field, so its line ends without a comma.
        objString.append("\n");


        objString.append("}");

        return objString.toString();
    }
}
