package com.vmware.vcac.platform.content.literals.datum;

import java.util.Map;

/**
 * The field values of a complex value, by field id.
 */
public class ComplexDatum {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
