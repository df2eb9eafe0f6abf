/*
 * Declares the operations that Flex clients can call for a gateway's logon and logoff scripts and
 * the script files beside them. Files are added, fetched and deleted by name, and script entries
 * are managed one at a time or as a whole list.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.FileDataDto;
import com.vmware.vshield.edge.sslvpn.dto.LogonLogoffScriptDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ScriptMgmtFacade {
    public String addScriptFile(FileDataDto fileData, String gatewayId);
    public FileDataDto getScriptFile(String gatewayId, String fileName);
    public void deleteScriptFile(String gatewayId, String fileName);
    /**
     * Add and modify take the DTO before gatewayId. Get and delete take gatewayId first, followed
     * by scriptId.
     */
    public String addScript(LogonLogoffScriptDto script, String gatewayId);
    public void modifyScript(LogonLogoffScriptDto script, String gatewayId);
    public LogonLogoffScriptDto getScript(String gatewayId, String scriptId);
    public List<LogonLogoffScriptDto> getAllScripts(String gatewayId);
    public void deleteScript(String gatewayId, String scriptId);
    public void applyScripts(List<LogonLogoffScriptDto> scripts, String gatewayId);
    public void deleteAllScripts(String gatewayId);
}
