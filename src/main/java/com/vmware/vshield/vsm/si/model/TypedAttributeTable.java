package com.vmware.vshield.vsm.si.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A table of typed attributes: a header describing the columns and one TypedAttributes per row.
 * Tables are matched by key when a profile merges its own tables over its vendor template's.
 */
@Entity
@Table(name = "si_typed_attribute_table")
public class TypedAttributeTable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    @Version
    private long revision;

    private String name;

    private String key;

    private String description;

    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL }, orphanRemoval = true)
    private TypedAttributes header;

    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name = "si_typed_attribute_table_rows", joinColumns = @JoinColumn(name = "table_id", referencedColumnName = "id"), inverseJoinColumns = @JoinColumn(name = "row_id", referencedColumnName = "id"))
    @OrderColumn(name = "row_index")
    private List<TypedAttributes> rows;

    public TypedAttributeTable() {
    }

    /**
     * Copies name, key, description, header and rows into new objects, so the copy owns its own
     * rows.
     */
    public TypedAttributeTable(TypedAttributeTable that) {
        this.name = that.getName();
        this.key = that.getKey();
        this.description = that.getDescription();
        if (that.getHeader() != null) {
            this.header = TypedAttributes.mergeAttributes(that.getHeader(), null);
        }
        if (that.getRows() != null) {
            this.rows = new ArrayList<TypedAttributes>(that.getRows().size());
            for (TypedAttributes row : that.getRows()) {
                this.rows.add(TypedAttributes.mergeAttributes(row, null));
            }
        }
    }

    /**
     * Tables of overrides replace the base table with the same key; the others are kept. For
     * example, base {a, b} with overrides {b', c} gives {a, b', c}. Every table returned is a
     * copy, and either argument may be null.
     */
    public static Set<TypedAttributeTable> mergeTables(Set<TypedAttributeTable> tables,
            Set<TypedAttributeTable> overrides) {
        Map<String, TypedAttributeTable> tableMap = new LinkedHashMap<String, TypedAttributeTable>();
        addToMap(tables, tableMap);
        addToMap(overrides, tableMap);
        Set<TypedAttributeTable> merged = new HashSet<TypedAttributeTable>();
        for (TypedAttributeTable table : tableMap.values()) {
            merged.add(new TypedAttributeTable(table));
        }
        return merged;
    }

    private static void addToMap(Set<TypedAttributeTable> tables, Map<String, TypedAttributeTable> tableMap) {
        if (tables == null) {
            return;
        }
        for (TypedAttributeTable table : tables) {
            tableMap.put(table.getKey(), table);
        }
    }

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

    public TypedAttributes getHeader() {
        return header;
    }

    public void setHeader(TypedAttributes header) {
        this.header = header;
    }

    public List<TypedAttributes> getRows() {
        return rows;
    }

    public void setRows(List<TypedAttributes> rows) {
        this.rows = rows;
    }
}
