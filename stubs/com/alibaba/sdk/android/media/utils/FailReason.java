/*
 * Stand-in for the Alibaba media (wantu) SDK's failure reason.
 */
package com.alibaba.sdk.android.media.utils;

public class FailReason {
}
