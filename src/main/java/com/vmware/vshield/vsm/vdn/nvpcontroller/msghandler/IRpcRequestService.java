/*
 * Sends messages and commands to hosts, with or without a correlation id for replies, and supplies
 * the application and peer names the RPC endpoint registers under.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import java.util.List;

public interface IRpcRequestService {
    public void updateConstrollerList(List<String> controllerList);

    public void sendVdrRestart(String vdrId);

    public void sendMessage(Object request, String vdrId, String application, String correlationId, boolean needParse);

    public void sendMessage(Object request, String vdrId, String application, boolean needParse);

    public String getApplication();

    public String getPeerName();
}
