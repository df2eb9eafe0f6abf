-- Tables the manager reaches with plain JDBC, and the SQL functions it calls. Run at every start
-- after the tables of the entities are made, so each statement may run again.

-- vsm.utils.DatabaseKeyValueStore: settings by context (the caller's class) and name
CREATE TABLE IF NOT EXISTS key_value_store (
    context VARCHAR(255) NOT NULL,
    name VARCHAR(255) NOT NULL,
    value TEXT,
    PRIMARY KEY (context, name)
);

-- vsm.vdn ResourceDao, RangeDao: the logical switches' resource kinds (segment ids, multicast addresses,
-- local and universal, VDR ids), their ranges and the resources taken from them
CREATE TABLE IF NOT EXISTS xvs_resource_def (id SERIAL PRIMARY KEY, name VARCHAR(255) NOT NULL UNIQUE, enabled BOOLEAN NOT NULL DEFAULT TRUE);
CREATE TABLE IF NOT EXISTS xvs_range (id SERIAL PRIMARY KEY, res_type INT NOT NULL, range_start BIGINT NOT NULL, range_end BIGINT NOT NULL, name VARCHAR(255), description VARCHAR(255), is_global BOOLEAN NOT NULL DEFAULT FALSE, universal_revision BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS xvs_resource (id SERIAL PRIMARY KEY, res_type INT NOT NULL, res_value BIGINT NOT NULL, ref_count INT NOT NULL DEFAULT 1, range_id INT NOT NULL, ts TIMESTAMP NOT NULL DEFAULT now());
INSERT INTO xvs_resource_def (name) VALUES ('vdn_id'), ('multicast_addr'), ('vdr_id'), ('global_vdn_id'), ('global_multicast_addr'), ('global_vdr_id') ON CONFLICT (name) DO NOTHING;

-- vsm.task.dao.JobDaoImpl: deletes up to purge_limit expired jobs (oldest first) created before
-- cut_off_date, with their runs, task runs, tasks and schedules; returns the number of jobs deleted.
CREATE OR REPLACE FUNCTION purge_job_data(cut_off_date TIMESTAMP, purge_limit INTEGER) RETURNS INTEGER AS $$
DECLARE
    purged INTEGER;
BEGIN
    CREATE TEMPORARY TABLE purged_jobs ON COMMIT DROP AS
        SELECT id, job_schedule FROM job_data
        WHERE jobstatus = 2 -- JobStatus.jobStatus.EXPIRED
          AND creationtime < cut_off_date
          AND id NOT IN (SELECT job_data FROM housekeeping_module WHERE job_data IS NOT NULL)
        ORDER BY creationtime
        LIMIT purge_limit;
    SELECT count(*) INTO purged FROM purged_jobs;

    CREATE TEMPORARY TABLE purged_task_instances ON COMMIT DROP AS
        SELECT ti.id FROM task_instance ti
        WHERE ti.job IN (SELECT id FROM purged_jobs)
           OR ti.job_instance IN (SELECT ji.id FROM job_instance ji WHERE ji.job IN (SELECT id FROM purged_jobs));
    DELETE FROM job_instance_taskinstances WHERE task_instances IN (SELECT id FROM purged_task_instances);
    DELETE FROM task_instance_task_output WHERE task_instance IN (SELECT id FROM purged_task_instances);
    DELETE FROM task_instance_task_data WHERE task_instance IN (SELECT id FROM purged_task_instances);
    DELETE FROM task_instance WHERE id IN (SELECT id FROM purged_task_instances);

    DELETE FROM job_instance_job_output
        WHERE job_instance IN (SELECT id FROM job_instance WHERE job IN (SELECT id FROM purged_jobs));
    DELETE FROM job_instance WHERE job IN (SELECT id FROM purged_jobs);

    PERFORM delete_tasks(ARRAY(SELECT t.id FROM task t WHERE t.job IN (SELECT id FROM purged_jobs)));

    CREATE TEMPORARY TABLE purged_dependencies ON COMMIT DROP AS
        SELECT task_dependency_map AS id FROM job_data_taskdependencymap WHERE job_data IN (SELECT id FROM purged_jobs);
    DELETE FROM job_data_taskdependencymap WHERE job_data IN (SELECT id FROM purged_jobs);
    CREATE TEMPORARY TABLE purged_dependent_tasks ON COMMIT DROP AS
        SELECT tasks AS id FROM task_dependency_tasks WHERE task_dependency IN (SELECT id FROM purged_dependencies);
    DELETE FROM task_dependency_tasks WHERE task_dependency IN (SELECT id FROM purged_dependencies);
    DELETE FROM dependent_task WHERE id IN (SELECT id FROM purged_dependent_tasks);
    DELETE FROM task_dependency WHERE id IN (SELECT id FROM purged_dependencies);

    DELETE FROM job_data WHERE id IN (SELECT id FROM purged_jobs);
    DELETE FROM job_schedule WHERE id IN (SELECT job_schedule FROM purged_jobs);

    DROP TABLE purged_dependent_tasks, purged_dependencies, purged_task_instances, purged_jobs;
    RETURN purged;
END;
$$ LANGUAGE plpgsql;

-- Deletes the given tasks with their start data, policies and targets.
CREATE OR REPLACE FUNCTION delete_tasks(task_ids VARCHAR[]) RETURNS INTEGER AS $$
DECLARE
    deleted INTEGER;
BEGIN
    CREATE TEMPORARY TABLE deleted_tasks ON COMMIT DROP AS
        SELECT id, timeout_policy, failure_policy, target FROM task WHERE id = ANY (task_ids);
    DELETE FROM task_task_init_data WHERE task IN (SELECT id FROM deleted_tasks);
    DELETE FROM task WHERE id IN (SELECT id FROM deleted_tasks);
    GET DIAGNOSTICS deleted = ROW_COUNT;
    DELETE FROM task_policy WHERE id IN (SELECT timeout_policy FROM deleted_tasks UNION SELECT failure_policy FROM deleted_tasks);
    DELETE FROM task_target WHERE id IN (SELECT target FROM deleted_tasks);
    DROP TABLE deleted_tasks;
    RETURN deleted;
END;
$$ LANGUAGE plpgsql;

-- vsm.task.dao.JobDaoImpl: deletes the task runs that belong to no job run, and the tasks that
-- belong to no job and have no runs; returns the number deleted.
CREATE OR REPLACE FUNCTION purge_orphan_tasks() RETURNS INTEGER AS $$
DECLARE
    purged INTEGER;
    tasks INTEGER;
BEGIN
    CREATE TEMPORARY TABLE orphan_task_instances ON COMMIT DROP AS
        SELECT ti.id FROM task_instance ti
        WHERE ti.job_instance IS NULL
          AND NOT EXISTS (SELECT 1 FROM job_instance_taskinstances jt WHERE jt.task_instances = ti.id);
    DELETE FROM task_instance_task_output WHERE task_instance IN (SELECT id FROM orphan_task_instances);
    DELETE FROM task_instance_task_data WHERE task_instance IN (SELECT id FROM orphan_task_instances);
    DELETE FROM task_instance WHERE id IN (SELECT id FROM orphan_task_instances);
    GET DIAGNOSTICS purged = ROW_COUNT;
    DROP TABLE orphan_task_instances;

    tasks := delete_tasks(ARRAY(SELECT t.id FROM task t WHERE t.job IS NULL
                                AND NOT EXISTS (SELECT 1 FROM task_instance ti WHERE ti.task = t.id)));
    RETURN purged + tasks;
END;
$$ LANGUAGE plpgsql;

-- vsm.task.dao.ReindexDaoImpl: the indexes of this schema whose estimated bloat is at least
-- bloat_pct percent of their size and at least bloat_size MB. The expected size of an index is
-- taken from its row count and the average width of its columns (pg_stats), with its fill factor.
CREATE OR REPLACE FUNCTION get_index_names(bloat_pct INTEGER, bloat_size INTEGER) RETURNS SETOF TEXT AS $$
    WITH indexes AS (
        SELECT i.relname AS name, i.relpages::NUMERIC AS pages, i.reltuples::NUMERIC AS tuples,
               current_setting('block_size')::NUMERIC AS block_size,
               coalesce((SELECT substring(o FROM 'fillfactor=([0-9]+)')::NUMERIC
                         FROM unnest(i.reloptions) o WHERE o LIKE 'fillfactor=%'), 90) AS fillfactor,
               (SELECT coalesce(sum(s.avg_width), 0) FROM pg_attribute a
                  JOIN pg_stats s ON s.schemaname = n.nspname AND s.tablename = t.relname AND s.attname = a.attname
                 WHERE a.attrelid = t.oid AND a.attnum = ANY (x.indkey)) AS width
        FROM pg_index x
        JOIN pg_class i ON i.oid = x.indexrelid
        JOIN pg_class t ON t.oid = x.indrelid
        JOIN pg_namespace n ON n.oid = i.relnamespace
        JOIN pg_am am ON am.oid = i.relam
        WHERE n.nspname = current_schema() AND am.amname = 'btree' AND i.relpages > 1
    ), estimates AS (
        -- each entry: 8 bytes of tuple header and 4 of line pointer, its key aligned to 8 bytes;
        -- each page keeps 24 bytes of header and 16 of special space
        SELECT name, pages * block_size AS size,
               ceil(tuples * (12 + ceil(width / 8) * 8) / ((block_size - 40) * fillfactor / 100)) * block_size + block_size AS expected
        FROM indexes
    )
    SELECT name FROM estimates
    WHERE size > expected
      AND (size - expected) * 100 >= bloat_pct * size
      AND size - expected >= bloat_size::NUMERIC * 1024 * 1024
    ORDER BY size - expected DESC;
$$ LANGUAGE sql STABLE;

-- vsm.eventing.dao.SystemEventDaoImpl: keeps the newest max_events system events (alarms are
-- left alone) and deletes the others; returns the number deleted.
CREATE OR REPLACE FUNCTION purge_events(max_events INTEGER) RETURNS INTEGER AS $$
DECLARE
    purged INTEGER;
BEGIN
    CREATE TEMPORARY TABLE purged_events ON COMMIT DROP AS
        SELECT id FROM system_events WHERE dtype = 'SystemEvent'
        ORDER BY timeofoccurrence DESC, id DESC OFFSET greatest(max_events, 0);
    DELETE FROM system_event_event_metadata WHERE system_event IN (SELECT id FROM purged_events);
    DELETE FROM system_event_event_source_info WHERE system_event IN (SELECT id FROM purged_events);
    DELETE FROM system_event_message_params WHERE system_event IN (SELECT id FROM purged_events);
    DELETE FROM system_events WHERE id IN (SELECT id FROM purged_events);
    GET DIAGNOSTICS purged = ROW_COUNT;
    DROP TABLE purged_events;
    RETURN purged;
END;
$$ LANGUAGE plpgsql;

-- vsm.eventing.dao.SystemEventDaoImpl: deletes the alarms whose resolution was attempted
-- (vsm.alarms.model.SystemAlarm, whose own columns are in table systemalarm); returns the number
-- deleted.
CREATE OR REPLACE FUNCTION purge_alarms() RETURNS INTEGER AS $$
DECLARE
    purged INTEGER;
BEGIN
    CREATE TEMPORARY TABLE purged_alarms ON COMMIT DROP AS
        SELECT id FROM systemalarm WHERE resolution_attempted;
    DELETE FROM system_event_event_metadata WHERE system_event IN (SELECT id FROM purged_alarms);
    DELETE FROM system_event_event_source_info WHERE system_event IN (SELECT id FROM purged_alarms);
    DELETE FROM system_event_message_params WHERE system_event IN (SELECT id FROM purged_alarms);
    DELETE FROM systemalarm WHERE id IN (SELECT id FROM purged_alarms);
    DELETE FROM system_events WHERE id IN (SELECT id FROM purged_alarms);
    GET DIAGNOSTICS purged = ROW_COUNT;
    DROP TABLE purged_alarms;
    RETURN purged;
END;
$$ LANGUAGE plpgsql;

-- flow.collection.dao.FlowDao: completed flows (entity CompletedFlow, table flows_view, column
-- blocked 0 allowed / 1 blocked) are kept one row per flow and day, keyed by the group_hash of
-- flow.collection.model.FlowJson; active flows (ActiveFlow, flows_active) one row per record.
-- flows_all holds every stored flow (the count the purge limit applies to); flows_allowed_view
-- (AllowedFlowView) is a copy of the allowed flows, refreshed by refresh_flows_mv(). Times are in
-- seconds. The tables are made from the entities, so this runs only once they stand.
DO $$
BEGIN
    IF to_regclass('flows_view') IS NOT NULL AND to_regclass('flows_active') IS NOT NULL THEN
        ALTER TABLE flows_view ADD COLUMN IF NOT EXISTS group_hash TEXT;
        CREATE INDEX IF NOT EXISTS flows_view_group_hash ON flows_view (group_hash);
        CREATE OR REPLACE VIEW flows_all AS
            SELECT id FROM flows_view UNION ALL SELECT id FROM flows_active;
    END IF;
END;
$$;

-- Adds a JSON array of FlowJson records: the records of one flow (same group_hash, whose fields
-- are date;vnic;blocked;dest;port;direction;protocol;rule;source;source port) are summed into its
-- row: sessions, bytes and packets added, the earliest start and latest end kept. Returns the
-- number of new rows.
CREATE OR REPLACE FUNCTION add_flows(records TEXT) RETURNS BIGINT AS $$
DECLARE
    added BIGINT;
BEGIN
    IF records IS NULL THEN
        RETURN 0;
    END IF;
    CREATE TEMPORARY TABLE added_flows ON COMMIT DROP AS
        SELECT r.group_hash, max(r.blocked) AS blocked, max(r.control_dest_ip) AS control_dest_ip,
               max(r.control_dest_port) AS control_dest_port, max(r.control_direction) AS control_direction,
               max(r.control_protocol) AS control_protocol, max(r.control_source_ip) AS control_source_ip,
               sum(r.dest_bytes) AS dest_bytes, sum(r.dest_packets) AS dest_packets,
               max(r.ether_type) AS ether_type, max(r.sub_protocol) AS sub_protocol,
               sum(r.sessions) AS sessions, sum(r.source_bytes) AS source_bytes,
               sum(r.source_packets) AS source_packets, min(r.start_time) AS start_time,
               max(r.end_time) AS end_time, max(r.application_context) AS application_context
        FROM json_to_recordset(records::JSON) AS r(group_hash TEXT, blocked INTEGER,
               control_dest_ip BIGINT, control_dest_port INTEGER, control_direction SMALLINT,
               control_protocol INTEGER, control_source_ip BIGINT, dest_bytes BIGINT,
               dest_packets BIGINT, ether_type INTEGER, sub_protocol INTEGER, sessions BIGINT,
               source_bytes BIGINT, source_packets BIGINT, start_time BIGINT, end_time BIGINT,
               application_context TEXT)
        GROUP BY r.group_hash;

    UPDATE flows_view f SET sessions = f.sessions + a.sessions,
           sourcebytes = f.sourcebytes + a.source_bytes, destbytes = f.destbytes + a.dest_bytes,
           sourcepackets = f.sourcepackets + a.source_packets, destpackets = f.destpackets + a.dest_packets,
           starttime = least(f.starttime, a.start_time), endtime = greatest(f.endtime, a.end_time),
           applicationcontext = coalesce(a.application_context, f.applicationcontext)
        FROM added_flows a WHERE f.group_hash = a.group_hash;

    INSERT INTO flows_view (id, group_hash, blocked, vnicuuid, dest, destport, direction, protocol,
           ruleid, source, sourceport, controldestip, controldestport, controldirection,
           controlprotocol, controlsourceip, destbytes, destpackets, ethertype, subprotocol,
           sessions, sourcebytes, sourcepackets, starttime, endtime, applicationcontext)
        SELECT nextval('flows_id_seq'), a.group_hash, a.blocked, nullif(split_part(a.group_hash, ';', 2), ''),
               nullif(split_part(a.group_hash, ';', 4), ''), split_part(a.group_hash, ';', 5)::INTEGER,
               split_part(a.group_hash, ';', 6)::SMALLINT, split_part(a.group_hash, ';', 7)::INTEGER,
               split_part(a.group_hash, ';', 8)::BIGINT, nullif(split_part(a.group_hash, ';', 9), ''),
               split_part(a.group_hash, ';', 10)::INTEGER, a.control_dest_ip, a.control_dest_port,
               a.control_direction, a.control_protocol, a.control_source_ip, a.dest_bytes,
               a.dest_packets, a.ether_type, a.sub_protocol, a.sessions, a.source_bytes,
               a.source_packets, a.start_time, a.end_time, a.application_context
        FROM added_flows a
        WHERE NOT EXISTS (SELECT 1 FROM flows_view f WHERE f.group_hash = a.group_hash);
    GET DIAGNOSTICS added = ROW_COUNT;
    DROP TABLE added_flows;
    RETURN added;
END;
$$ LANGUAGE plpgsql;

-- Adds a JSON array of ActiveFlowJson records to flows_active, one row each; returns how many.
CREATE OR REPLACE FUNCTION add_active_flows(records TEXT) RETURNS BIGINT AS $$
DECLARE
    added BIGINT;
BEGIN
    IF records IS NULL THEN
        RETURN 0;
    END IF;
    INSERT INTO flows_active (id, vnicuuid, dest, destport, direction, protocol, ruleid, source,
           sourceport, controldestip, controldestport, controldirection, controlprotocol,
           controlsourceip, destbytes, destpackets, ethertype, subprotocol, sessions, sourcebytes,
           sourcepackets, starttime, endtime, applicationcontext)
        SELECT nextval('flows_id_seq'), r.vnic_uuid, r.dest, r.dest_port, r.direction, r.protocol,
               r.rule_id, r.source, r.source_port, r.control_dest_ip, r.control_dest_port,
               r.control_direction, r.control_protocol, r.control_source_ip, r.dest_bytes,
               r.dest_packets, r.ether_type, r.sub_protocol, r.sessions, r.source_bytes,
               r.source_packets, r.start_time, r.end_time, r.application_context
        FROM json_to_recordset(records::JSON) AS r(vnic_uuid TEXT, dest TEXT, dest_port INTEGER,
               direction SMALLINT, protocol INTEGER, rule_id BIGINT, source TEXT, source_port INTEGER,
               control_dest_ip BIGINT, control_dest_port INTEGER, control_direction SMALLINT,
               control_protocol INTEGER, control_source_ip BIGINT, dest_bytes BIGINT,
               dest_packets BIGINT, ether_type INTEGER, sub_protocol INTEGER, sessions BIGINT,
               source_bytes BIGINT, source_packets BIGINT, start_time BIGINT, end_time BIGINT,
               application_context TEXT);
    GET DIAGNOSTICS added = ROW_COUNT;
    RETURN added;
END;
$$ LANGUAGE plpgsql;

-- Copies the allowed flows (completed with blocked 0, and active) into flows_allowed_view;
-- returns the number of stored flows (flows_all).
CREATE OR REPLACE FUNCTION refresh_flows_mv() RETURNS BIGINT AS $$
DECLARE
    stored BIGINT;
BEGIN
    DELETE FROM flows_allowed_view;
    INSERT INTO flows_allowed_view (id, vnicuuid, dest, destport, direction, protocol, ruleid,
           source, sourceport, controldestip, controldestport, controldirection, controlprotocol,
           controlsourceip, destbytes, destpackets, ethertype, subprotocol, sessions, sourcebytes,
           sourcepackets, starttime, endtime, applicationcontext)
        SELECT id, vnicuuid, dest, destport, direction, protocol, ruleid, source, sourceport,
               controldestip, controldestport, controldirection, controlprotocol, controlsourceip,
               destbytes, destpackets, ethertype, subprotocol, sessions, sourcebytes,
               sourcepackets, starttime, endtime, applicationcontext
        FROM flows_view WHERE blocked = 0
        UNION ALL
        SELECT id, vnicuuid, dest, destport, direction, protocol, ruleid, source, sourceport,
               controldestip, controldestport, controldirection, controlprotocol, controlsourceip,
               destbytes, destpackets, ethertype, subprotocol, sessions, sourcebytes,
               sourcepackets, starttime, endtime, applicationcontext
        FROM flows_active;
    SELECT count(id) INTO stored FROM flows_all;
    RETURN stored;
END;
$$ LANGUAGE plpgsql;

-- Keeps the newest max_allowed completed flows (by end time) and deletes the others; refreshes
-- flows_allowed_view and returns the number of stored flows.
CREATE OR REPLACE FUNCTION purge_flows(max_allowed BIGINT) RETURNS BIGINT AS $$
BEGIN
    DELETE FROM flows_view WHERE id IN (
        SELECT id FROM flows_view ORDER BY endtime DESC, id DESC OFFSET greatest(max_allowed, 0));
    RETURN refresh_flows_mv();
END;
$$ LANGUAGE plpgsql;

-- Deletes the flows that ended more than truncate_days days ago; refreshes flows_allowed_view and
-- returns the number of stored flows.
CREATE OR REPLACE FUNCTION cleanup_old_flows(truncate_days INTEGER) RETURNS BIGINT AS $$
DECLARE
    cut_off BIGINT := extract(EPOCH FROM now())::BIGINT - truncate_days * 86400;
BEGIN
    DELETE FROM flows_view WHERE endtime < cut_off;
    DELETE FROM flows_active WHERE endtime < cut_off;
    RETURN refresh_flows_mv();
END;
$$ LANGUAGE plpgsql;

-- flow.appvisibility.dao.AppVisibilityFlowDao: the allowed and blocked flows of running sessions
-- are kept one row per record in flows_app_visibility (the count the purge limits apply to),
-- active flows in flows_active_app_visibility (AppVisibilityActiveFlow). flows_app_visibility_view
-- (AppVisibilityFlow, what a running session shows) is a copy of both, refreshed by
-- refresh_app_visibility_flows_mv(). Stopping a session moves its flows to
-- flows_app_visibility_completed (AppVisibilityFlowCompleted); its analysis starts from
-- flows_app_visibility_processed (AppVisibilityProcessedFlow). All ids come from
-- flows_app_vis_id_seq. The tables are made from the entities, so this runs only once they stand.
DO $$
BEGIN
    IF to_regclass('flows_app_visibility_view') IS NOT NULL THEN
        CREATE TABLE IF NOT EXISTS flows_app_visibility (LIKE flows_app_visibility_view INCLUDING ALL);
        CREATE INDEX IF NOT EXISTS flows_app_visibility_session_id ON flows_app_visibility (session_id);
    END IF;
END;
$$;

-- Adds a JSON array of AppVisibilityJson records (allowed and blocked flows) to
-- flows_app_visibility, one row each; returns how many.
CREATE OR REPLACE FUNCTION add_app_visibility_flows(records TEXT) RETURNS BIGINT AS $$
DECLARE
    added BIGINT;
BEGIN
    IF records IS NULL THEN
        RETURN 0;
    END IF;
    INSERT INTO flows_app_visibility (id, session_id, dest, destbytes, destpackets, destport,
           direction, ethertype, protocol, subprotocol, rule_id, sessions, source, sourcebytes,
           sourcepackets, sourceport, starttime, endtime, vnicuuid, controlport, applicationcontext,
           app_guid, action, tcpstate)
        SELECT nextval('flows_app_vis_id_seq'), r.session_id, r.dest, r.dest_bytes, r.dest_packets,
               r.dest_port, r.direction, r.ether_type, r.protocol, r.sub_protocol, r.rule_id,
               r.sessions, r.source, r.source_bytes, r.source_packets, r.source_port, r.start_time,
               r.end_time, r.vnic_uuid, r.control_port, r.application_context, r.app_guid, r.action,
               r.tcp_state
        FROM json_to_recordset(records::JSON) AS r(session_id BIGINT, dest TEXT, dest_bytes BIGINT,
               dest_packets BIGINT, dest_port INTEGER, direction TEXT, ether_type INTEGER,
               protocol INTEGER, sub_protocol INTEGER, rule_id BIGINT, sessions BIGINT, source TEXT,
               source_bytes BIGINT, source_packets BIGINT, source_port INTEGER, start_time BIGINT,
               end_time BIGINT, vnic_uuid TEXT, control_port INTEGER, application_context TEXT,
               app_guid TEXT, action TEXT, tcp_state INTEGER);
    GET DIAGNOSTICS added = ROW_COUNT;
    RETURN added;
END;
$$ LANGUAGE plpgsql;

-- Adds a JSON array of AppVisibilityJson records (active flows) to flows_active_app_visibility,
-- one row each; returns how many.
CREATE OR REPLACE FUNCTION add_active_app_visibility_flows(records TEXT) RETURNS BIGINT AS $$
DECLARE
    added BIGINT;
BEGIN
    IF records IS NULL THEN
        RETURN 0;
    END IF;
    INSERT INTO flows_active_app_visibility (id, session_id, dest, destbytes, destpackets,
           destport, direction, ethertype, protocol, subprotocol, rule_id, sessions, source,
           sourcebytes, sourcepackets, sourceport, starttime, endtime, vnicuuid, controlport,
           applicationcontext, app_guid, action, tcpstate)
        SELECT nextval('flows_app_vis_id_seq'), r.session_id, r.dest, r.dest_bytes, r.dest_packets,
               r.dest_port, r.direction, r.ether_type, r.protocol, r.sub_protocol, r.rule_id,
               r.sessions, r.source, r.source_bytes, r.source_packets, r.source_port, r.start_time,
               r.end_time, r.vnic_uuid, r.control_port, r.application_context, r.app_guid, r.action,
               r.tcp_state
        FROM json_to_recordset(records::JSON) AS r(session_id BIGINT, dest TEXT, dest_bytes BIGINT,
               dest_packets BIGINT, dest_port INTEGER, direction TEXT, ether_type INTEGER,
               protocol INTEGER, sub_protocol INTEGER, rule_id BIGINT, sessions BIGINT, source TEXT,
               source_bytes BIGINT, source_packets BIGINT, source_port INTEGER, start_time BIGINT,
               end_time BIGINT, vnic_uuid TEXT, control_port INTEGER, application_context TEXT,
               app_guid TEXT, action TEXT, tcp_state INTEGER);
    GET DIAGNOSTICS added = ROW_COUNT;
    RETURN added;
END;
$$ LANGUAGE plpgsql;

-- Copies the allowed, blocked and active flows into flows_app_visibility_view; returns the number
-- of stored flows (flows_app_visibility).
CREATE OR REPLACE FUNCTION refresh_app_visibility_flows_mv() RETURNS BIGINT AS $$
DECLARE
    stored BIGINT;
BEGIN
    DELETE FROM flows_app_visibility_view;
    INSERT INTO flows_app_visibility_view (id, session_id, dest, destbytes, destpackets, destport,
           direction, ethertype, protocol, subprotocol, rule_id, sessions, source, sourcebytes,
           sourcepackets, sourceport, starttime, endtime, vnicuuid, controlport, applicationcontext,
           app_guid, action, tcpstate)
        SELECT id, session_id, dest, destbytes, destpackets, destport, direction, ethertype, protocol,
               subprotocol, rule_id, sessions, source, sourcebytes, sourcepackets, sourceport,
               starttime, endtime, vnicuuid, controlport, applicationcontext, app_guid, action, tcpstate
        FROM flows_app_visibility
        UNION ALL
        SELECT id, session_id, dest, destbytes, destpackets, destport, direction, ethertype, protocol,
               subprotocol, rule_id, sessions, source, sourcebytes, sourcepackets, sourceport,
               starttime, endtime, vnicuuid, controlport, applicationcontext, app_guid, action, tcpstate
        FROM flows_active_app_visibility;
    SELECT count(id) INTO stored FROM flows_app_visibility;
    RETURN stored;
END;
$$ LANGUAGE plpgsql;

-- Keeps the newest max_per_session flows (by end time) of each session, then the newest
-- max_allowed of all, and deletes the others; refreshes flows_app_visibility_view and returns the
-- number of stored flows.
CREATE OR REPLACE FUNCTION purge_app_visibility_flows(max_per_session BIGINT, max_allowed BIGINT)
RETURNS BIGINT AS $$
BEGIN
    DELETE FROM flows_app_visibility WHERE id IN (
        SELECT id FROM (SELECT id, row_number() OVER (PARTITION BY session_id
                                                      ORDER BY endtime DESC, id DESC) AS n
                        FROM flows_app_visibility) f
        WHERE f.n > max_per_session);
    DELETE FROM flows_app_visibility WHERE id IN (
        SELECT id FROM flows_app_visibility ORDER BY endtime DESC, id DESC OFFSET greatest(max_allowed, 0));
    RETURN refresh_app_visibility_flows_mv();
END;
$$ LANGUAGE plpgsql;

-- A stopped session: its newest max_per_session flows (allowed, blocked and active, by end time)
-- move to flows_app_visibility_completed, the others are dropped. Returns the number moved.
CREATE OR REPLACE FUNCTION stop_app_visibility_flow_collection(stopped_session BIGINT, max_per_session BIGINT)
RETURNS BIGINT AS $$
DECLARE
    moved BIGINT;
BEGIN
    INSERT INTO flows_app_visibility_completed (id, session_id, dest, destbytes, destpackets, destport,
           direction, ethertype, protocol, subprotocol, rule_id, sessions, source, sourcebytes,
           sourcepackets, sourceport, starttime, endtime, vnicuuid, controlport, applicationcontext,
           app_guid, action, tcpstate)
        SELECT id, session_id, dest, destbytes, destpackets, destport, direction, ethertype, protocol,
               subprotocol, rule_id, sessions, source, sourcebytes, sourcepackets, sourceport,
               starttime, endtime, vnicuuid, controlport, applicationcontext, app_guid, action, tcpstate
        FROM (SELECT * FROM flows_app_visibility WHERE session_id = stopped_session
              UNION ALL
              SELECT * FROM flows_active_app_visibility WHERE session_id = stopped_session) f
        ORDER BY endtime DESC, id DESC LIMIT greatest(max_per_session, 0);
    GET DIAGNOSTICS moved = ROW_COUNT;
    DELETE FROM flows_app_visibility WHERE session_id = stopped_session;
    DELETE FROM flows_active_app_visibility WHERE session_id = stopped_session;
    DELETE FROM flows_app_visibility_view WHERE session_id = stopped_session;
    RETURN moved;
END;
$$ LANGUAGE plpgsql;

-- Deletes the processed flows of a session with the sources, destinations and services found for
-- them; returns how many flows.
CREATE OR REPLACE FUNCTION remove_app_visibility_processed_flows(removed_session BIGINT) RETURNS BIGINT AS $$
DECLARE
    removed BIGINT;
BEGIN
    DELETE FROM app_visibility_sources WHERE flowid IN (
        SELECT id FROM flows_app_visibility_processed WHERE session_id = removed_session);
    DELETE FROM app_visibility_destinations WHERE flowid IN (
        SELECT id FROM flows_app_visibility_processed WHERE session_id = removed_session);
    DELETE FROM app_visibility_services WHERE flowid IN (
        SELECT id FROM flows_app_visibility_processed WHERE session_id = removed_session);
    DELETE FROM flows_app_visibility_processed WHERE session_id = removed_session;
    GET DIAGNOSTICS removed = ROW_COUNT;
    RETURN removed;
END;
$$ LANGUAGE plpgsql;

-- Deletes every flow of a deleted session; refreshes flows_app_visibility_view and returns the
-- number of stored flows.
CREATE OR REPLACE FUNCTION remove_app_visibility_flows(removed_session BIGINT) RETURNS BIGINT AS $$
BEGIN
    PERFORM remove_app_visibility_processed_flows(removed_session);
    DELETE FROM flows_app_visibility_completed WHERE session_id = removed_session;
    DELETE FROM flows_app_visibility WHERE session_id = removed_session;
    DELETE FROM flows_active_app_visibility WHERE session_id = removed_session;
    RETURN refresh_app_visibility_flows_mv();
END;
$$ LANGUAGE plpgsql;

-- Builds the processed flows of a session from its completed flows whose source or destination is
-- one of monitored_ips (comma separated; all flows when there are none): records of one flow that
-- differ only in source port, vNic or TCP state are summed into one row (bytes, packets and
-- sessions added, the earliest start and latest end kept, ESTABLISHED before NOT_ESTABLISHED
-- before UNKNOWN), a flow between two monitored IPs has direction INTRA. Earlier processed flows
-- of the session are replaced. Returns the number of processed flows.
CREATE OR REPLACE FUNCTION populate_app_visibility_processed_flows(analysed_session BIGINT, monitored_ips TEXT)
RETURNS BIGINT AS $$
DECLARE
    ips TEXT[] := string_to_array(nullif(monitored_ips, ''), ',');
    added BIGINT;
BEGIN
    PERFORM remove_app_visibility_processed_flows(analysed_session);
    INSERT INTO flows_app_visibility_processed (id, session_id, dest, destbytes, destpackets, destport,
           direction, ethertype, protocol, subprotocol, rule_id, sessions, source, sourcebytes,
           sourcepackets, sourceport, starttime, endtime, vnicuuid, controlport, applicationcontext,
           app_guid, action, tcpstate, hidden)
        SELECT nextval('flows_app_vis_id_seq'), f.session_id, f.dest, sum(f.destbytes), sum(f.destpackets),
               f.destport, f.flow_direction, f.ethertype, f.protocol, f.subprotocol, f.rule_id,
               sum(f.sessions), f.source, sum(f.sourcebytes), sum(f.sourcepackets), min(f.sourceport),
               min(f.starttime), max(f.endtime), min(f.vnicuuid), f.controlport, f.applicationcontext,
               f.app_guid, f.action, max(f.tcpstate), FALSE
        FROM (SELECT c.*, CASE WHEN c.source = ANY (ips) AND c.dest = ANY (ips) THEN 'INTRA'
                               ELSE c.direction END AS flow_direction
              FROM flows_app_visibility_completed c
              WHERE c.session_id = analysed_session
                AND (ips IS NULL OR c.source = ANY (ips) OR c.dest = ANY (ips))) f
        GROUP BY f.session_id, f.source, f.dest, f.destport, f.flow_direction, f.ethertype, f.protocol,
                 f.subprotocol, f.rule_id, f.controlport, f.applicationcontext, f.app_guid, f.action;
    GET DIAGNOSTICS added = ROW_COUNT;
    RETURN added;
END;
$$ LANGUAGE plpgsql;

-- firewall.dao.FirewallDao (entities FirewallRuleStats, table firewall_rule_stats_view, and
-- IntermediateFirewallRuleStats, temp_firewall_rule_stats): a reset deletes the stored rule stats
-- and those collected but not yet merged; returns the number of rules whose stats were deleted.
CREATE OR REPLACE FUNCTION delete_firewall_rule_stats() RETURNS BIGINT AS $$
DECLARE
    deleted BIGINT;
BEGIN
    DELETE FROM temp_firewall_rule_stats;
    DELETE FROM firewall_rule_stats_view;
    GET DIAGNOSTICS deleted = ROW_COUNT;
    RETURN deleted;
END;
$$ LANGUAGE plpgsql;
