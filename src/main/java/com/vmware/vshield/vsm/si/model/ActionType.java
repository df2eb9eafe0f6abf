/*
 * Defines four action constants and parses a string into one by its exact constant name, logging
 * and rethrowing when the name is unknown.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.nsx.logging.Logger;

public enum ActionType {
    ACTION_DROP,
    ACTION_PUNT,
    ACTION_ACCEPT,
    ACTION_COPY,
    ;

    private static final Logger log = Logger.getLogger();

    public static ActionType getActionType(String actionString) {
        ActionType action = null;
        try {
            action = ActionType.valueOf(actionString);
        } catch(IllegalArgumentException e) {
            log.error(e, "Invalid default-action value :{}",actionString);
            // An unmatched name is logged and rethrown, so callers never get null back; a null
            // string fails inside valueOf with NullPointerException, which is not caught or
            // logged.
            throw e;
        }
        return action;
    }
}
