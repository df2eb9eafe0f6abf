/*
 * Lists four publishing scopes; toString gives each one's mixed-case label, such as "Dvs" for DVS.
 */
package com.vmware.vshield.vsm.si.messaging.service;

public enum PublishContext {
    DATA_CENTER("DataCenter"), DVS("Dvs"), CLUSTER("Cluster"), HOST("Host");

    String value;

    PublishContext(String val) {
        this.value = val;
    }

    @Override
    public String toString() {
        return value;
    }
}
