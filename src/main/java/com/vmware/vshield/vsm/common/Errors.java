/*
 * Wraps a list of ErrorClass entries for responses. XStream writes it as an errors element under
 * the vsm-core alias namespace. The list starts null and is replaced as a whole by setErrors.
 */
package com.vmware.vshield.vsm.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * Container class for Errors, which themselves contain ErrorClass objects.
 */
@XStreamAlias(value = "errors")
@XStreamAliasNamespace(value="vsm-core")
public class Errors implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection: each entry is written as a direct error child, with no wrapping list
     * element.
     */
    @XStreamImplicit(itemFieldName = "error")
    private List<ErrorClass> errors;
    
    public Errors() {
    }

    public List<ErrorClass> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorClass> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // Throws NullPointerException if no list was ever set; an empty list gives an empty
        // string.
        for (ErrorClass error : errors) {
            // The separator goes before every entry but the first, so entries a and b give a,
            // newline, b.
            if (i > 0) {
                builder.append(",\n");
            }
            builder.append(error.toString());
            i += 1;
        }
        return builder.toString();
    }
}
