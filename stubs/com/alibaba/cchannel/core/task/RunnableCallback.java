/* Stand-in for the Alibaba cloud channel's task callback. */
package com.alibaba.cchannel.core.task;

public interface RunnableCallback {
	void onSuccess(Object result);

	void onFailed(Exception e);
}
