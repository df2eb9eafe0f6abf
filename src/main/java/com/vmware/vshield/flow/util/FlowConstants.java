/*
 * Holds fixed string labels and small enums for flow reporting, where each enum pairs a constant
 * with a display label that toString returns. FlowTableType reuses the TABLE_TYPE_* strings, and
 * FlowType adds an integer code plus two lookups that map a code or a label back to its constant
 * by scanning values().
 */
package com.vmware.vshield.flow.util;

public class FlowConstants {
    public static final String ENTITY_ID = "vshield-app";

    public static final String FEATURE_NAME = "app.flow";

    public static final String TABLE_TYPE_APPLICATION = "Application";
    public static final String TABLE_TYPE_SOURCE = "Source";
    public static final String TABLE_TYPE_DESTINATION = "Destination";

    public static final String FLOW_TYPE_ALLOWED = "Allowed";
    public static final String FLOW_TYPE_BLOCKED = "Blocked";

    /**
     * The ALLOWED and BLOCKED labels have the same text as FLOW_TYPE_ALLOWED and
     * FLOW_TYPE_BLOCKED. Despite its name, getNumber returns the label, just as toString does.
     */
    public enum FlowAction {
        ALLOWED("Allowed"),
        BLOCKED("Blocked"),
        SPOOFED("Spoofed");

        private final String actionString;

        private FlowAction(String actionString) {
            this.actionString = actionString;
        }

        public String getNumber() {
            return this.actionString;
        }

        public String toString() {
            return this.actionString;
        }
    }

    /**
     * The BOTH label "CountInfo" is the COUNT label followed by the INFO label, and getNumber here
     * again returns the label text.
     */
    public enum FlowQueryInfo {
        NONE(""),
        COUNT("Count"),
        INFO("Info"),
        BOTH("CountInfo");

        private final String infoString;

        private FlowQueryInfo(String infoString) {
            this.infoString = infoString;
        }

        public String getNumber() {
            return this.infoString;
        }

        public String toString() {
            return this.infoString;
        }
    }

    public enum FlowTableType {
        APPLICATION(FlowConstants.TABLE_TYPE_APPLICATION), 
        SOURCE(FlowConstants.TABLE_TYPE_SOURCE), 
        DESTINATION(FlowConstants.TABLE_TYPE_DESTINATION);

        private final String tableTypeString;

        private FlowTableType(String tableTypeString) {
            this.tableTypeString = tableTypeString;
        }

        public String toString() {
            return this.tableTypeString;
        }
    }
    
    public enum FlowType {
        TCP_UDP("TcpUdp", 4),
        LAYER3("Layer3", 3),
        LAYER2("Layer2", 2);

        private final String typeString;
        private final int number;

        private FlowType(String typeString, int flowTypeNumber) {
            this.typeString = typeString;
            this.number = flowTypeNumber;
        }

        public int getNumber() {
            return number;
        }

        public String toString() {
            return this.typeString;
        }
        
        /**
         * Scans values() in order and returns the first constant whose code equals the argument,
         * or null when none match; for example 3 gives LAYER3 and 5 gives null. The Integer
         * argument is unboxed for the == comparison, so a null argument throws
         * NullPointerException rather than returning null.
         */
        public static FlowType getFlowType(Integer number) {
            FlowType[] flowTypes = FlowType.values();

            for (int typeIndex = 0; typeIndex < flowTypes.length; typeIndex++) {
                if (flowTypes[typeIndex].getNumber() == number) {
                    return flowTypes[typeIndex];
                }
            }
            return null;
        }
        
        /**
         * Matches the toString label exactly and case-sensitively: "Layer2" gives LAYER2, while
         * "layer2" or null gives null because equals returns false for both.
         */
        public static FlowType getFlowType(String flowTypeString) {
            FlowType[] flowTypes = FlowType.values();

            for (int typeIndex = 0; typeIndex < flowTypes.length; typeIndex++) {
                if (flowTypes[typeIndex].toString().equals(flowTypeString)) {
                    return flowTypes[typeIndex];
                }
            }
            return null;
        }
    }
    
    public enum QueryType {
        SERVICE, SERVICE_FLOWS
    }

}
