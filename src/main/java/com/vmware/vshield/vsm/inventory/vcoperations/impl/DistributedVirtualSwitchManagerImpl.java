/*
 * Runs switch manager calls against vCenter: opaque commands, opaque data updates and opaque data
 * fetches over selected entities. The command and update calls start a task and block in
 * VCUtils.waitForTask on the connection given at construction. Every NotFound or DvsFault is
 * rethrown as VcOperationFailedException. Unlike the entity operation classes, this class keeps
 * its connection fixed and never refreshes it.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.dvs.OpaqueCmdData;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualSwitchManager;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcTaskFailureException;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class DistributedVirtualSwitchManagerImpl implements DistributedVirtualSwitchManager {

    private com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager dvsMgr;

    /**
     * Used both for task waits and to build the Task stub that carries command results.
     */
    private VcConnection connection;

    public DistributedVirtualSwitchManagerImpl(VcConnection connection,
            com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager dvsMgr) {
        this.connection = connection;
        this.dvsMgr = dvsMgr;
    }

    @Override
    public OpaqueCmdData.ResultInfo[] executeOpaqueCommand(SelectionSet[] selectionSet,
            OpaqueCmdData.RequestSpec cmdParams) throws VcOperationFailedException {

        OpaqueCmdData.ResultInfo[] results = null;
        try {

            // The command runs as a task, and results are read only after waitForTask returns, so
            // they come from the finished task.
            ManagedObjectReference taskRef = dvsMgr.executeOpaqueCommand(selectionSet, cmdParams);
            VCUtils.waitForTask(taskRef, connection);

            // A Task stub for the returned reference exposes the task info. Its result is cast to
            // the result info array, so any other result type fails with ClassCastException.
            Task task = connection.getVimClient().createStub(Task.class, taskRef);
            results = (OpaqueCmdData.ResultInfo[]) task.getInfo().getResult();

        } catch (NotFound e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (DvsFault e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }

        return results;
    }

    @Override
    public void updateOpaqueDataEx(SelectionSet[] selectionSet, OpaqueData.ConfigSpec[] opaqueDataSpec,
            boolean isRuntime) throws VcOperationFailedException {
        try {

            // The isRuntime flag is passed through unchanged, and the call returns only after the
            // update task finishes.
            ManagedObjectReference taskRef = dvsMgr.updateOpaqueDataEx(selectionSet, opaqueDataSpec, isRuntime);

            VCUtils.waitForTask(taskRef, connection);
        } catch (NotFound e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (DvsFault e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (VcTaskFailureException e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
    }

    @Override
    public OpaqueData.ConfigInfo[] fetchOpaqueDataEx(SelectionSet[] selectionSet, boolean isRuntime)
            throws VcOperationFailedException {
        OpaqueData.ConfigInfo[] opaqueDataInfo = null;
        try {
            // The fetch is a direct call with no task, so the data is returned as soon as the
            // manager responds.
            opaqueDataInfo = dvsMgr.fetchOpaqueDataEx(selectionSet, isRuntime);
        } catch (NotFound e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (DvsFault e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (VcTaskFailureException e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
        return opaqueDataInfo;
    }
}
