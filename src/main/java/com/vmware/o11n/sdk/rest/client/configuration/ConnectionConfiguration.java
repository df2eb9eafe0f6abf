package com.vmware.o11n.sdk.rest.client.configuration;

/**
 * Connection settings of the sessions to a vCO server.
 */
public final class ConnectionConfiguration {

    private final int connectTimeout;
    private final int socketTimeout;

    private ConnectionConfiguration(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.socketTimeout = builder.socketTimeout;
    }

    /**
     * @return milliseconds to wait for a connection; 0 waits without end.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * @return milliseconds to wait for data on a connection; 0 waits without end.
     */
    public int getSocketTimeout() {
        return socketTimeout;
    }

    public static final class Builder {

        private int connectTimeout = 30000;
        private int socketTimeout = 60000;

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public ConnectionConfiguration build() {
            return new ConnectionConfiguration(this);
        }
    }
}
