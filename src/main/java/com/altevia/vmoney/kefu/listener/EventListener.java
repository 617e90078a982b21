package com.altevia.vmoney.kefu.listener;

/**
 * 用来监听事件并接收数据
 */
public interface EventListener {

	/**
	 * @param event 事件名
	 * @param data 事件携带的数据
	 */
	public abstract void onEvent(String event, Object data);
}
