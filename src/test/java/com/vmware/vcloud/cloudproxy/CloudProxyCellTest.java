/*
 * Boots a whole cell once for the class, takes the cloud proxy application's Spring context out of
 * it, and drives that application's tunnel, ticket and listener services through its beans. Setup
 * saves one enabled organization that owns every to-the-cloud tunnel the tests create, and starts
 * a single websocket client that acts as the connector. Teardown stops the client, deletes the
 * organization and then stops the cell. Each test creates its own tunnel or listener and deletes
 * it in a finally block, so later tests see none of it.
 */
package com.vmware.vcloud.cloudproxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.vcloud.cloudproxy.api.ListenerService;
import com.vmware.vcloud.cloudproxy.api.TicketService;
import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.cloudproxy.api.TunnelService.TunnelInfo;
import com.vmware.vcloud.cloudproxy.api.exception.DuplicateToCloudTunnelException;
import com.vmware.vcloud.cloudproxy.messaging.JmsAdapter;
import com.vmware.vcloud.cloudproxy.messaging.api.FromCloudListenerChangedEvent;
import com.vmware.vcloud.cloudproxy.messaging.api.RequestCellMessage;
import com.vmware.vcloud.cloudproxy.messaging.api.ResponseCellMessage;
import com.vmware.vcloud.common.main.AbstractCellApplication;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The cell starts the cloud proxy application; a tenant connector, a websocket client on loopback,
 * opens a to-the-cloud tunnel with a ticket and its bytes are relayed to a TCP listener on
 * loopback and back. The tunnels, tickets and listeners are kept in the tests' PostgreSQL database.
 */
public class CloudProxyCellTest {

    /**
     * Key of the cloud proxy application in the cell's map of applications.
     */
    private static final String APPLICATION_ID = "com.vmware.vcloud.cloud-proxy-server.cloudProxyApplication";

    private static final CellRuntime cell = new CellRuntime();
    /**
     * Context of the started application; the services, the repository and the embedded Jetty
     * server are all looked up from it.
     */
    private static ApplicationContext context;
    private static WebSocketClient connector;
    private static Organization tenant;

    @BeforeClass
    public static void startCellAndConnector() throws Exception {
        cell.start();
        AbstractCellApplication application = (AbstractCellApplication) cell.getApplications().get(APPLICATION_ID);
        // The application must have reached STARTED before its context is used.
        assertEquals(LifecycleState.STARTED, application.getState());
        // getApplicationContext is called by reflection with access forced, since it is declared
        // non-public.
        Method getApplicationContext = AbstractCellApplication.class.getDeclaredMethod("getApplicationContext");
        getApplicationContext.setAccessible(true);
        context = (ApplicationContext) getApplicationContext.invoke(application);

        tenant = new Organization();
        // A random id keeps this organization apart from any other organization rows in the
        // database.
        tenant.setOrgId(BaseObjectId.from(UUID.randomUUID()));
        tenant.setName("cloud-proxy-test");
        tenant.setIsEnabled(true);
        context.getBean(RepositoryTemplate.class).save(tenant);

        connector = new WebSocketClient();
        connector.start();
    }

    @AfterClass
    public static void stopCellAndConnector() throws Exception {
        // Both checks let teardown run after a setup that failed before these fields were
        // assigned; tenant is only set once context is.
        if (connector != null) {
            connector.stop();
        }
        if (tenant != null) {
            context.getBean(RepositoryTemplate.class).delete(tenant);
        }
        cell.stop();
    }

