package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import java.util.Map;

/**
 * Exposes a broadcast's operation name, plus its responses and exception messages by key.
 */
public interface NvpBroadcastResult<T> {
    public static final String ALL_CTRL = "ALL";

    Map<String, String> getExceptionMsgMap();

    String getOpName();

    Map<String, T> getResponseMap();
}
