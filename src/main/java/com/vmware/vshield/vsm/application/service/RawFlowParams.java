/*
 * Immutable value describing one raw flow to match against applications. Instances come only from
 * RawFlowParamsBuilder, since the constructor is private; build derives the type from which
 * optional fields were set, and FlowApplicationMapper.compare reads that type to choose ICMP,
 * layer 7 or layer 3/4 matching.
 */
package com.vmware.vshield.vsm.application.service;

import com.google.common.base.MoreObjects;

public class RawFlowParams {

    private final int appGuid ;
    private final int protocol;
    private final String destPort;
    private final int subProtocol;
    private final String scope;
    private final int index;

    /**
     * Always one of the three constants below, fixed when build runs.
     */
    private final String type;

    private static final String ICMP_TYPE = "ICMP_TYPE";
    private static final String LAYER7_TYPE = "LAYER7_TYPE";
    private static final String LAYER3_LAYER4_TYPE = "LAYER3_LAYER4_TYPE";


    private RawFlowParams (RawFlowParamsBuilder builder, String type) {
        this.appGuid = builder.appGuid;
        this.protocol = builder.protocol;
        this.destPort = builder.destPort;
        this.subProtocol =builder.subProtocol;
        this.index = builder.index;
        this.scope = builder.scope;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getAppGuid() {
        return appGuid;
    }

    public int getProtocol() {
        return protocol;
    }

    public String getDestPort() {
        return destPort;
    }

    public int getSubProtocol() {
        return subProtocol;
    }

    public int getIndex() {
        return index;
    }

    public String getScope() {
        return scope;
    }

    public static class RawFlowParamsBuilder {
        /**
         * Integer.MIN_VALUE marks an int field as unset; build tests appGuid and subProtocol
         * against it, so passing that exact value is the same as not setting the field.
         */
        private int appGuid = Integer.MIN_VALUE;
        private int protocol = Integer.MIN_VALUE;
        private String destPort;
        private int subProtocol = Integer.MIN_VALUE;
        private int index = Integer.MIN_VALUE;
        private String scope;

        /**
         * index is the only required field and is taken by the constructor.
         */
        public RawFlowParamsBuilder(int index) {
            this.index = index;
        }

        public RawFlowParamsBuilder appGuid(int appGuid) {
            this.appGuid = appGuid;
            return this;
        }
        public RawFlowParamsBuilder protocol(int protocol) {
            this.protocol = protocol;
            return this;
        }
        public RawFlowParamsBuilder destPort(String destPort) {
            this.destPort = destPort;
            return this;
        }
        public RawFlowParamsBuilder subProtocol(int subProtocol) {
            this.subProtocol =subProtocol;
            return this;
        }

        public RawFlowParamsBuilder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public RawFlowParams build() {
            final String type;

            // appGuid is checked first, so a builder with both appGuid and subProtocol set yields
            // LAYER7_TYPE; new RawFlowParamsBuilder(0).protocol(1).destPort("443").build() sets
            // neither and yields LAYER3_LAYER4_TYPE.
            if (this.appGuid != Integer.MIN_VALUE) {
                type = LAYER7_TYPE;
            } else if (this.subProtocol != Integer.MIN_VALUE){
                type = ICMP_TYPE;
            } else {
                type = LAYER3_LAYER4_TYPE;
            }
            return new RawFlowParams(this, type);
        }
    }

    @Override
    public String toString() {
        // Unset int fields print as Integer.MIN_VALUE.
        return MoreObjects.toStringHelper(this)
                .add("appGuid", appGuid)
                .add("protocol", protocol)
                .add("destPort", destPort)
                .add("subProtocol", subProtocol)
                .add("index", index)
                .add("type", type)
                .add("scope", scope)
                .toString();
    }
}