    @Test
    public void toCloudTunnelRelaysBytesBetweenTheConnectorAndTheDestination() throws Exception {
        // Port 0 lets the system pick a free port; the socket is bound to loopback with a backlog
        // of 1 and serves as the tunnel's destination.
        try (ServerSocket destination = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            TunnelInfo tunnel = createToCloudTunnel("relay", destination.getLocalPort());
            try {
                String ticket = context.getBean(TicketService.class).getToCloudTicket(tunnel.getId());
                ConnectorSocket socket = new ConnectorSocket();
                // The ticket is presented in the websocket path to open the tunnel; get waits up
                // to 10 s for the upgrade.
                Session session = connect(socket, ticket).get(10, TimeUnit.SECONDS);

                // Bytes the connector sends must come out at the destination, so the relay has to
                // connect to it and write them.
                session.getRemote().sendBytes(ByteBuffer.wrap("hello".getBytes(StandardCharsets.US_ASCII)));
                try (Socket accepted = destination.accept()) {
                    accepted.setSoTimeout(10000);
                    InputStream in = accepted.getInputStream();
                    byte[] received = new byte[5];
                    // read may return fewer bytes than asked for, so it is called until all five
                    // have arrived; the 10 s socket timeout stops a stalled relay.
                    for (int n = 0; n < received.length; ) {
                        n += in.read(received, n, received.length - n);
                    }
                    assertEquals("hello", new String(received, StandardCharsets.US_ASCII));

                    OutputStream out = accepted.getOutputStream();
                    out.write("world".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    // Bytes the destination writes must reach the connector as a binary message;
                    // poll gives null after 10 s, which fails the comparison.
                    assertArrayEquals("world".getBytes(StandardCharsets.US_ASCII), socket.received.poll(10, TimeUnit.SECONDS));
                }
                session.close();
            } finally {
                // Deleted in finally so the tunnel does not remain for the other tests.
                context.getBean(TunnelService.class).deleteToCloudTunnel(tunnel.getId());
            }
        }
    }

    @Test
    public void aTicketOpensOneConnectionOnly() throws Exception {
        // No bytes are sent in this test, so nothing listens on the destination port.
        TunnelInfo tunnel = createToCloudTunnel("ticket", 9);
        try {
            String ticket = context.getBean(TicketService.class).getToCloudTicket(tunnel.getId());
            // The first connection with the ticket is accepted and closed at once.
            connect(new ConnectorSocket(), ticket).get(10, TimeUnit.SECONDS).close();
            try {
                // A refused upgrade completes the future exceptionally, so get throws
                // ExecutionException.
                connect(new ConnectorSocket(), ticket).get(10, TimeUnit.SECONDS);
                fail("A redeemed ticket opened a second connection");
            } catch (ExecutionException expected) {
                // The upgrade was refused
            }
        } finally {
            context.getBean(TunnelService.class).deleteToCloudTunnel(tunnel.getId());
        }
    }

    @Test
    public void theSameToCloudTunnelTwiceIsOneTunnelAndAnotherDestinationForItIsRefused() throws Exception {
        TunnelInfo tunnel = createToCloudTunnel("duplicate", 10);
        try {
            // The same organization, destination id and port give back the existing tunnel's id
            // rather than a new one.
            assertEquals(tunnel.getId(), createToCloudTunnel("duplicate", 10).getId());
            try {
                // The same destination id with another port must be refused with
                // DuplicateToCloudTunnelException.
                createToCloudTunnel("duplicate", 11);
                fail("A second destination was taken for the same tunnel");
            } catch (DuplicateToCloudTunnelException expected) {
            }
        } finally {
            context.getBean(TunnelService.class).deleteToCloudTunnel(tunnel.getId());
        }
    }

    @Test
    public void aNewFromCloudListenerIsBoundAndAnnouncedToTheCells() throws Exception {
        int port;
        // The socket is bound and closed only to learn a free loopback port for the listener.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        BlockingQueue<RequestCellMessage> announced = new LinkedBlockingQueue<>();
        // Queues every request message the application's JMS adapter delivers, so the test can
        // wait for the announcement.
        context.getBean(JmsAdapter.class).addListener(new JmsAdapter.CellMessageListener() {
            @Override
            public void onRequestMessage(RequestCellMessage request) {
                announced.add(request);
            }

            @Override
            public void onResponseMessage(ResponseCellMessage response) {
            }
        });

        ListenerService listenerService = context.getBean(ListenerService.class);
        // get waits for the listener to be created before its id is read.
        URI listenerId = listenerService.createFromCloudTunnelListener(port, "test", "tag").get().getId();
        try {
            // A successful connect shows that the listener is bound on the port.
            new Socket(InetAddress.getLoopbackAddress(), port).close();
            // The first request message must be the changed event for this listener; null after 10
            // s or another message type fails the test.
            FromCloudListenerChangedEvent event = (FromCloudListenerChangedEvent) announced.poll(10, TimeUnit.SECONDS);
            assertNotNull(event);
            assertEquals(listenerId, event.getListenerId());
        } finally {
            // Runs in finally so the listener is removed whatever the checks gave; the returned
            // flag must be true.
            assertTrue(listenerService.deleteFromCloudTunnelListener(listenerId).get());
        }
    }

    /**
     * Every tunnel belongs to the test organization and points at the loopback address and the
     * given port; get waits for the created tunnel.
     */
    private static TunnelInfo createToCloudTunnel(String destinationId, int port) throws Exception {
        return context.getBean(TunnelService.class).createToCloudTunnel(tenant.getOrgId().toURI(), "test",
              destinationId, InetAddress.getLoopbackAddress().getHostAddress(), port, false, null).get();
    }

    private static Future<Session> connect(ConnectorSocket socket, String ticket) throws Exception {
        // The port is read from the first connector of the embedded Jetty server, once it is
        // bound.
        int port = ((ServerConnector) context.getBean(Server.class).getConnectors()[0]).getLocalPort();
        // The ticket is the last segment of the cloud proxy socket path.
        return connector.connect(socket, URI.create("ws://localhost:" + port + "/socket/cloudProxy/" + ticket));
    }

    /**
     * The tenant connector's end of a tunnel: keeps the binary messages it receives.
     */
    public static class ConnectorSocket extends WebSocketAdapter {
        /**
         * Filled on the client's websocket thread and drained by the test with a timeout.
         */
        final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();

        @Override
        public void onWebSocketBinary(byte[] payload, int offset, int len) {
            // A message is only the len bytes from offset, so they are copied out of payload into
            // an array of their own.
            byte[] message = new byte[len];
            System.arraycopy(payload, offset, message, 0, len);
            received.add(message);
        }
    }
}
