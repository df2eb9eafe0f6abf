/*
 * Lists the fields that flow results can be sorted by. Each constant holds the name clients send,
 * a property column name and a raw column name, and getType turns a client string into its
 * constant.
 */
package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;

public enum SortBy {
    START_TIME("startTime", "startTime", "startTime"), END_TIME("endTime", "endTime", "endTime"), 
    SOURCE("source", "sourceDisplayName", "source"), 
    DESTINATION("destination", "destinationDisplayName", "dest"), 
    /**
     * SERVICE is requested as service_display_name but sorts on the raw protocol column.
     */
    SERVICE("service_display_name", "serviceDisplayName", "protocol"), ID("id", "id", "id"), 
    DIRECTION("direction", "direction", "direction"), 
    /**
     * RULE_ID is requested as ruleId while both of its column names are rule_id.
     */
    RULE_ID("ruleId", "rule_id", "rule_id");

    private final String name;
    private final String column;
    private final String rawColumn;

    private SortBy(String name, String column, String rawColumn) {
        this.name = name;
        this.column = column;
        this.rawColumn = rawColumn;
    }

    public String getName() {
        return name;
    }

    public String getColumn() {
        return column;
    }

    public String getRawColumn() {
        return rawColumn;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Compares case-sensitively against the client name, not the constant name, so "startTime"
     * resolves but "START_TIME" does not. Any unmatched string, null included, ends the loop and
     * throws InvalidValueException with the unsupported sort field code.
     */
    public static SortBy getType(String sortByString) {
        for (SortBy type : values()) {
            if (type.getName().equals(sortByString)) {
                return type;
            }
        }
        throw new InvalidValueException(ErrorCode.APPVISIBILITY_UNSUPPORTED_SORTBY_FIELD, sortByString);
    }
}
