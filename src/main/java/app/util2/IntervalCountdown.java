/*
 * Runs a countdown on a Handler. start() fixes a deadline on the elapsedRealtime clock and posts
 * message 1. Each handled message calls onTick with the time left and reposts itself until the
 * deadline passes, then calls onFinish. cancel() stops the loop, and start() can run it again.
 * Handler() binds the callbacks to the Looper of the thread that constructs the object.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalCountdown {
	private final long millisInFuture;
	private final long countDownInterval;
	private boolean running;
	private long deadline;
	private boolean cancelled = false;

	public IntervalCountdown(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public final synchronized void cancel() {
		this.cancelled = true;
		this.running = false;
		this.handler.removeMessages(1);
	}

	public final synchronized IntervalCountdown start() {
		this.cancelled = false;
		this.running = true;
		// A zero or negative duration calls onFinish at once inside start() and posts nothing.
		if (this.millisInFuture <= 0L) {
			this.running = false;
			onFinish();
			return this;
		}
		this.deadline = (SystemClock.elapsedRealtime() + this.millisInFuture);
		Handler localHandler = this.handler;
		localHandler.sendMessage(localHandler.obtainMessage(1));
		return this;
	}

	public boolean isRunning() {
		return this.running;
	}

	public abstract void onFinish();

	public abstract void onTick(long paramLong);

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			synchronized (IntervalCountdown.this) {
				// This catches a message that left the queue before cancel() took the lock.
				if (cancelled) {
					return;
				}
				long remainingMillis = deadline - SystemClock.elapsedRealtime();
				if (remainingMillis <= 0L) {
					running = false;
					onFinish();
				} else {
					long currentTickStartTime = SystemClock.elapsedRealtime();
					onTick(remainingMillis);
					long callTookMillis = SystemClock.elapsedRealtime() - currentTickStartTime;
					long delay;
					// With less than one interval left, it waits until the deadline, minus
					// onTick's run time, and never below zero; e.g. 300 left and 50 spent gives
					// 250.
					if (remainingMillis < countDownInterval) {
						delay = remainingMillis - callTookMillis;
						if (delay < 0L) {
							delay = 0L;
						}
					} else {
						// skip ticks whose time has already passed while onTick ran
						for (delay = countDownInterval - callTookMillis;; delay += countDownInterval) {
							// E.g. with an interval of 1000 and an onTick that took 2500, delay
							// steps -1500, -500, 500, so two missed ticks are dropped.
							if (delay >= 0L) {
								break;
							}
						}
					}
					sendMessageDelayed(obtainMessage(1), delay);
				}
			}
		}
	};
}
