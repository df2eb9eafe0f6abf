/*
 * Traffic directions for a StatefulRule, which defaults to OUT.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

public enum StatefulDirectionType {
    IN, OUT, IN_OUT;
}
