/*
 * Wraps a controller-list update as a Runnable so it can run on another thread; run passes the
 * stored host list to the RPC service's updateConstrollerList.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler.IRpcRequestService;

import java.util.List;

public class UpdateControllerList implements Runnable {
	
	private IRpcRequestService rpcService;
	private List<String> hosts;

	public UpdateControllerList(IRpcRequestService rpcService, List<String> hosts) {
		this.rpcService = rpcService;
		this.hosts = hosts;
	}

	@Override
	public void run() {
		rpcService.updateConstrollerList(hosts);		
	}

}
