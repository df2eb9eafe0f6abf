/*
 * Builds CLI error objects for RPC replies that cannot be used. Every constructor except the
 * string one formats a description of the fault and passes it to the string constructor. That
 * constructor uses the plain description as root cause and a prefixed form of it as details.
 */
package com.vmware.vshield.vsm.vdn.cli.errorclass;

import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

public class InvalidRpcResponseErrorClass extends BaseCentralizedCliErrorClass {
    private static final long serialVersionUID = 1L;

    public InvalidRpcResponseErrorClass(String rootCauseString) {
        super(MessageFormat.format("Invalid RPC response with root cause:\n{0}", rootCauseString), rootCauseString);
    }

    public InvalidRpcResponseErrorClass(Object response) {
        // The response must be non-null, because its toString is called.
        this(MessageFormat.format("Wrong response object type for RPC request, response = {0}", 
                response.toString()));
    }

    public InvalidRpcResponseErrorClass(byte[] response, Exception exception) {
        // The bytes are decoded as ISO-8859-1, which maps every byte to one char, so any byte
        // array decodes without an error.
        this(MessageFormat.format("Parsing response error, response = {0}, exception = {1}", 
                new String(response, StandardCharsets.ISO_8859_1), exception.toString()));
    }

    public InvalidRpcResponseErrorClass(RpcRequestError rpcRequestError) {
        // The request error must carry an exception, because that exception's toString is called
        // directly.
        this(MessageFormat.format("RpcRequestError for RPC request, exception = {0}", 
                rpcRequestError.getException().toString()));
    }

    public InvalidRpcResponseErrorClass(String message, Exception e) {
        this(MessageFormat.format("{0}, exception detail = {1}", 
                message, e.toString()));
    }
 
}
