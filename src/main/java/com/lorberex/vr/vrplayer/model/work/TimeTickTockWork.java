/*
 * Counts down one tick per second on the Handler's thread. start schedules the first tick and then
 * fires onStartTickTock. Each tick calls onTickTock, then at zero calls onEndTickTock, otherwise
 * it reschedules with one less.
 */
package com.lorberex.vr.vrplayer.model.work;

import android.os.Handler;

import com.lorberex.vr.vrplayer.model.a.TickTockCallback;

public class TimeTickTockWork {

	private final Handler mHandler;
	
	private final int mTickTockTime;

	private final TickTockCallback mCallback;

	private final int mDelayGap = 1000;
	
	public TimeTickTockWork(int tickTockTime, TickTockCallback callback) {
		super();
		this.mTickTockTime = tickTockTime;
		// The no-argument Handler needs a Looper on the constructing thread.
		this.mHandler = new Handler();
		this.mCallback = callback;
	}

	/**
	 * Example: start with 2 ticks at 2, 1 and 0, so there are three onTickTock calls and then
	 * onEndTickTock.
	 */
	private void delayOneSecond(final int seconds){
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mCallback.onTickTock();
				if (seconds <= 0){
					mCallback.onEndTickTock();
				}else{
					delayOneSecond(seconds - 1);
				}
			}
		}, mDelayGap);
	}
	
	public void start(){
		delayOneSecond(mTickTockTime);
		mCallback.onStartTickTock();
	}
}
