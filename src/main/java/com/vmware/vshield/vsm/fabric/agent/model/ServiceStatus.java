/*
 * Lists agent service states, each with a fixed precedence number from 1 (SUSPENDED) to 5 (DOWN).
 */
package com.vmware.vshield.vsm.fabric.agent.model;

public enum ServiceStatus {
    UP(2), DOWN(5), SUSPENDED(1), UNKNOWN(4), WARNING(3);

    private int precedence;

    private ServiceStatus(int precedence) {
        this.precedence = precedence;
    }

    public int getPrecedence() {
        return precedence;
    }
}
