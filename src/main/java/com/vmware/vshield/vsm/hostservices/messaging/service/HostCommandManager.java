package com.vmware.vshield.vsm.hostservices.messaging.service;

import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostCommandResult;

import java.util.Map;

/**
 * Sends commands to hosts over RPC and waits for the replies. The single-command form throws the
 * error or timeout to the caller. The batch form reports each failure in its own result slot, and
 * throws only on invalid arguments. The batch arrays are matched by index: queueNames[i],
 * headerMaps[i] and commands[i] form one request, and result i belongs to it.
 */
public interface HostCommandManager {

    /**
     * A convenience method for sending a command and waiting synchronously
     * for its response for up to the specified time in milliseconds.
     * 
     * @param queueName
     *            the queue to send the message to
     * @param headers
     *            any protocol-level headers for use by the VSM messaging infrastructure
     * @param command
     *            the command to send
     * @param timeout
     *            how long to wait for a response in milliseconds
     * @param exceptClass
     *            The expected response type
     * @return the received response, if it is of the expected type
     * @throws Exception
     *             the error received or raised while waiting, or if the
     *             response is not of the expected type
     */
    public <T> T executeOnServer(String queueName, Map<String, Object> headers, Object command,
            long timeout, Class<T> exceptClass) throws Exception;

    /**
     * A convenience method for sending several commands and waiting synchronously
     * for their responses. It waits until all responses are back or the timeout is reached.
     * 
     * @param queueNames
     *            the queue names to send the message to
     * @param headerMaps
     *            any protocol-level headers for use by the VSM messaging infrastructure
     * @param commands
     *            the commands to send. Please note the order of queues, headerMaps and commands
     *            should be the same, for example, the first element of queueNames should be same as
     *            the first element of headerMaps, so the same rule for the commands.
     * @param timeout
     *            how long to wait for the responses in milliseconds
     * @param responseType
     *            The expected response type
     * @return one result per command, holding either the response and its headers
     *         or the exception
     * @throws IllegalArgumentException
     *             It will be throw out, if queueNames is null or empty,
     *             or headerMaps is null or empty,
     *             or commands is null or empty,
     *             or the length of queueNames, headerMaps and commands are not same,
     *             or the value of timeout is not positive,
     *             or responseType is null
     */
    public <T> HostCommandResult<T>[] executeOnServer(String[] queueNames,
            Map<String, Object>[] headerMaps,
            Object[] commands,
            long timeout,
            Class<T> responseType);

}
