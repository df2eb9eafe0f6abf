/*
 * Handlers are registered globally or per peer name. scheduleClientEventHandlers then turns each
 * matching handler into a ClientEventItem keyed by client id and hands it to the shared
 * KeyOrderedScheduler. The scheduler is connected to the messaging executor in init, which runs
 * the items. All registration structures are concurrent, so registering and scheduling may happen
 * on different threads.
 */
package com.vmware.vshield.vsm.messaging.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.Scheduler;
import com.vmware.vshield.vsm.messaging.service.impl.ClientEventHandler;
import com.vmware.vshield.vsm.messaging.service.impl.KeyOrderedScheduler;
import com.vmware.vshield.vsm.messaging.service.impl.SchedulableItem;
import com.vmware.vshield.vsm.messaging.service.impl.SchedulableItemExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Keeps the handlers of client events (for all clients, or for the clients of one peer) and runs
 * them when a client is added or removed: on the messaging executor, the events of one client in
 * the order they were scheduled.
 */
@Component
public class ClientEventsHelper {

    private static final Logger logger = Logger.getLogger();

    /**
     * Copy-on-write, so a registration during scheduling never disturbs the iteration over the
     * handlers.
     */
    private final List<ClientEventHandler> clientEventHandlers = new CopyOnWriteArrayList<ClientEventHandler>();

    private final ConcurrentMap<String, List<ClientEventHandler>> peerClientEventHandlers =
            new ConcurrentHashMap<String, List<ClientEventHandler>>();

    /**
     * Shared by every item; one client's items all carry the same key.
     */
    private final Scheduler scheduler = new KeyOrderedScheduler();

    @Resource(name = "messagingTaskExecutor")
    private Executor messagingTaskExecutor;

    /**
     * Runs after injection, so messagingTaskExecutor is already set when the scheduler is
     * connected to it.
     */
    @PostConstruct
    public void init() {
        new SchedulableItemExecutor(messagingTaskExecutor, scheduler);
    }

    public void registerClientEventHandler(ClientEventHandler clientEventHandler) {
        clientEventHandlers.add(clientEventHandler);
    }

    public void registerClientEventHandler(String peerName, ClientEventHandler clientEventHandler) {
        // putIfAbsent followed by get means concurrent first registrations for the same peer all
        // end up in one list, and none are lost.
        peerClientEventHandlers.putIfAbsent(peerName, new CopyOnWriteArrayList<ClientEventHandler>());
        peerClientEventHandlers.get(peerName).add(clientEventHandler);
    }

    public void scheduleClientEventHandlers(Client client, String peerName, boolean clientAdded) {
        // Global handlers come first, then the peer's handlers, each in registration order. A null
        // peer, or a peer with no handlers, schedules only the global ones.
        List<ClientEventHandler> handlers = new ArrayList<ClientEventHandler>(clientEventHandlers);
        List<ClientEventHandler> peerHandlers = peerName == null ? null : peerClientEventHandlers.get(peerName);
        if (peerHandlers != null) {
            handlers.addAll(peerHandlers);
        }
        for (ClientEventHandler handler : handlers) {
            // One item per handler. For example, two global handlers and one peer handler give
            // three items, all keyed by this client's id.
            scheduler.add(new ClientEventItem(client, handler, clientAdded));
        }
    }

    private static final class ClientEventItem implements SchedulableItem {

        private final Client client;
        private final ClientEventHandler handler;
        private final boolean clientAdded;

        private ClientEventItem(Client client, ClientEventHandler handler, boolean clientAdded) {
            this.client = client;
            this.handler = handler;
            this.clientAdded = clientAdded;
        }

        @Override
        public String getKey() {
            // Keying by client id puts every event of one client, whether added or removed, in the
            // same ordered stream.
            return client.getClientId();
        }

        @Override
        public void run() {
            // A failing handler is logged and swallowed, so it cannot break the executor thread or
            // keep later items from running.
            try {
                if (clientAdded) {
                    handler.clientAdded(client);
                } else {
                    handler.clientRemoved(client);
                }
            } catch (Exception ex) {
                logger.error(ex, "Client event handler failed for client '{}'.", client.getClientId());
            }
        }
    }
}
