/*
 * Asks a host for a VM's container status over RPC and turns the host's protobuf reply into a
 * VMContainerStatus. sendVmReqToHost serialises the request with FirewallStatusProtobufConverter
 * and builds headers tagged VMCONTAINERREQUEST. It then sends the bytes on the client's RPC queue
 * through FirewallMessagingManagerUtil.executeRequest, with a timeout, and hands the reply bytes
 * to handleVMContainerResp. That method parses the reply, throws AppBaseException on a missing,
 * failed or busy reply, and converts any other reply.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;
import com.vmware.vshield.firewall.messaging.service.util.FirewallMessagingManagerUtil;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallStatusMessagingManager {

    @Autowired
    private FirewallMessagingManagerUtil util;

    private static final Logger logger = Logger.getLogger();

    /**
     * Reply timeout, taken from the system property firewall.status.timeout.millisec and read once
     * when the instance is created. The default of 120000 ms is two minutes.
     */
    private long defaultTimeoutInMs = Long.getLong("firewall.status.timeout.millisec", 120000);

    public VMContainerStatus sendVmReqToHost(VMContainerRequest vmContainerRequest){

        logger.info("sendVmReqToHost invoked for vm: {}", vmContainerRequest.getvmMoid());

        String hostId = vmContainerRequest.getHostId();
        String clientId = vmContainerRequest.getClientId();

        VMContainerStatus vmContainerStatus =null;

        // A fresh converter is made for each call; it also supplies the headers map below.
        FirewallStatusProtobufConverter pbConverter = new FirewallStatusProtobufConverter();

        logger.debug("VMContainerRequest: {}",vmContainerRequest.toString());
        ByteArrayOutputStream bos = null;

        try{
            bos = pbConverter.toVMContainerRequest(vmContainerRequest);
        } catch(Exception ex){
            logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(),ex, "Write to host protobuf fail");
            throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL, vmContainerRequest.getHostName());
        }   
        // When the converter returns null, nothing is sent and the method returns null.
        if (bos != null) {
            String queue = util.getRpcQueueName(clientId);
            Map<String, Object> headersMap = pbConverter.getHeadersMap(FirewallMessageType.VMCONTAINERREQUEST,
                    FirewallMessagingManager.getApplicationName(), hostId);
            // Waits up to defaultTimeoutInMs for the host's reply bytes, which are passed straight
            // to the response handler.
            byte[] result = util.executeRequest(bos.toByteArray(), queue,
                    vmContainerRequest.getHostName(), clientId, headersMap, defaultTimeoutInMs);
            return handleVMContainerResp(result);
        }
        return vmContainerStatus;
    }

    /**
     * Parse errors are logged and turned into a null return, which handleVMContainerResp reports
     * as INVALID_PB_MESSAGE.
     */
    private NetxMessage.VMContainerResp handleResponseFromHost(byte[] data) {

        NetxMessage.VMContainerResp vmContainerResp = null;
        try {
            vmContainerResp = NetxMessage.VMContainerResp.parseFrom(data);
        } catch (Exception ex) {
            logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while parsing VM Container Response data from host");
        }
        return vmContainerResp;
    }

    /**
     * Public, so a reply received elsewhere can also be converted here.
     */
    public VMContainerStatus handleVMContainerResp(byte[] data) {

        VMContainerStatus vmContainerStatus = null;
        NetxMessage.VMContainerResp vmContResp = handleResponseFromHost(data);
        FirewallStatusProtobufConverter pbConverter = new FirewallStatusProtobufConverter();
        // A null reply or RS_FAIL throws INVALID_PB_MESSAGE, and RS_BUSY throws
        // HOST_UNABLE_TO_PROCESS_REQUEST. Every other status is converted into a
        // VMContainerStatus.
        if (vmContResp != null && vmContResp.getStatus() != NetxMessage.ReqStatus.RS_FAIL) {
            if (vmContResp.getStatus() == NetxMessage.ReqStatus.RS_BUSY) {
                logger.error(ErrorCode.HOST_UNABLE_TO_PROCESS_REQUEST.getId(), "Exception: Host was unable to process the request.");
                throw new AppBaseException(ErrorCode.HOST_UNABLE_TO_PROCESS_REQUEST);
            }
            vmContainerStatus = pbConverter.toVMContainerStatus(vmContResp);
            logger.info("Received host response for vm Container Status : {}",vmContainerStatus.getRespId());
            logger.debug("Received host response for vm Container Status: {}",vmContainerStatus.toString());
        } else {
            logger.error(ErrorCode.INVALID_PB_MESSAGE.getId(),"Exception: Fail to get VM Container status from protobuf message.");
            throw new AppBaseException(ErrorCode.INVALID_PB_MESSAGE);
        }
        return vmContainerStatus;
    }
}
