/*
 * Full-screen dialog that shows the given description text and a close button wired to
 * DismissClickListener.
 */
package app.shard.obtain;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import app.res.ResIds;
import app.res2.ViewIds;
import app.ui.dialog.BaseDialog;

public class ShardObtainDialog extends BaseDialog{
    public ShardObtainDialog(Context context, String description){
        super(context);

        setContentView(ResIds.layout_shard_obtain_dilaog);

        // 描述
        TextView tv_desc = (TextView) findViewById(ViewIds.tv_text);
        tv_desc.setText(description);

        findViewById(ViewIds.btn_close).setOnClickListener(new DismissClickListener(this));

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // With both touch-outside and back-key cancelling disabled, the close button is the only
        // way to dismiss it from the UI.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
