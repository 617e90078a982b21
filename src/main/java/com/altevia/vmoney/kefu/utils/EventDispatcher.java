/*
 * Keeps one shared list of listeners and passes each dispatched event name and data to every
 * registered listener in the order they were added.
 */
package com.altevia.vmoney.kefu.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.altevia.vmoney.kefu.listener.EventListener;

/**
 * 事件派发器，其他部分注册监听器接收事件，分发部分分发事件
 */
public class EventDispatcher {

	public static EventDispatcher instance;
	private List < EventListener> listeners = new CopyOnWriteArrayList< EventListener>();

	public static EventDispatcher getInstance() {
		if (instance == null) {
			instance = new EventDispatcher();
		}
		return instance;
	}

	/**
	 * 注册listener，用以接收事件
	 * @param listener
	 */
	public void addListener(EventListener listener) {
		// A listener already in the list (by equals) is not added again, so it gets each event
		// only once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * 删除已经注册的listener，取消订阅相关事件
	 * @param listener
	 */
	public void removeListener(EventListener listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * 分发事件
	 * @param event
	 * @param data
	 */
	public void dispatchEvent(String event, Object data) {
		// The copy-on-write list lets a listener add or remove listeners while this loop runs; the
		// loop keeps walking the list as it was when it started.
		for(EventListener listener : listeners) {
			listener.onEvent(event, data);
		}
	}
}
