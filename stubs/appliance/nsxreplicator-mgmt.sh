#!/bin/bash
# Stands in for the appliance's management script of its replication service (/opt/vmware/bin/
# nsxreplicator-mgmt.sh): start | stop | status of the replication service's stand-in
# (appliance.replicator.ReplicatorService on 127.0.0.1:${REPLICATOR_PORT:-7442}, its data in
# ${REPLICATOR_HOME:-target/replicator}), run from the built classes of this tree. Its output goes to
# /tmp/nsxreplicator-mgmt-vsmvam.out and its errors to .err, where the manager reads them.
cd "$(dirname "$0")/../.." || exit 1
home=${REPLICATOR_HOME:-target/replicator}
mkdir -p "$home"
exec >/tmp/nsxreplicator-mgmt-vsmvam.out 2>/tmp/nsxreplicator-mgmt-vsmvam.err
pid=$(cat "$home/pid" 2>/dev/null)
running() { [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null; }
case "$1" in
    status)
        if running; then echo "Replicator service is RUNNING (pid $pid)"; else echo "Replicator service is STOPPED"; fi ;;
    start)
        running && { echo "Replicator service is RUNNING (pid $pid)"; exit 0; }
        setsid java -cp target/classes appliance.replicator.ReplicatorService "${REPLICATOR_PORT:-7442}" "$home" \
            </dev/null >>"$home/service.log" 2>&1 &
        echo $! >"$home/pid"
        echo "Replicator service is STARTING (pid $!)" ;;
    stop)
        running && kill "$pid"
        rm -f "$home/pid"
        echo "Replicator service is STOPPED" ;;
    *)
        echo "usage: $0 start|stop|status" >&2
        exit 1 ;;
esac
