/*
 * List of ErrorClass entries, with XStream aliases so each entry is written as an "error" element
 * inside "errors". BaseException keeps one instance per exception.
 */
package com.vmware.vshield.commons.exceptions;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("errors")
@XStreamAliasNamespace("common")
public class Errors implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName="error")
    private List<ErrorClass> errors;

    public List<ErrorClass> getErrors(){
        return errors;
    }

    public void setErrors(List<ErrorClass> errors){
        this.errors = errors;
    }

    /**
     * Returns "" when no list is set. Otherwise each entry starts with a newline and entries are
     * separated by ", ", so entries A and B give "\nA, \nB".
     */
    @Override
    public String toString(){
        if(errors == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        int i = 0;
        // In case of multiple error messages, the delimited string will contain
        // all the error messages.
        for(ErrorClass error : errors) {
            if(i > 0) {
                builder.append(", ");
            }

            // Append the error data.
            builder.append("\n").append(
                    error.toString());

            i++;
        }
        return builder.toString();
    }
}
