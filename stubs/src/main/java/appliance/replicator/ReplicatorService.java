/*
 * Stands in for the replication service of the network manager's appliance (HTTP on 127.0.0.1:7442,
 * /api/1.0/replicator), which universal sync calls on a primary manager. Its management script's
 * stand-in (stubs/appliance/nsxreplicator-mgmt.sh) starts and stops it:
 *   java -cp target/classes appliance.replicator.ReplicatorService [port] [directory]
 * It keeps the managers registered with it as files of its directory (nsxmanagers/<uuid>.xml, the
 * nsxManagerInfo XML the manager sent, given a uuid if it had none) and appends the replication events
 * it is sent to events.log. The user writes the replication errors of the secondary managers in
 * syncfailures.txt of the directory, one a line: <manager uuid> <error code> <object type> <object id> <message>.
 *   /configuration/nsxmanagers               GET (nsxManagerInfos), POST (adds one), DELETE (removes all)
 *   /configuration/nsxmanagers/<uuid>        GET, PUT (replaces it), DELETE
 *   /configuration/nsxmanagers/syncfailures  GET: the errors of each secondary manager (nsxManagersReplicationError)
 *   /configuration/status                    GET: each secondary manager FAILED with its first error, else
 *                                            IN_SYNC since the last event (replicationStatus)
 *   /configuration/events                    PUT
 * Other paths answer 404.
 */
