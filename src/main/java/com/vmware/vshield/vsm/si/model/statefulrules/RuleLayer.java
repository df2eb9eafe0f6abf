/*
 * Layer choices for a rule: LAYER2, LAYER3 and L3REDIRECT.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

public enum RuleLayer {
    LAYER2, LAYER3, L3REDIRECT
}
