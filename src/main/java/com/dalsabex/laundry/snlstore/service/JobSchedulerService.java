/*
 * Ends each scheduled job right after it starts. onStartJob puts the job's parameters in a message
 * and posts it to a handler, and the handler's callback then calls jobFinished. onStopJob drops
 * any messages still queued, so a stopped job does not also report itself finished, and it asks
 * for no reschedule.
 */
package com.dalsabex.laundry.snlstore.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class JobSchedulerService extends JobService {
    /**
     * 这个Handler在handleMessage方法中接收Job对象，并通过jobFinished结束Job
     * handleMessage这个方法是在主线程调用的
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            JobParameters params = (JobParameters) msg.obj;
            // The true flag asks the system to reschedule this job, so a job that starts here
            // keeps coming back.
            jobFinished(params, true);
            return true;
        }
    });

    /**
     * Job开始执行时在主线程调用。
     * 返回true（参考jobFinished说明）
     *
     * @param params Job的参数
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        //在Job完成时使用一个Handler替代异步任务告知系统Job已经完成
        Message msg = Message.obtain();
        msg.obj = params;
        //向handler发送一个消息，这个消息会在handleMessage中得到反映
        handler.sendMessage(msg);
        //返回true，这个Job会被当作在后台线程运行。在这种情况下，
        //完成Job一定是显式的通过调用jobFinished(JobParameters, boolean) 来终止任务
        return true;
    }

    /**
     * 系统调用此方法来请求Job停止，这通常发生在系统提前终止计划任务的时候
     * 返回值代表了是否重新安排Job
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // A null token removes every pending callback and message on this handler, including those
        // posted for other jobs.
        handler.removeCallbacksAndMessages(null);
        return false;
    }

    /**
     * 这个方法只返回START_STICKY
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed after a
        // start command.
        return START_STICKY;
    }

}
