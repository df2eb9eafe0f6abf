/*
 * Stand-in for the extension library's connection to the ESX Agent Manager (outside code, not
 * served by any registry): a remote-API client to https://<host>:<port>/eam/sdk that joins the
 * hypervisor manager's session (its id as the session cookie), the server certificate checked by
 * its thumbprint.
 */
package com.vmware.vcext.eam;

import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.SessionImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;

public class EamConnection {

    private final String host;
    private final int port;
    private final String sessionId;
    private final String version;
    private final String thumbprint;

    private volatile Client client;

    public EamConnection(String host, int port, String sessionId, String version, String thumbprint) {
        this.host = host;
        this.port = port;
        this.sessionId = sessionId;
        this.version = version;
        this.thumbprint = thumbprint;
    }

    public synchronized void connect() throws Exception {
        HttpConfiguration httpConfig = new HttpConfigurationImpl();
        httpConfig.setThumbprintVerifier(new ThumbprintVerifier() {
            @Override
            public Result verify(String serverThumbprint) {
                if (thumbprint == null) {
                    return Result.UNKNOWN;
                }
                return thumbprint.equalsIgnoreCase(serverThumbprint) ? Result.MATCH : Result.MISMATCH;
            }

            @Override
            public void onSuccess(X509Certificate[] chain, String serverThumbprint, Result verifyResult,
                    boolean trustedChain, boolean verifiedAssertions) {
            }
        });
        HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
        clientConfig.setExecutor(Executors.newCachedThreadPool());
        clientConfig.setHttpConfiguration(httpConfig);
        Client c = Client.Factory.createClient(new URI("https", null, host, port, "/eam/sdk", null, null),
                version1.class, clientConfig);
        c.getBinding().setSession(new SessionImpl(sessionId));
        client = c;
    }

    public synchronized void disconnect() {
        if (client != null) {
            client.shutdown();
            client = null;
        }
    }

    public boolean isConnected() {
        return client != null;
    }

    public String getVersion() {
        return version;
    }

    public EsxAgentManager getEsxAgentManager() {
        return cast(EsxAgentManager.class, new ManagedObjectReference("EsxAgentManager", "EsxAgentManager"));
    }

    /**
     * @return the stub of the object the reference names, of the given type.
     */
    public <T extends ManagedObject> T cast(Class<T> clazz, ManagedObjectReference ref) {
        Client c = client;
        if (c == null) {
            throw new IllegalStateException("Not connected to the ESX Agent Manager at " + host + ":" + port);
        }
        return c.createStub(clazz, ref);
    }
}
