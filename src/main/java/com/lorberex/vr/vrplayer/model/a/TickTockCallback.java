/*
 * Receives countdown events: once at start, per tick, and once at end.
 */
package com.lorberex.vr.vrplayer.model.a;

public interface TickTockCallback {

	void onStartTickTock();

	void onTickTock();

	void onEndTickTock();
}
