/*
 * Cluster-plugin exception that carries an ErrorId and its message parameters, passing null as the
 * second argument of BaseException's constructor.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class ClusterUCPluginException extends BaseException {

    private static final long serialVersionUID = 1L;

    public ClusterUCPluginException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }
}
