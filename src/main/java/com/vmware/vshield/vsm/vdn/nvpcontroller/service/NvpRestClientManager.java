/*
 * Declares the request layer to controller nodes: listing active controllers, liveness and
 * cluster-active checks, and generic Spring HTTP calls. sendRequest returns only the body as
 * responseType, while each sendRequestEx-style method returns the full ResponseEntity with status
 * and headers. The ToNode variants address one node by IP with an explicit NvpAPICredential, the
 * Advanced variants take a node type string in place of an IP, and the V2 variants parallel both.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Nvp REST Client Manager.
 */
public interface NvpRestClientManager {

    public List<Controller> getActiveControllers();

    /**
     * For an inactive node's IP, pairs its ControllerStatus with a String in a single Map.Entry.
     */
    public Map.Entry<ControllerStatus, String> getInactiveControllerStatus(String ipaddress);

    public boolean checkAlive(Controller controller);

    public boolean isControlClusterActive();

    public <T> T sendRequest(HttpMethod method, String url, Object body, Class<T> responseType, Object... uriVariables);

    public <T> ResponseEntity<T> sendRequestEx(HttpMethod method, String url, Object body, Class<T> responseType,
            Object... uriVariables);

    public <T> ResponseEntity<T> sendRequestExToNode(String nodeIp, NvpAPICredential credential, HttpMethod method,
            String url, Object body, Class<T> responseType, Object... uriVariables);

    public <T> ResponseEntity<T> sendV2RequestExToNode(String nodeIp, NvpAPICredential credential, HttpMethod method,
            String url, Object body, Class<T> responseType, Object... uriVariables);

    public <T> ResponseEntity<T> sendRequestExToNodeAdvanced(String nodeTypeForExceptions, NvpAPICredential credential, HttpMethod method,
            String url, Object body, Class<T> responseType, Object... uriVariables);


    public <T> ResponseEntity<T> sendV2RequestExToNodeAdvanced(String nodeType, NvpAPICredential credential, HttpMethod method,
            String url, Object body, Class<T> responseType, Object... uriVariables);

}
