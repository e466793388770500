/*
 * Updates the pet screen of the given activity when the user picks one of three pet tabs.
 * onCheckedChanged logs the click, then chooses per-tab tables: a drawable and string trio for the
 * dialog, the tab alphas, and selector images with their visibilities. After the branch it applies
 * all of them to the activity's views in one pass. The buy button state depends on a
 * comma-separated list of owned pets read from shared values, so a pet already owned shows a
 * disabled owned button instead of its price button.
 */
package app.pet.listener;

import android.view.View;
import android.widget.RadioGroup;

import ad.report.util.ReportUtil;
import app.idiom.resource.DrawableIds;
import app.idiom.resource.PetTabs;
import app.idiom.resource.StringRes;
import app.tracking.ClickTracker;

import com.qihoo360.crazyidiom.pet.activity.PetActivity;

import java.util.Arrays;
import java.util.List;

public class PetTabListener implements RadioGroup.OnCheckedChangeListener
{
    /**
     * Set once in the constructor; every view written below belongs to this activity.
     */
    public final PetActivity activity;

    public PetTabListener(PetActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i)
    {
        // The tracked view is the radio button that is now checked, looked up by its id inside the
        // group.
        ClickTracker.track((View) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));

        // Each branch below fills these; the checked id must be one of the three pet tabs, or
        // fields stays null and fields[0] throws a NullPointerException.
        int[] fields = null;
        float[] floats = null;
        int[][] out = null;
        String petName = "";
        if (i == PetTabs.tab_pet_octopus)
        {
            fields = new int[]
                    {
                        DrawableIds.pet_octopus,
                        DrawableIds.pet_300_button,
                        StringRes.pet_dialog_octopus_extra_power,
                    };
            // The selected tab gets full opacity and the other two 0.3, in the order octopus,
            // crab, shark.
            floats = new float[]
                    { 1, (float)0.3, (float)0.3 };
            // Rows are {image, visibility} for the right and left selectors; 0 is View.VISIBLE, so
            // on the first tab only the left selector is hidden.
            out = new int[][]
                    {
                        { DrawableIds.pet_selector_right, 0 },
                        { DrawableIds.pet_selector_left, View.INVISIBLE }
                    };
            petName = "octopus";
        }
        else if (i == PetTabs.tab_pet_crab)
        {
            fields = new int[]
                    {
                        DrawableIds.pet_crab,
                        DrawableIds.pet_500_button,
                        StringRes.pet_dialog_crab_extra_power,
                    };
            floats = new float[]
                    { (float)0.3, 1, (float)0.3 };
            out = new int[][]
                    {
                        { DrawableIds.pet_selector_right, 0 },
                        { DrawableIds.pet_selector_left, 0 }
                    };

            petName = "crab";
        }
        else if (i == PetTabs.tab_pet_shark)
        {
            fields = new int[]
                    {
                        DrawableIds.pet_shark,
                        DrawableIds.pet_1000_button,
                        StringRes.pet_dialog_shark_extra_power,
                    };
            floats = new float[]
                    { (float)0.3, (float)0.3, 1 };
            // Mirror of the octopus case: on the last tab only the right selector is hidden.
            out = new int[][]
                    {
                        { DrawableIds.pet_selector_right, View.INVISIBLE },
                        { DrawableIds.pet_selector_left,0 },
                    };

            petName = "shark";
        }
        final PetActivity f = activity;
        f.dialogImage.setImageResource(fields[0]);
        String ownedPets = (String) ReportUtil.getSharedValue("s_p_k_own_pet", (Object) "");
        List pets = Arrays.asList(ownedPets.split(","));
        if (pets.size() > 0)
        {
            // Substring match on the raw stored string, e.g. "crab,shark" contains "shark".
            if (ownedPets.contains(petName))
            {
                // Owned pet: owned image, button disabled and its animation stopped; otherwise the
                // price image from fields[1] is shown, the button enabled and the animation
                // started.
                f.buyButton.setImageResource(DrawableIds.pet_own_button);
                f.buyButton.setEnabled(false);
                f.buyAnimator.end();
            }
            else
            {
                f.buyButton.setImageResource(fields[1]);
                f.buyButton.setEnabled(true);
                f.buyAnimator.start();
            }
        }

        f.extraPowerText.setText(fields[2]);
        f.octopusTab.setAlpha(floats[0]);
        f.crabTab.setAlpha(floats[1]);
        f.sharkTab.setAlpha(floats[2]);

        f.selectorRightView.setImageResource(out[0][0]);
        f.selectorLeftView.setImageResource(out[1][0]);

        f.selectorRightView.setVisibility(out[0][1]);
        f.selectorLeftView.setVisibility(out[1][1]);
    }
}
