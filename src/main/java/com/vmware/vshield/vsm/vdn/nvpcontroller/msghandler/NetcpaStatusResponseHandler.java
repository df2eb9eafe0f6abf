/*
 * Takes a netcpa status report from a host, logs its controller-connection status and error count,
 * and passes both to HostStatusService under that host id. Before that, the array overload of
 * convert turns each reported error into a HostCcpConnectionError, using the string overload and a
 * static lookup table to map the host's error string to an ErrorCode. An unrecognised string
 * becomes UNKNOWN_ERROR and a null string gives a null code. The handler returns null, so no reply
 * object is produced.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.model.HostCcpConnectionError;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.NetcpaStatusResponse;
import com.vmware.vshield.vsm.vdn.service.HostStatusService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NetcpaStatusResponseHandler implements RpcHandler {
	private static final Logger logger = Logger.getLogger();

	@Autowired
    private HostStatusService hostStatusService; 
	
    private static final String ERROR_CODE_INCOMPLETE_HOST_CERT = "incomplete_host_cert";

	private static final String ERROR_CODE_INCOMPLETE_CONTROLLER_CERT = "incomplete_controller_cert";

	private static final String ERROR_CODE_SSL_HANDSHAKE_FAIL = "ssl_handshake_fail";

	private static final String ERROR_CODE_CONNECTION_REFUSED = "connection_refused";

	private static final String ERROR_CODE_KEEP_ALIVE_TIMEOUT = "keep_alive_timeout";

	private static final String ERROR_CODE_SSL_EXCEPTION = "ssl_exception";

	private static final String ERROR_CODE_BAD_MESSAGE = "bad_message";
	
	@Override
	public Object handle(Object obj, String hostId) {
		logger.debug("Got netcpa status response from host: {}", hostId);
		// Class.cast throws ClassCastException when obj is another type; a null obj passes the
		// cast and then fails on the getter calls below.
		NetcpaStatusResponse request = NetcpaStatusResponse.class.cast(obj);
		// The null check keeps this log line from failing when the host sent no error array; it
		// logs 0 in that case.
		logger.debug("Netcpa status: ccpConnectionStatus = {}, ccpConnectionErrors: {}", 
				request.getCcpConnectionStatus(), request.getCcpConnectionErrors() == null ? 0 : request.getCcpConnectionErrors().length);
		// The converted errors can be null here, when the host sent no error array or an empty
		// one.
		hostStatusService.updateHostStatus(hostId, request.getCcpConnectionStatus(), 
				convert(request.getCcpConnectionErrors()));
		return null;
	}
	
	/**
	 * Keys are the exact lowercase strings a host sends, and lookup is case-sensitive, so
	 * "SSL_EXCEPTION" would not match and would fall through to UNKNOWN_ERROR.
	 */
	private static final Map<String, ErrorCode> errorCodeMap = new HashMap<String, ErrorCode>();
	static {
        errorCodeMap.put(ERROR_CODE_INCOMPLETE_HOST_CERT, ErrorCode.INCOMPLETE_HOST_CERT);
        errorCodeMap.put(ERROR_CODE_INCOMPLETE_CONTROLLER_CERT, ErrorCode.INCOMPLETE_CONTROLLER_CERT);
        errorCodeMap.put(ERROR_CODE_SSL_HANDSHAKE_FAIL, ErrorCode.SSL_HANDSHAKE_FAIL);
        errorCodeMap.put(ERROR_CODE_CONNECTION_REFUSED, ErrorCode.CONNECTION_REFUSED);
        errorCodeMap.put(ERROR_CODE_KEEP_ALIVE_TIMEOUT, ErrorCode.KEEP_ALIVE_TIMEOUT);
        errorCodeMap.put(ERROR_CODE_SSL_EXCEPTION, ErrorCode.SSL_EXCEPTION);
        errorCodeMap.put(ERROR_CODE_BAD_MESSAGE, ErrorCode.BAD_MESSAGE);
	}
	
	/**
	 * Example: "ssl_handshake_fail" gives SSL_HANDSHAKE_FAIL, "timeout" is logged and gives
	 * UNKNOWN_ERROR, and null is logged and gives null.
	 */
	private static ErrorCode convert(String hostErrorCode) {
		ErrorCode vsmErrorCode = null;
		if (hostErrorCode != null) {
			vsmErrorCode = errorCodeMap.get(hostErrorCode);
			if (vsmErrorCode == null) {
				logger.warn("Unknown error code from Host: {}", hostErrorCode);
				vsmErrorCode = ErrorCode.UNKNOWN_ERROR;
			}
		} else {
			logger.warn("Error code from Host is null");
		}
		return vsmErrorCode;
	}
	
	/**
	 * The result keeps the input's length and order; both a null and a zero-length input give null
	 * rather than an empty array.
	 */
	private static HostCcpConnectionError[] convert(NetcpaStatusResponse.CcpConnectionError[] ccpConnectionErrors) {
		HostCcpConnectionError[] errors = null;
		if (ccpConnectionErrors != null && ccpConnectionErrors.length > 0) {
			errors = new HostCcpConnectionError[ccpConnectionErrors.length];
			for (int i = 0; i < errors.length; i++) {
				NetcpaStatusResponse.CcpConnectionError err = ccpConnectionErrors[i];
				HostCcpConnectionError error = new HostCcpConnectionError(err.getControllerIp(), convert(err.getErrorCode()));
				errors[i] = error;
			}
		}
		return errors;	
	}
}
