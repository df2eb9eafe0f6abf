package com.vmware.vcac.platform.rest.client;

/**
 * Connection settings of the HTTP client of a REST client.
 */
public class ConnectionConfiguration {

    private int connectTimeout = 30000;
    private int socketTimeout = 120000;

    /**
     * @return milliseconds to wait for a connection; 0 waits without end.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * @return milliseconds to wait for data on a connection; 0 waits without end.
     */
    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
