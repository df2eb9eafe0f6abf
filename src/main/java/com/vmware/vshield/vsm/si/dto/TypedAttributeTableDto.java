/*
 * Holds a named table of typed attributes as an XStream bean written as typedAttributeTable, with
 * one header row and a list of value rows.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * A table of typed attributes: a header row and value rows.
 */
@XStreamAlias("typedAttributeTable")
public class TypedAttributeTableDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String key;

    private String description;

    /**
     * The header is a TypedAttributesDto of the same type as each row. Nothing here checks that
     * the rows match the header's keys or count.
     */
    private TypedAttributesDto header;

    /**
     * The rows keep the order the caller gave, and the list is stored without copying.
     */
    private List<TypedAttributesDto> rows;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TypedAttributesDto getHeader() {
        return header;
    }

    public void setHeader(TypedAttributesDto header) {
        this.header = header;
    }

    public List<TypedAttributesDto> getRows() {
        return rows;
    }

    public void setRows(List<TypedAttributesDto> rows) {
        this.rows = rows;
    }
}
