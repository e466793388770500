/*
 * Inflates the novice task layout into this LinearLayout and looks up four task views by id in
 * turn, each stored in the single taskView field.
 */
package com.dalravo.crazyidiom.benefitcenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.idiom.modules.benefit.Layouts;
import app.idiom.modules.benefit.ViewIds;

public class NoviceTaskView extends LinearLayout {
    public LinearLayout taskView;
    public NoviceTaskView(Context context) {
        // The constructors chain down to the three-argument form, so inflation happens however the
        // view is created.
        this(context,null);
    }

    public NoviceTaskView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NoviceTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, Layouts.layout_novice_task,this);
        taskView = (LinearLayout) findViewById(ViewIds.novice_task_1);

        taskView = (LinearLayout) findViewById(ViewIds.novice_task_2);

        taskView = (LinearLayout) findViewById(ViewIds.novice_task_3);

        taskView = (LinearLayout) findViewById(ViewIds.novice_task_4);
    }
}
