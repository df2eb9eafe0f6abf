package com.vmware.vshield.vsm.utils.opaquechannel;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;

import java.util.Map;

/**
 * Kept separate from VcOpaqueChannelFacade. A class may implement both, as
 * VcMnNextOpaqueChannelFacadeImpl does, and callers holding only this type see just
 * executeCommand.
 */
public interface VcOpaqueChannelCommandFacade {

   /**
    * Executes a command identified by cmdType. Optionally, if any data has
    * to be sent along as part of the call, set it in cmdData.
    *
    * @param selectionSet Scope for which the command has to be executed.
    *
    * @param cmdType Command to executed.
    *
    * @param cmdData Supporting data for the command, if any.
    *
    * @return  Execution status of the command.
    *
    * @throws VcOperationFailedException
    */
   public Map<String, byte []> executeCommand(SelectionSet [] selectionSet,
         String cmdType, Map<String, byte []> cmdData) throws VcOperationFailedException;
}
