-- Tables the manager reaches with plain JDBC, and the SQL functions it calls. Run at every start
-- after the tables of the entities are made, so each statement may run again.

-- vsm.utils.DatabaseKeyValueStore: settings by context (the caller's class) and name
CREATE TABLE IF NOT EXISTS key_value_store (
    context VARCHAR(255) NOT NULL,
    name VARCHAR(255) NOT NULL,
    value TEXT,
    PRIMARY KEY (context, name)
);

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
