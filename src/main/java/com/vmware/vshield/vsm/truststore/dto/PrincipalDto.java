/*
 * Holds an X.500 principal as an ordered list of key/value attributes, which XStream writes as
 * repeated attribute elements. toString joins them back into a comma-separated name string.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.KeyValueDto;

import java.io.Serializable;
import java.util.List;

/**
 * container class representing a principal, currently used to represent x500Principal
 * of subject and issuer
 * 
 */
public class PrincipalDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
    /**
     * The list order is kept, and toString emits the attributes in that order.
     */
    @XStreamImplicit(itemFieldName = "attribute")
    List<KeyValueDto> attributes;
    
    /**
     * @return the attributes
     */
    public List<KeyValueDto> getAttributes() {
        return attributes;
    }

    /**
     * @param attributes the attributes to set
     */
    public void setAttributes(List<KeyValueDto> attributes) {
        this.attributes = attributes;
    }
    
    /**
     * Trims each key and value and joins the pairs with commas, adding no comma after the last
     * pair. For example, the pairs (" CN ", "host") and ("O", " Org ") give "CN=host,O=Org". An
     * empty list gives an empty string, and a null key or value makes trim throw
     * NullPointerException.
     */
    public String toString() {
        // A null list yields null rather than an empty string, so callers must handle both.
        if (attributes == null) {
            return null;
        }
        
        StringBuilder result = new StringBuilder();
        String key;
        String value;
        int size = attributes.size();
        
        for (int i = 0; i < size; i ++) {
            KeyValueDto attribute = attributes.get(i);
            key = attribute.getKey().trim();
            value = attribute.getValue().trim();
            result.append(key).append("=").append(value);
            if (i != size - 1) {
                result.append(",");
            }
        }
        
        return result.toString();
    }

}
