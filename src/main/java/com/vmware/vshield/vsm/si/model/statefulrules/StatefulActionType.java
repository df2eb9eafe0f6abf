/*
 * Actions a StatefulRule can take; stored by ordinal, so constant order matters.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

public enum StatefulActionType {
    ACCEPT, DROP, DIVERT, BALANCE, NOOP;
}
