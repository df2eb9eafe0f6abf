/*
 * Contract for running one command string on the host identified by hostId, waiting up to timeout.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host;

import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

public interface VdnHostCommandManager {

   CompoundDataObject executeOnHost(String hostId, String command, long timeout) throws Exception;

}
