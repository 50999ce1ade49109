/*
 * Runs one of two database actions, chosen by kind, with the stored string as argument. Kind 0
 * deletes by tag through WorkSpecQueries. Any other kind reads the work specs linked to that name
 * in workname, in one transaction. It first gathers row ids so tags and progress can be fetched in
 * bulk, then builds a WorkSpecInfo per row. After the transaction it maps each spec to a
 * WorkInfoRecord with its UUID, tag set, first progress data, optional periodic info and computed
 * next run time.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public final class WorkSpecLoader
extends LambdaBase
implements OneArgFunction {
    /**
     * 0 selects deletion; every other value selects the load path.
     */
    public final int kind;
    /**
     * Used as the tag for deletion, and as the name bound into the load query.
     */
    public final String tag;

    public WorkSpecLoader(int kind, String string) {
        super(1);
        this.kind = kind;
        this.tag = string;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        String string = this.tag;
        switch (kind) {
            case 0:
                WorkSpecQueries.deleteByTag((DatabaseWrapper)object, string);
                return Unit.INSTANCE;
            default: {
                WorkDatabase workDatabase = (WorkDatabase)object;
                // Throws when the db argument is null, before any query runs.
                Intrinsics.checkNotNullParameter(workDatabase, "db");
                WorkInfoMapper infoMapper = WorkSpecMappers.infoMapper;
                WorkSpecDaoImpl workSpecDao = workDatabase.B();
                workSpecDao.getClass();
                // The statement has one bind slot, filled with the stored string. It selects spec
                // rows whose id appears in workname under that name.
                RoomStatement statement = RoomStatement.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                statement.bindString(1, string);
                RoomDb db = (WorkDatabase_Impl)workSpecDao.db;
                db.assertNotSuspendingTransaction();
                // The main query and the tag and progress fetches run inside one transaction. It
                // commits only if every row is read, and endTransaction always runs in the outer
                // finally.
                db.beginTransaction();
                ArrayList specs;
                try {
                    Cursor cursor = DbUtils.query(db, statement, true);
                    try {
                        // Both maps are keyed by spec id. fetchTags and fetchProgress fill the
                        // lists that the second pass reads.
                        HashMap tagMap = new HashMap<>();
                        HashMap progressMap = new HashMap<>();
                        // first pass: collect the ids whose tags and progress are fetched in bulk
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(0);
                            // A duplicate id keeps the list created for its first row.
                            if (!tagMap.containsKey(id)) {
                                tagMap.put(id, new ArrayList<>());
                            }
                            String id2 = cursor.getString(0);
                            if (!progressMap.containsKey(id2)) {
                                progressMap.put(id2, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor before the first row, so the second loop starts again
                        // at row 0.
                        cursor.moveToPosition(-1);
                        workSpecDao.fetchTags(tagMap);
                        workSpecDao.fetchProgress(progressMap);
                        int count = cursor.getCount();
                        specs = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(0);
                            // Column indexes follow the SELECT order; for example, 1 is state, 14
                            // initial_delay and 22 stop_reason.
                            WorkInfoState state = Converters.intToState(cursor.getInt(1));
                            WorkData output = WorkData.fromByteArray(cursor.getBlob(2));
                            int runAttemptCount = cursor.getInt(3);
                            int generation = cursor.getInt(4);
                            long initialDelay = cursor.getLong(14);
                            long intervalDuration = cursor.getLong(15);
                            long flexDuration = cursor.getLong(16);
                            int backoffPolicy = Converters.intToBackoffPolicy(cursor.getInt(17));
                            long backoffDelay = cursor.getLong(18);
                            long lastEnqueueTime = cursor.getLong(19);
                            int periodCount = cursor.getInt(20);
                            long scheduleOverride = cursor.getLong(21);
                            int stopReason = cursor.getInt(22);
                            int networkType = Converters.intToNetworkType(cursor.getInt(5));
                            NetworkRequestData networkRequestData = Converters.toNetworkRequest(cursor.getBlob(6));
                            // Any nonzero stored integer counts as true for each requirement flag.
                            boolean requiresCharging = cursor.getInt(7) != 0;
                            boolean requiresDeviceIdle = cursor.getInt(8) != 0;
                            boolean requiresBatteryNotLow = cursor.getInt(9) != 0;
                            boolean requiresStorageNotLow = cursor.getInt(10) != 0;
                            long updateDelay = cursor.getLong(11);
                            long maxDelay = cursor.getLong(12);
                            LinkedHashSet triggers = Converters.toTriggers(cursor.getBlob(13));
                            Constraints constraints = new Constraints(networkRequestData, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, updateDelay, maxDelay, triggers);
                            // The first pass created an entry for every id, so these lookups find
                            // the lists that the bulk fetch filled.
                            ArrayList tags = (ArrayList)tagMap.get(cursor.getString(0));
                            ArrayList progress = (ArrayList)progressMap.get(cursor.getString(0));
                            specs.add(new WorkSpecInfo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, scheduleOverride, stopReason, tags,
                                    progress));
                        }
                        // Reached only when every row was built without an exception; otherwise
                        // the transaction ends without commit.
                        db.setTransactionSuccessful();
                    }
                    finally {
                        // The cursor is closed and the statement released even on failure, before
                        // the transaction ends.
                        cursor.close();
                        statement.release();
                    }
                }
                finally {
                    db.endTransaction();
                }
                infoMapper.getClass();
                int capacity = ListHelpers.countOrDefault(specs, 10);
                ArrayList infos = new ArrayList<>(capacity);
                int size = specs.size();
                int index = 0;
                while (index < size) {
                    Object element = specs.get(index);
                    index++;
                    WorkSpecInfo spec = (WorkSpecInfo)element;
                    List progress = spec.progress;
                    WorkInfoState state = spec.state;
                    // Only the first progress entry is used; a spec without progress gets
                    // WorkData.EMPTY.
                    WorkData workData = !progress.isEmpty() ? (WorkData)progress.get(0) : WorkData.EMPTY;
                    // UUID.fromString throws IllegalArgumentException when the stored id is not in
                    // UUID form.
                    UUID uuid = UUID.fromString(spec.id);
                    Intrinsics.checkNotNullExpressionValue(uuid, "fromString(id)");
                    List tags = spec.tags;
                    // Copying the tags into a HashSet drops duplicates and loses their order.
                    HashSet tagSet = new HashSet<>(tags);
                    WorkData output = spec.output;
                    int runAttemptCount = spec.runAttemptCount;
                    int generation = spec.generation;
                    Constraints constraints = spec.constraints;
                    long initialDelay = spec.initialDelay;
                    long intervalDuration = spec.intervalDuration;
                    // This is the sign of the interval: 900000 gives 1, 0 gives 0, and a negative
                    // value gives -1. Any nonzero value, negative included, gets PeriodicInfo.
                    int periodic = intervalDuration < 0L ? -1 : intervalDuration == 0L ? 0 : 1;
                    PeriodicInfo periodicInfo;
                    if (periodic != 0) {
                        long flexDuration = spec.flexDuration;
                        periodicInfo = new PeriodicInfo(intervalDuration, flexDuration);
                    } else {
                        periodicInfo = null;
                    }
                    WorkInfoState enqueued = WorkInfoState.ENQUEUED;
                    long nextRunTime;
                    if (state == enqueued) {
                        WorkInfoMapper mapper = WorkSpecMappers.infoMapper;
                        boolean backedOff;
                        // State is already ENQUEUED here, so backedOff equals runAttemptCount > 0;
                        // for example, 2 attempts give true and 0 give false.
                        if (state == enqueued && runAttemptCount > 0) {
                            backedOff = true;
                        } else {
                            backedOff = false;
                        }
                        int backoffPolicy = spec.backoffPolicy;
                        long backoffDelay = spec.backoffDelayDuration;
                        long lastEnqueueTime = spec.lastEnqueueTime;
                        int periodCount = spec.periodCount;
                        boolean isPeriodic = periodic != 0;
                        nextRunTime = WorkSpecUtils.calculateNextRunTime(backedOff, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, isPeriodic, initialDelay, spec.flexDuration, intervalDuration, spec.nextScheduleTimeOverride);
                    } else {
                        // Work that is not enqueued gets Long.MAX_VALUE as its next run time.
                        nextRunTime = Long.MAX_VALUE;
                    }
                    int stopReason = spec.stopReason;
                    infos.add(new WorkInfoRecord(uuid, state, tagSet, output, workData, runAttemptCount, generation, constraints, initialDelay, periodicInfo, nextRunTime, stopReason));
                }
                // The records keep the order in which the query returned the rows.
                return infos;
            }
        }
    }
}
