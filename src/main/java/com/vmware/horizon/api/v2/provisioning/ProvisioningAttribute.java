/*
 * Describes one configurable provisioning attribute: its internal name, UI label, default value,
 * flags such as required, sensitive, multi-valued and read-only, UI widget type, display order,
 * and optional allowed values, model and nested children. The other three constructors all
 * delegate to the seven-argument one. That constructor rejects a blank name or display name, so
 * every instance has both. The ten-argument constructor is the JSON creator and additionally sets
 * multi-valued, description and read-only. Instances sort by order alone, while equality and
 * hashing cover every field.
 */
package com.vmware.horizon.api.v2.provisioning;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Null fields such as allowedValues, model or children are left out of serialized JSON rather than
 * written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProvisioningAttribute
        implements Comparable<ProvisioningAttribute> {
    /**
     * Separator for the name of the attribute that indicates an hierarchical location of the attribute
     */
    public static final String ATTRIBUTE_NAME_SEPARATOR = "\\.";
    public static final String USER_MODEL = "user";
    /**
     * Named constants for the defaultValue, required and sensitive constructor arguments, so call
     * sites read as words instead of bare null, true and false.
     */
    public static final String NO_DEFAULT_VALUE = null;
    public static final boolean IS_REQUIRED = true;
    public static final boolean NOT_REQUIRED = false;
    public static final boolean IS_SENSITIVE = true;
    public static final boolean NOT_SENSITIVE = false;

    private String displayName;
    private String name;
    private String defaultValue;
    private boolean required;
    private boolean multiValued;
    private boolean sensitive = false;
    /**
     * allowedValues, model and children are set only through their setters and stay null until
     * then.
     */
    private List<ProvisioningEnumValue> allowedValues;
    private AttributeUIType attributeUIType;
    /**
     * Sort key for compareTo; constructors without an order argument leave it 0.
     */
    private int order;
    private String description;
    private boolean readOnly;
    private String model;
    private List<ProvisioningAttribute> children;

    /**
     * Defaults the widget to TEXTBOX, and the next constructor then defaults order to 0.
     */
    public ProvisioningAttribute(@Nonnull String name, @Nonnull String displayName, @Nullable String defaultValue, boolean required, boolean sensitive) {
        this(name, displayName, defaultValue, required, sensitive, AttributeUIType.TEXTBOX);
    }

    public ProvisioningAttribute(String name, String displayName, String defaultValue, boolean required, boolean sensitive, AttributeUIType attributeUIType) {
        this(name, displayName, defaultValue, required, sensitive, attributeUIType, 0);
    }

    public ProvisioningAttribute(String name, String displayName, String defaultValue, boolean required, boolean sensitive, AttributeUIType attributeUIType, int order) {
        // Blank means null, empty or whitespace only, so a name of "  " throws
        // IllegalArgumentException here before any field is assigned.
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Provisioning attribute name cannot be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("Provisioning attribute display name cannot be blank");
        }
        // Only the two names are checked; defaultValue and attributeUIType are stored as given,
        // null included.
        this.displayName = displayName;
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
        this.sensitive = sensitive;
        this.attributeUIType = attributeUIType;
        this.order = order;
    }

    /**
     * Jackson builds instances from JSON through this constructor, mapping each named property to
     * a parameter, so a blank name or displayName in the JSON fails through the delegated check.
     */
    public ProvisioningAttribute(@JsonProperty("name") String name,
            @JsonProperty("displayName") String displayName,
            @JsonProperty("defaultValue") String defaultValue,
            @JsonProperty("required") boolean required,
            @JsonProperty("sensitive") boolean sensitive,
            @JsonProperty("multiValued") boolean multiValued,
            @JsonProperty("attributeUIType") AttributeUIType attributeUIType,
            @JsonProperty("order") int order,
            @JsonProperty("description") String description,
            @JsonProperty("readOnly") boolean readOnly) {
        this(name, displayName, defaultValue, required, sensitive, attributeUIType, order);
        // These three fields appear only in this signature, so the other constructors leave them
        // false, null and false.
        this.multiValued = multiValued;
        this.description = description;
        this.readOnly = readOnly;
    }

    /**
     * @return Internal name attribute name e.g. given name
     */
    @Nonnull
    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * @return Localized attribute name for the UI e.g. first name
     */
    @Nonnull
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nonnull String displayName) {
        this.displayName = displayName;
    }

    public boolean isMultiValued() {
        return multiValued;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public List<ProvisioningEnumValue> getAllowedValues() {
        return allowedValues;
    }

    public void setAllowedValues(List<ProvisioningEnumValue> allowedValues) {
        this.allowedValues = allowedValues;
    }

    public AttributeUIType getAttributeUIType() {
        return attributeUIType;
    }

    public List<ProvisioningAttribute> getChildren() {
        return children;
    }

    public void setChildren(List<ProvisioningAttribute> children) {
        this.children = children;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public int compareTo(@NotNull ProvisioningAttribute that) {
        // Orders ascending by order only: orders 1 and 5 give -1, while 5 and 5 give 0 even when
        // the names differ, so compareTo does not agree with equals. Explicit comparisons avoid
        // the overflow that subtracting large opposite-sign orders would hit.
        return (this.order < that.order ? -1 : (this.order == that.order ? 0 : 1));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared exactly, a subclass instance never equals a plain
        // ProvisioningAttribute, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProvisioningAttribute that = (ProvisioningAttribute)o;

        // Compares all thirteen fields. The lists use their own equals, so nested children are
        // compared element by element, recursively.
        return new EqualsBuilder()
                .append(required, that.required)
                .append(multiValued, that.multiValued)
                .append(sensitive, that.sensitive)
                .append(displayName, that.displayName)
                .append(name, that.name)
                .append(defaultValue, that.defaultValue)
                .append(allowedValues, that.allowedValues)
                .append(attributeUIType, that.attributeUIType)
                .append(model, that.model)
                .append(children, that.children)
                .append(order, that.order)
                .append(readOnly, that.readOnly)
                .append(description, that.description)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals, so equal objects get equal hashes. Changing
        // order, displayName or children through a setter changes the hash of an object already
        // stored in a hash-based collection.
        return new HashCodeBuilder(17, 37)
                .append(displayName)
                .append(name)
                .append(defaultValue)
                .append(required)
                .append(multiValued)
                .append(sensitive)
                .append(allowedValues)
                .append(attributeUIType)
                .append(model)
                .append(children)
                .append(order)
                .append(readOnly)
                .append(description)
                .toHashCode();
    }
}
