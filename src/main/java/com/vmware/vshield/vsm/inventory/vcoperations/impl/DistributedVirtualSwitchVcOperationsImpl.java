/*
 * Runs vCenter operations on one distributed virtual switch: adding portgroups in bulk or singly,
 * reconfiguring the switch or its ports, and reading its config and ports. Each change starts a VC
 * task on the switch stub and blocks in VCUtils.waitForTask. The portgroup adds then wait, through
 * handlers subscribed to the VIM data change channel, until the new portgroup shows up, and
 * unsubscribe afterwards. System portgroup names are kept in a per-switch set shared through
 * VimDistributedVirtualPortgroup. Task failures are unwrapped to their root cause, and a
 * DuplicateName becomes a DuplicateNameException that carries the existing portgroup's id.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualSwitchVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.DuplicateNameException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcTaskFailureException;
import com.vmware.vshield.vsm.inventory.vcoperations.handlers.AddDVPortGroupHandler;
import com.vmware.vshield.vsm.inventory.vcoperations.handlers.AddSingleDVPortGroupHandler;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DistributedVirtualSwitchVcOperationsImpl extends BaseVcOperationsImpl implements DistributedVirtualSwitchVcOperations
{
	
	InventoryMgmtService inventoryMgmtService = ApplicationContextProvider.getApplicationContext()
	.getBean(InventoryMgmtService.class);
	
	private static final Logger logger = Logger.getLogger();
	
	public DistributedVirtualSwitchVcOperationsImpl(VcConnection vcConnection, DistributedVirtualSwitch switchRef)
	{
		super(vcConnection, switchRef);
	}
	
	/**
	 * Starts one VC task for all specs, then waits for each portgroup by name, so the returned ids
	 * follow spec order. For example, specs [a, b] with flags [true, false] record only a as a
	 * system portgroup.
	 */
	@Override
	public String[] addPortgroups(DistributedVirtualPortgroup.ConfigSpec[] spec, boolean[] areSystemPortgroups)
			throws VcOperationFailedException
	{
		if (spec == null)
		{
			throw new IllegalArgumentException("spec must be specified.");
		}
		// The flags must match spec index by index, so a null or mismatched array is rejected
		// before the shared set is touched.
		if (areSystemPortgroups == null || areSystemPortgroups.length != spec.length)
		{
			throw new IllegalArgumentException("areSystemPortgroups must have the same number of elements as spec.");
		}
		
		DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();
		
		/*
		 * Populate the systemPgList with system-owned portgroup names and record them
		 * in the system portgroup set of this switch.
		 */
		HashSet<String> systemPgList = new HashSet<String>();
		// Duplicate names in spec collapse here because the set holds each name once.
		for (int i = 0; i < spec.length; i++)
		{
			if (areSystemPortgroups[i])
			{
				systemPgList.add(spec[i].getName());
			}
		}

		String switchId = ref._getRef().getValue();
		logger.info("Adding pgs {} to the dvs map for switch id {}", new Object[]{systemPgList.toString(), switchId});
		// The names go into the switch's system set before the VC task starts. Both failure paths
		// remove the ones this call added; on success they stay.
		Iterator<String> pgIterator = systemPgList.iterator();
		while (pgIterator.hasNext())
		{
			// add returns false when the switch's set already held the name, and the name is then
			// dropped from systemPgList so the rollback cannot remove it. For example, with {a}
			// already in the set and systemPgList {a, b}, only b is kept and later rolled back.
			if (!VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).add(pgIterator.next()))
			{
				pgIterator.remove();
			}
		}

		try
		{
			ManagedObjectReference taskRef = ref.addPortgroups(spec);

			VCUtils.waitForTask(taskRef, vcConnection);
			
			List<String> result = new ArrayList<String>();
			for (DistributedVirtualPortgroup.ConfigSpec temp : spec)
			{
				// Names are waited for one after another, each with its own subscribed handler.
				String dvPgId = getPortgroupCreationVcUpdate(temp.getName());
				
				result.add(dvPgId);
			}

			return result.toArray(new String[0]);
		}
		catch (MethodFault e)
		{
			logger.info("Removing pgs {} from the dvs map for switch id {}", new Object[]{systemPgList.toString(), switchId});
			VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).removeAll(systemPgList);
			throw new VcOperationFailedException(e.getMessage(), e);
		}
		catch (VcTaskFailureException e)
		{
			logger.info("Removing pgs {} from the dvs map for switch id {}", new Object[]{systemPgList.toString(), switchId});
			VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).removeAll(systemPgList);
			Throwable rootCause = e;
			// Walks to the deepest cause; the identity check stops on a throwable whose cause is
			// itself.
			while (rootCause.getCause() != null && rootCause != rootCause.getCause())
			{
				rootCause = rootCause.getCause();
			}
			// The name of the existing portgroup is used to wait for its id, so the caller learns
			// which portgroup already holds that name.
			if (rootCause instanceof DuplicateName)
			{
				String name = ((DuplicateName) rootCause).getName();
				String dvPgId = getPortgroupCreationVcUpdate(name);
				throw new DuplicateNameException(dvPgId, name);
			}
			else
			{
				throw new VcOperationFailedException(rootCause.getMessage(), rootCause);
			}
		}
	}
	
	/**
	 * Takes the new portgroup's id from the task result instead of matching by name, then waits
	 * for the inventory to show that id. If it never does, the portgroup is destroyed on VC and
	 * null is returned.
	 */
	@Override
	public String addPortgroup(DistributedVirtualPortgroup.ConfigSpec spec, boolean isSystemPortgroup)
	{
		if (spec == null)
		{
			throw new IllegalArgumentException("spec must be specified.");
		}
		
		DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();

		String pgName = spec.getName();
		String switchId = ref._getRef().getValue();
		// Stays false when the name was already in the set, so a failure here cannot remove
		// another call's entry.
		boolean addedToSystemSet = false;
		if (isSystemPortgroup)
		{
			logger.info("Adding the pg {} to the dvs map for switch id {}", new Object[]{pgName, switchId});
			// As in addPortgroups, the name is recorded before the task and removed only in the
			// failure catches, and only if this call added it.
			addedToSystemSet = VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).add(pgName);
		}
		
		AddSingleDVPortGroupHandler handler = null;
		try
		{
			Logger.getLogger().info("Adding portgroup {}", new Object[]{pgName});
			ManagedObjectReference taskRef = ref.addPortgroup(spec);
			VCUtils.waitForTask(taskRef, vcConnection);
			// After the task finishes, its TaskInfo result is read as the managed object reference
			// of the created portgroup.
			Task task = vcConnection.getVimClient().createStub(Task.class, taskRef);
			TaskInfo info = task.getInfo();
			ManagedObjectReference dvpgRef = (ManagedObjectReference)info.getResult();
			String dvpgId = dvpgRef.getValue();
			Logger.getLogger().info("Add portgroup task completed on VC for {} : dvpgId {}", new Object[]{pgName, dvpgId});
			// The handler is keyed by the id, so it is subscribed only after the task has produced
			// that id.
			handler = new AddSingleDVPortGroupHandler(dvpgId);
			DCNChannelUtil.getVimDataChangeChannel().subscribe(handler);
			
			boolean complete = handler.waitForCompletion();
			Logger.getLogger().info("portgroup {} added to inventory successfully :: {}", new Object[]{pgName, complete});
			if (complete)
			{
				return dvpgId;
			}
			else
			{
				// If the inventory never reflected the portgroup, it is destroyed and the method
				// falls through to return null.
				Logger.getLogger().error("portgroup {} created but not reflected in inventory", new Object[]{dvpgId});
				Logger.getLogger().info("Deleting portgroup {}", new Object[]{dvpgId});
				DistributedVirtualPortgroup dvpg = vcConnection.getVimClient().createStub(DistributedVirtualPortgroup.class, dvpgRef);
				ManagedObjectReference dvpgDestroyTaskRef = dvpg.destroy();
				VCUtils.waitForTask(dvpgDestroyTaskRef, vcConnection);
			}
		}
		catch (MethodFault e)
		{
			// Removes the name only when this call put it into the set.
			if (addedToSystemSet)
			{
				logger.info("Removing the pg {} from the dvs map for switch id {}", new Object[]{pgName, switchId});
				VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).remove(pgName);
			}
			throw new VcOperationFailedException(e.getMessage(), e);
		}
		catch (VcTaskFailureException e)
		{
			if (addedToSystemSet)
			{
				logger.info("Removing the pg {} from the dvs map for switch id {}", new Object[]{pgName, switchId});
				VimDistributedVirtualPortgroup.getSystemPortgroupSetBySwitch(switchId).remove(pgName);
			}
			Throwable rootCause = e;
			while (rootCause.getCause() != null && rootCause != rootCause.getCause())
			{
				rootCause = rootCause.getCause();
			}
			if (rootCause instanceof DuplicateName)
			{
				String name = ((DuplicateName) rootCause).getName();
				String dvPgId = getPortgroupCreationVcUpdate(name);
				throw new DuplicateNameException(dvPgId, name);
			}
			else
			{
				throw new VcOperationFailedException(rootCause.getMessage(), rootCause);
			}
		}
		finally 
		{
			// The handler is non-null only after it was subscribed, so any exit after subscribing
			// unsubscribes it.
			if (handler != null)
			{
				DCNChannelUtil.getVimDataChangeChannel().unsubscribe(handler);
			}
		}
		// Reached only on the path where the inventory wait failed and the portgroup was
		// destroyed.
		return null;
	}
	
	/**
	 * Subscribes a handler keyed by this switch's id and the portgroup name, then blocks in
	 * waitForCompletion. It returns the handler's id even when completion is false, and the
	 * finally unsubscribes even if waiting throws.
	 */
	private String getPortgroupCreationVcUpdate(String name) 
	{
		AddDVPortGroupHandler handler = new AddDVPortGroupHandler(getEntityRef()._getRef().getValue(), name);
		DCNChannelUtil.getVimDataChangeChannel().subscribe(handler);
		try
		{
			boolean complete = handler.waitForCompletion();
			Logger.getLogger().debug("The addPortgroups operation synchronization happened successfully :: {}", complete);
			return handler.getDvpgId();
		}
		finally
		{
			DCNChannelUtil.getVimDataChangeChannel().unsubscribe(handler);
		}
	}

	/**
	 * Only MethodFault is wrapped here; a VcTaskFailureException from the task wait propagates
	 * unchanged.
	 */
	@Override
	public void reconfigure(DistributedVirtualSwitch.ConfigSpec spec) throws VcOperationFailedException
	{
		try
		{
			DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();

			ManagedObjectReference mor = ref.reconfigure(spec);

			VCUtils.waitForTask(mor, vcConnection);
		}
		catch (MethodFault e)
		{
			throw new VcOperationFailedException(e.getMessage(), e);
		}
	}

	@Override
	public DistributedVirtualSwitch.ConfigInfo getConfig() throws VcOperationFailedException
	{
		DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();
		
		return ref.getConfig();
	}

	@Override
	public DistributedVirtualPort[] fetchPorts() throws VcOperationFailedException
	{
		DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();
		
		// Passes null criteria to the switch's fetchPorts.
		return ref.fetchPorts(null);
	}

	@Override
	public DistributedVirtualPort[] fetchPorts(PortCriteria criteria) throws VcOperationFailedException
	{
		DistributedVirtualSwitch ref = (DistributedVirtualSwitch) getEntityRef();
		
		return ref.fetchPorts(criteria);
	}
	
	/**
	 * Checks every spec's key before any task starts, so one bad entry leaves all ports unchanged.
	 * The error names its index, for example configSpecs[2].key. Any later exception is logged
	 * with the port keys and wrapped.
	 */
	@Override
	public void reconfigurePorts(List<DistributedVirtualPort.ConfigSpec> configSpecs)
	{
		if (configSpecs == null || configSpecs.size() == 0)
		{
			throw new IllegalArgumentException("configSpecs must be specified.");
		}
		
		List<String> portKeys = new ArrayList<String>();
		
		for (int i = 0; i < configSpecs.size(); i++)
		{
			DistributedVirtualPort.ConfigSpec configSpec = configSpecs.get(i);
			String portKey = configSpec.getKey();
			if (Utils.isNullOrEmpty(portKey))
			{
				throw new IllegalArgumentException(
						Utils.formatAsLogSFPattern("configSpecs[{}].key must be specified.", i));
			}
			portKeys.add(portKey);
		}
		
		// Joined keys used only in log lines, for example "p1, p2".
		String portsDisplayStr = CollectionUtils.join(portKeys, ", ");
		// Stays null in the failure log if reading the switch name throws.
		String dvsName = null;
		try 
		{
			DistributedVirtualSwitch distributedVirtualSwitch= (DistributedVirtualSwitch) getEntityRef();
			dvsName = distributedVirtualSwitch.getName();
			logger.info("Configuring ports '{}' for distributed virtual switch '{}'.", 
					new Object[] {portsDisplayStr, dvsName});
			ManagedObjectReference reconfigureTaskMor = distributedVirtualSwitch.reconfigurePort(
					configSpecs.toArray(new DistributedVirtualPort.ConfigSpec[0]));
			VCUtils.waitForTask(reconfigureTaskMor, vcConnection);
			logger.info("Successfully configured ports '{}' for distributed virtual switch '{}'.", 
					new Object[] {portsDisplayStr, dvsName});
		}
		catch (Exception ex)
		{
			logger.error(ex, "Failed to configure ports '{}' for distributed virtual switch '{}'.", 
					new Object[] {portsDisplayStr, dvsName});
			throw new VcOperationFailedException(ex.getMessage(), ex);
		}
	}
	
}
