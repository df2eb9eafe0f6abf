package com.vmware.vshield.flow.appvisibility.model;

/**
 * The service of a group of flows in rule recommendation: protocol, destination port and
 * sub-protocol. Used as a map key, so equal fields make equal objects.
 */
public class RuleRecommendationServiceObject {

    private int protocol;

    private int destPort;

    private int subProtocol;

    public RuleRecommendationServiceObject(int protocol, int destPort, int subProtocol) {
        this.protocol = protocol;
        this.destPort = destPort;
        this.subProtocol = subProtocol;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getDestPort() {
        return destPort;
    }

    public int getSubProtocol() {
        return subProtocol;
    }

    @Override
    public int hashCode() {
        return (protocol * 31 + destPort) * 31 + subProtocol;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RuleRecommendationServiceObject)) {
            return false;
        }
        RuleRecommendationServiceObject other = (RuleRecommendationServiceObject) obj;
        return protocol == other.protocol && destPort == other.destPort && subProtocol == other.subProtocol;
    }
}
