/*
 * Fetches a raw string with the subclass's getRawData and turns it into a T with parse. This runs
 * either on a background thread through load, which posts the result to the main-thread callback,
 * or synchronously through execute. StringLoader's parse returns the raw string unchanged.
 */
package com.pw.inner.base;

import com.pw.inner.base.exception.ValidationException;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.ThreadUtil;

import org.json.JSONException;

/**
 * 通用异步Json加载器,在Android主线程外执行数据加载,并通过回调函数通知主线程
 */
public abstract class JsonLoader<T> {

	public interface LoadCallback<T> {
		void onResult(T result);
	}

	public boolean loading = false;
	public LoadCallback callback = null;

	/**
	 * 子类实现获取原始字符串，只在后台线程执行
	 */
	public abstract String getRawData();

	/**
	 * 子类实现解析字符串成相应类型对象，只在后台线程执行
	 */
	public abstract T parse(String rawData) throws JSONException;

	/**
	 * 异步读取
	 */
	public void startLoad() {
		// With a null callback, the raw data is fetched in the background without parsing.
		load(null);
	}

	/**
	 * 异步读取
	 */
	public void load(final LoadCallback<T> callback) {
		loading = true;
		this.callback = callback;

		ThreadUtil.runInBackground(new Runnable() {
			@Override
			public void run() {
				// Parses only when a callback will receive the result.
				final T data = execute(callback != null);
				if (callback != null) {
					ThreadUtil.postToMain(new Runnable() {
						@Override
						public void run() {
							try {
								callback.onResult(data);
							} catch (Throwable t) {
								// A throwing callback is logged instead of escaping the posted
								// task.
								DebugLog.logThrowable(t);
							}
						}
					});
				}
			}
		});
	}


	/**
	 * 阻塞读取
	 */
	public T execute() {
		return execute(true);
	}

	private T execute(boolean parse) {
		// execute() reaches this check too, so a blocking call from the main thread throws.
		if (ThreadUtil.isMainThread()) {
			DebugLog.logEmpty();
			throw new ValidationException(2, "can't run task on main thread.");
		}

		String rawData = getRawData();

		if (!parse) {
			return null;
		}

		T ret = null;
		try {
			ret = parse(rawData);
		} catch (Throwable t) {
			DebugLog.logMessage("解析数据异常");
			DebugLog.logThrowable(t);
		}

		return ret;
	}

	public static abstract class StringLoader extends JsonLoader<String> {

		/**
		 * 默认读出的字符串是什么，解析出来的数据就是什么
		 */
		public String passThrough(String rawData) {
			return rawData;
		}

		@Override
		public String parse(String rawData) {
			return passThrough(rawData);
		}

	}

}
