package com.vmware.nsx.management.upgrade.plugin.controller.exception;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

/**
 * ControllerUCPluginException is the exception of the Controller plugin.
 */
@Deprecated
public class ControllerUCPluginException extends BaseException {

    /**
     * Fixed serial version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns exception with errorId specified.
     *
     * @param errorId error ID
     * @param args error args
     */
    public ControllerUCPluginException(ErrorId errorId, Object... args) {
        // No message and no cause: the message comes from the error id and args.
        super(errorId, (String) null, args);
    }

    /**
     * Returns exception with error Msg and error ID specified.
     *
     * @param errorId error ID
     * @param errorMsg error Msg
     * @param args args
     */
    public ControllerUCPluginException(ErrorId errorId, String errorMsg, Object... args) {
        super(errorId, errorMsg, null, null, args);
    }
}
