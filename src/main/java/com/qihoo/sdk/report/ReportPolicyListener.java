package com.qihoo.sdk.report;

/**
 * Told when the report policy changes: 0 batched, 1 realtime.
 */
public interface ReportPolicyListener {
    void onPolicyChanged(int policy);
}
