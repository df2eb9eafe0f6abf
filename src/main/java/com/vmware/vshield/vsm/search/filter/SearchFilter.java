/*
 * Bean read and written by XStream under the alias SearchFilter. It holds the filter text and a
 * list of field names through plain accessors with no checks.
 */
package com.vmware.vshield.vsm.search.filter;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * One search condition: the text looked for (case-insensitively, as a substring) in any of the
 * named fields.
 */
@XStreamAlias("SearchFilter")
public class SearchFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private String filterText;
    @XStreamImplicit(itemFieldName = "fieldName")
    private List<String> fieldNames;

    public SearchFilter() {
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }
}
