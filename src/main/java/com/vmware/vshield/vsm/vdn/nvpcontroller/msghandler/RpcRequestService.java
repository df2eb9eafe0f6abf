/*
 * Builds messages for host-side applications and hands them to RpcService. sendMessage can
 * serialise the message to JSON with Jackson and adds routing headers: type name, application id,
 * application, and optionally a VDR request id and a correlation id. Each message goes to the
 * queue named queueName + "." + application id. updateConstrollerList and sendVdrRestart build
 * specific payloads and send them through that same path with encoding on. peerName, application
 * and queueName come from configuration properties with built-in defaults.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.ControllerInfoResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrBaseMessage;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrProcessRestartRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class RpcRequestService implements IRpcRequestService {
    private static final Logger logger = Logger.getLogger();
    
    /**
     * The ?: operator in the SpEL expression supplies the quoted default when the property is
     * absent or null.
     */
    @Value("#{configProperties['vxlan.messaging.host.peer.name'] ?: 'com.vmware.vshield.userworld' }")
    private String peerName;
    
    @Value("#{configProperties['vxlan.messaging.host.peer.application'] ?: 'VNET'}")
    private String application;
    
    @Value("#{configProperties['vxlan.messaging.host.peer.queue.name'] ?: 'com.vmware.vshield.userworld.vnet'}")
    private String queueName;
        
    @Autowired
    private ControllerService controllerService;
    
    @Autowired
    private RpcService rpcService;

    @Autowired
    private HostKeyDao hostKeyDao;
    
    @Autowired
    private ControllerDao controllerDao; 
    
    /**
     * A single static mapper with default settings serves every encode done by this service.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();
    
    
    @Override
    public String getPeerName() {
    	return peerName;
    }
    
    @Override
    public String getApplication() {
    	return application;
    }
    
    @Override
    public void sendMessage(Object msg, String applicationId, String application, boolean needEncode) {
    	// Passes a null correlationId, so no correlationId header is added.
    	sendMessage(msg, applicationId, application, null, needEncode);
    }

    @Override
    public void sendMessage(Object msg, String applicationId, String application, String correlationId, boolean needEncode) {
    	String msgTxt = null;
    	if (needEncode) {
    		// If serialisation fails, the error is logged and the method returns without sending
    		// anything.
    		try {
    			msgTxt = jsonMapper.writeValueAsString(msg);
    		} catch (Exception e) {
    			logger.error(e.toString());
    			return;
    		}
    	}
    	// __TypeId__ always carries the class name of the original message object, even when the
    	// body sent is its JSON bytes.
    	String className = msg.getClass().getName();         
        HashMap<String, Object> headers = new HashMap<String, Object>();
        headers.put("__TypeId__", className);
        headers.put("application-id", applicationId);
        headers.put("application", application);
        // Only a VdrBaseMessage with a non-null request id gets the vdr-request-id header.
        if (msg instanceof VdrBaseMessage) {
        	VdrBaseMessage baseMessage = (VdrBaseMessage) msg;
        	if (baseMessage.getRequestId() != null) {
        		headers.put("vdr-request-id", baseMessage.getRequestId());
        	}
        }
        
        if (correlationId != null) {
        	headers.put("correlationId", correlationId);
        }
        
        // When encoded, the body is the UTF-8 bytes of the JSON; otherwise the object itself is
        // passed on. With the default queueName and application id "host-12", the target is
        // "com.vmware.vshield.userworld.vnet.host-12".
        if (needEncode) {
        	rpcService.sendRequest(msgTxt.getBytes(StandardCharsets.UTF_8), 
        			queueName + "." + applicationId, null, headers);
        } else {
        	rpcService.sendRequest(msg, queueName + "." + applicationId, null, headers);
        }
 
        // msgTxt stays null when needEncode is false, so this line then logs null.
        logger.debug("rpc send message back: {}", msgTxt);
    }

	@Override
	public void updateConstrollerList(List<String> hostIds) {
		logger.debug("start update controller list");
		// A null list means every host id from HostKeyDao; an empty list means no messages are
		// sent.
		List<String> hosts = hostIds == null ? hostKeyDao.getAllHostsId() : hostIds;

		List<Controller> list = controllerDao.getAllDeployedControllers();
		ControllerInfoResponse resp = new ControllerInfoResponse();
		// Port and SSL flag come from one cached cluster config, so each controller entry gets the
		// same values; the thumbprint is the controller's public key.
		ClusterConfig config = controllerService.getCachedAllConfigs();
	
		for (Controller model : list) {
			logger.debug("controller ip: {}", model.getIpAddress());
			ControllerInfo info = new ControllerInfo();
			info.setIp(model.getIpAddress());
			info.setThumbprint(model.getPublicKey());
			info.setPort(config.getControllerPort());
			info.setSslEnabled(config.isSslEnabled());
			resp.addControllerInfo(info);
		}
		// The same response object is encoded again and sent once for each host.
		for (String id : hosts) {
			sendMessage(resp, id, application, true);
			logger.debug("update application: {}", id);
		}
	}

	@Override
	public void sendVdrRestart(String hostId) {
		// The host id serves both as the request's content and as the application id the message
		// is routed by.
		VdrProcessRestartRequest message = new VdrProcessRestartRequest(hostId);
		sendMessage(message, hostId, application, true);
	}
	
}
