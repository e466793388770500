/*
 * Click listener that records the click with ClickTracker, then dismisses the ShardObtainDialog it
 * was created for.
 */
package app.shard.obtain;

import android.view.View;

import app.tracking.ClickTracker;

public class DismissClickListener implements View.OnClickListener{
    public final ShardObtainDialog dialog;

    public DismissClickListener(ShardObtainDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        ClickTracker.trackClick(v);
        dialog.dismiss();
    }
}
