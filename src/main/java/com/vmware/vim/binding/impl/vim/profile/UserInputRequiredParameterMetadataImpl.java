/*
 * Describes policy option metadata that also names the parameters a user must enter, adding a
 * userInputParameter array to the id and parameter values held by PolicyOptionMetadataImpl. The
 * constructor passes id and parameter up and keeps the extra array itself, and the setters replace
 * fields with no validation or copying. toString prints all three in one block, formatting the two
 * ParameterMetadata arrays the same way.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.UserInputRequiredParameterMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * parameter and userInputParameter are arrays of the same ParameterMetadata type, so which list an
 * entry belongs to is known only from the field that holds it.
 */
public class UserInputRequiredParameterMetadataImpl extends PolicyOptionMetadataImpl implements UserInputRequiredParameterMetadata {
    private static final long serialVersionUID = 1L;

    private ParameterMetadata[] userInputParameter;

    public UserInputRequiredParameterMetadataImpl(){
        super();
    }

    /**
     * id is an ExtendedElementDescription rather than a string, which is why toString prints it as
     * a nested, indented object.
     */
    public UserInputRequiredParameterMetadataImpl(ExtendedElementDescription id, ParameterMetadata[] parameter, ParameterMetadata[] userInputParameter){
        super(id, parameter);
        this.userInputParameter = userInputParameter;
    }


    public ParameterMetadata[] getUserInputParameter(){
         return userInputParameter;
    }

    /**
     * Keeps the caller's array itself, so mutating it afterwards changes what this object reports.
     */
    public void setUserInputParameter(final ParameterMetadata[] userInputParameter){
        this.userInputParameter = userInputParameter;
    }







    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("" + "(vim.profile.UserInputRequiredParameterMetadata) {\n");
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
        objString.append("   ").append("id = ");
        // A null id prints the word null instead of being passed to StringUtil.indent.
        if (getId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append(",\n");

        // parameter
        objString.append("   ").append("parameter = ");
        if (getParameter() == null) {
            objString.append("null");
        } else {
            objString.append("" + "(vim.profile.ParameterMetadata) [\n");
            for (int i = 0; i < getParameter().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getParameter()[i], true));
                if (i < getParameter().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // userInputParameter
        objString.append("   ").append("userInputParameter = ");
        if (getUserInputParameter() == null) {
            objString.append("null");
        } else {
            objString.append("" + "(vim.profile.ParameterMetadata) [\n");
            // The separator rule is the same as above: with two entries, only the first is
            // followed by a comma, and an empty array prints just the header line and the closing
            // bracket.
            for (int i = 0; i < getUserInputParameter().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getUserInputParameter()[i], true));
                if (i < getUserInputParameter().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // userInputParameter is printed last, so its line ends without a comma.
        objString.append("\n");


        objString.append("}");

        return objString.toString();
    }
}
