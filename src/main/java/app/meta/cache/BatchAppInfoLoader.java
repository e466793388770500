/*
 * Batch loader that hands its context and the jump_batch request type to the base batch loader.
 */
package app.meta.cache;

import android.content.Context;

import com.bytedance.bdp.RequestType;

import java.util.List;

public final class BatchAppInfoLoader extends BaseBatchLoader {

    public BatchAppInfoLoader(Context context) {
        super(context, RequestType.jump_batch);
    }

    @Override
    public void requestBatch(List<? extends AppInfoRequest> requestInfoList) {
    }
}
