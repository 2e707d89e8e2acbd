/*
 * Supplies the "pending_jobs" entry: the number of jobs this app has scheduled with JobScheduler
 * that are still pending.
 */
package atd.packages;

import android.content.Context;
import android.app.job.JobScheduler;

import atd.info.InfoProvider;

public final class SchedulerInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "pending_jobs";
    }

    @Override
    public Object getValue(Context context) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size();
    }
}