package appliance.replicator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplicatorService {

    private static final String MANAGERS = "/api/1.0/replicator/configuration/nsxmanagers";

    private static final String EVENTS = "/api/1.0/replicator/configuration/events";

    private static final String SYNC_FAILURES = MANAGERS + "/syncfailures";

    private static final String STATUS = "/api/1.0/replicator/configuration/status";

    private static final Pattern UUID_ELEMENT = Pattern.compile("<uuid>([^<]+)</uuid>");

    private static final Pattern IP_ELEMENT = Pattern.compile("<nsxManagerIp>([^<]+)</nsxManagerIp>");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "7442");
        File home = new File(args.length > 1 ? args[1] : "target/replicator");
        File managers = new File(home, "nsxmanagers");
        managers.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                String method = exchange.getRequestMethod();
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (path.equals(SYNC_FAILURES) && method.equals("GET")) {
                    answer(exchange, 200, syncFailures(home, managers));
                } else if (path.equals(STATUS) && method.equals("GET")) {
                    answer(exchange, 200, status(home, managers));
                } else if (path.equals(MANAGERS)) {
                    managers(exchange, method, body, managers);
                } else if (path.startsWith(MANAGERS + "/")) {
                    manager(exchange, method, body, new File(managers, path.substring(MANAGERS.length() + 1) + ".xml"));
                } else if (path.equals(EVENTS) && method.equals("PUT")) {
                    Files.writeString(new File(home, "events.log").toPath(), body + System.lineSeparator(),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    answer(exchange, 200, null);
                } else {
                    answer(exchange, 404, error(404, "No " + method + " " + path));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Replication service stand-in on http://127.0.0.1:" + port + ", its data in " + home);
    }

    private static void managers(HttpExchange exchange, String method, String body, File managers) throws IOException {
        if (method.equals("GET")) {
            StringBuilder list = new StringBuilder("<nsxManagerInfos>");
            File[] files = managers.listFiles();
            Arrays.sort(files);
            for (File file : files) {
                list.append(Files.readString(file.toPath()));
            }
            answer(exchange, 200, list.append("</nsxManagerInfos>").toString());
        } else if (method.equals("POST")) {
            String info = body.replaceFirst("<\\?xml[^>]*\\?>", "").trim();
            Matcher uuid = UUID_ELEMENT.matcher(info);
            String id;
            if (uuid.find()) {
                id = uuid.group(1);
            } else {
                id = UUID.randomUUID().toString();
                info = info.replaceFirst("(<nsxManagerInfo[^>]*>)", "$1<uuid>" + id + "</uuid>");
            }
            Files.writeString(new File(managers, id + ".xml").toPath(), info);
            answer(exchange, 200, info);
        } else if (method.equals("DELETE")) {
            for (File file : managers.listFiles()) {
                file.delete();
            }
            answer(exchange, 200, null);
        } else {
            answer(exchange, 405, error(405, "No " + method + " of the managers"));
        }
    }

    private static void manager(HttpExchange exchange, String method, String body, File file) throws IOException {
        if (!file.exists()) {
            answer(exchange, 404, error(404, "No manager " + file.getName()));
        } else if (method.equals("GET")) {
            answer(exchange, 200, Files.readString(file.toPath()));
        } else if (method.equals("PUT")) {
            Files.writeString(file.toPath(), body.replaceFirst("<\\?xml[^>]*\\?>", "").trim());
            answer(exchange, 200, null);
        } else if (method.equals("DELETE")) {
            file.delete();
            answer(exchange, 200, null);
        } else {
            answer(exchange, 405, error(405, "No " + method + " of a manager"));
        }
    }

    /** The secondary managers' files, by uuid. */
    private static Map<String, String> secondaries(File managers) throws IOException {
        Map<String, String> secondaries = new TreeMap<>();
        for (File file : managers.listFiles()) {
            String info = Files.readString(file.toPath());
            if (!info.contains("<isPrimary>true</isPrimary>")) {
                secondaries.put(file.getName().replaceFirst("\\.xml$", ""), info);
            }
        }
        return secondaries;
    }

    /** The replicatorErrorMessage elements of syncfailures.txt, by manager uuid. */
    private static Map<String, List<String>> failures(File home) throws IOException {
        Map<String, List<String>> failures = new TreeMap<>();
        File file = new File(home, "syncfailures.txt");
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] field = line.trim().split("\\s+", 5);
                if (field.length == 5) {
                    failures.computeIfAbsent(field[0], uuid -> new ArrayList<>()).add("<replicatorErrorMessage><errorCode>"
                            + field[1] + "</errorCode><message>" + field[4] + "</message><objectId>" + field[3]
                            + "</objectId><objectType>" + field[2] + "</objectType></replicatorErrorMessage>");
                }
            }
        }
        return failures;
    }

    private static String syncFailures(File home, File managers) throws IOException {
        Map<String, String> secondaries = secondaries(managers);
        StringBuilder errors = new StringBuilder("<nsxManagersReplicationError>");
        for (Map.Entry<String, List<String>> failure : failures(home).entrySet()) {
            String info = secondaries.get(failure.getKey());
            if (info != null) {
                Matcher ip = IP_ELEMENT.matcher(info);
                errors.append("<nsxManagerReplicationError><secondaryNsxIp>").append(ip.find() ? ip.group(1) : "")
                        .append("</secondaryNsxIp>").append(String.join("", failure.getValue()))
                        .append("</nsxManagerReplicationError>");
            }
        }
        return errors.append("</nsxManagersReplicationError>").toString();
    }

    private static String status(File home, File managers) throws IOException {
        File events = new File(home, "events.log");
        String lastSync = events.exists() ? "<lastClusterSyncTime>" + events.lastModified() + "</lastClusterSyncTime>" : "";
        Map<String, List<String>> failures = failures(home);
        StringBuilder list = new StringBuilder();
        boolean failed = false;
        for (String uuid : secondaries(managers).keySet()) {
            List<String> errors = failures.get(uuid);
            failed |= errors != null;
            list.append("<nsxManagerStatus><vsmId>").append(uuid).append("</vsmId>")
                    .append(errors == null ? lastSync.replace("lastClusterSyncTime", "lastSuccessfulSyncTime") : "")
                    .append("<syncState>").append(errors == null ? "IN_SYNC" : "FAILED").append("</syncState>")
                    .append(errors == null ? "" : errors.get(0).replace("replicatorErrorMessage", "errorMessage"))
                    .append("</nsxManagerStatus>");
        }
        return "<replicationStatus>" + lastSync + "<syncState>" + (failed ? "FAILED" : "IN_SYNC") + "</syncState>"
                + "<nsxManagersStatusList>" + list + "</nsxManagersStatusList></replicationStatus>";
    }

    private static String error(int status, String message) {
        return "<errors><error><errorCode>" + status + "</errorCode><details>" + message + "</details></error></errors>";
    }

    private static void answer(HttpExchange exchange, int status, String xml) throws IOException {
        if (xml == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
