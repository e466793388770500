/*
 * Runs the pet shop screen, where three pets are bought with coins stored under
 * "s_p_k_vcoin_count". onCreate binds the views, reads the comma-separated list of owned pets,
 * starts a pulsing animation on the buy button and attaches a PetTabListener to the tab group. The
 * buy click picks the price from whichever tab is checked, charges it through buyPet and raises
 * strength via StrengthManager. buyPet changes the stored values and the button state, so it
 * depends on the views and buyAnimator that onCreate sets up.
 */
package com.qihoo360.crazyidiom.pet.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import ad.report.util.ReportUtil;
import app.activity.StatTrackingActivity;
import app.animation.AnimatorBuilder;
import app.idiom.resource.AnimResources;
import app.idiom.resource.DrawableIds;
import app.idiom.resource.LayoutResources;
import app.idiom.resource.PetTabs;
import app.pet.listener.PetTabListener;
import app.stat.Analytics;
import app.strength.CoinManagerHolder;
import app.strength.StrengthManager;

import java.util.Arrays;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/pet/PetActivity")
public class PetActivity extends StatTrackingActivity {

    public ImageView selectorLeftView, selectorRightView;
    public ImageView dialogImage;
    public TextView extraPowerText;
    public ImageView buyButton;
    public RadioButton octopusTab, crabTab, sharkTab;
    /**
     * Pet names separated by commas, newest first, for example "crab,octopus,"; ownership is
     * tested with String.contains.
     */
    public String ownedPets;
    public AnimatorSet buyAnimator;


    @Override
    public void onBackPressed() {
        // Finishing and then playing the zoom-exit transition matches what the close button does,
        // so both ways out animate alike.
        super.onBackPressed();
        finish();
        overridePendingTransition(AnimResources.zoom_exit_in, AnimResources.zoom_exit_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.activity_pet);
        overridePendingTransition(AnimResources.zoom_enter_in, AnimResources.zoom_enter_out);
        buyButton = (ImageView) findViewById(PetTabs.pet_dialog_buy);
        RadioGroup tabs = (RadioGroup) findViewById(PetTabs.tab_layout);
        octopusTab = (RadioButton) findViewById(PetTabs.tab_pet_octopus);
        crabTab = (RadioButton) findViewById(PetTabs.tab_pet_crab);
        sharkTab = (RadioButton) findViewById(PetTabs.tab_pet_shark);
        // Checked before the listener is attached, so no change callback fires here; the manual
        // onCheckedChanged call below shows the first tab's content instead.
        octopusTab.setChecked(true);

        dialogImage = (ImageView) findViewById(PetTabs.pet_dialog_image);
        extraPowerText = (TextView) findViewById(PetTabs.pet_dialog_extra_power);

        selectorRightView = (ImageView) findViewById(PetTabs.pet_selector_right);
        selectorLeftView = (ImageView) findViewById(PetTabs.pet_selector_left);
        ImageView closeButton = (ImageView) findViewById(PetTabs.pet_dialog_close);

        ownedPets = (String) ReportUtil.getSharedValue("s_p_k_own_pet", "");


        AnimatorBuilder builder = AnimatorBuilder.getInstance();
        // Both axes scale from 0.8 to 1.0 and back together, giving a 2000 ms pulse that is ended
        // once a pet is owned.
        builder.play(ObjectAnimator.ofFloat(buyButton, "scaleX", 0.8f, 1.0f, 0.8f));
        builder.repeatCount = -1;
        builder.with(ObjectAnimator.ofFloat(buyButton, "scaleY", 0.8f, 1.0f, 0.8f));
        builder.repeatCount = -1;
        builder.totalDuration = 2000;
        buyAnimator = builder.start();

        // split returns at least one element even for an empty string, so this block always runs
        // and sets the button for the octopus, the tab checked above.
        if (Arrays.asList(ownedPets.split(",")).size() > 0) {
            if (ownedPets.contains("octopus")) {
                buyButton.setImageResource(DrawableIds.pet_own_button);
                buyButton.setEnabled(false);
                buyAnimator.end();
            } else {
                buyButton.setImageResource(DrawableIds.pet_300_button);
                buyButton.setEnabled(true);
                buyAnimator.start();
            }
        }

        PetTabListener petTabListener = new PetTabListener(this);
        tabs.setOnCheckedChangeListener(petTabListener);
        petTabListener.onCheckedChanged(tabs, tabs.getCheckedRadioButtonId());
        buyButton.setOnClickListener(view -> {

            CoinManagerHolder.getInstance();
            // Read fresh on every tap; buyPet reads the stored count again when it deducts.
            int coin = (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0);
            if (octopusTab.isChecked()) {
                Analytics.trackActionType("pet_buy_1", "pet");
                // Each tier logs pet_buy_N on every tap but pet_success_N only when affordable.
                // Example: 450 coins buys the octopus, leaving 150, but shows the shortage toast
                // on the crab tab.
                if (coin >= 300) {
                    Analytics.trackActionType("pet_success_1", "pet");
                    buyPet(300,"octopus");
                    // The octopus adds 1 strength and 1 max strength; the crab adds 1 and 2 and
                    // cuts the recover interval by 10; the shark adds 3 and 5 and cuts it by 30.
                    StrengthManager.getInstance().changeStrength(1, true);
                    StrengthManager.getInstance().changeMaxStrength(1);
                } else {
                    Toast.makeText(PetActivity.this, "您当前元宝数为" + coin + "，元宝不足", Toast.LENGTH_SHORT).show();
                }
            } else if (crabTab.isChecked()) {
                Analytics.trackActionType("pet_buy_2", "pet");
                if (coin >= 500) {
                    Analytics.trackActionType("pet_success_2", "pet");
                    buyPet(500,"crab");
                    StrengthManager.getInstance().changeStrength(1, true);
                    StrengthManager.getInstance().changeMaxStrength(2);
                    StrengthManager.getInstance().reduceRecoverInterval(10);
                } else {
                    Toast.makeText(PetActivity.this, "您当前元宝数为" + coin + "，元宝不足", Toast.LENGTH_SHORT).show();
                }
            } else if (sharkTab.isChecked()) {
                Analytics.trackActionType("pet_buy_3", "pet");
                if (coin >= 1000) {
                    Analytics.trackActionType("pet_success_3", "pet");
                    buyPet(1000,"shark");
                    StrengthManager.getInstance().changeStrength(3, true);
                    StrengthManager.getInstance().changeMaxStrength(5);
                    StrengthManager.getInstance().reduceRecoverInterval(30);
                } else {
                    Toast.makeText(PetActivity.this, "您当前元宝数为" + coin + "，元宝不足", Toast.LENGTH_SHORT).show();
                }
            }
        });
        closeButton.setOnClickListener(view -> {
            finish();
            overridePendingTransition(AnimResources.zoom_exit_in, AnimResources.zoom_exit_out);
        });

    }


    /**
     * Deducts cost from the stored coin count, skipped when cost is not positive. Then prepends
     * the pet to ownedPets, stores the list, shows the owned image, disables the button and stops
     * the pulse. Example: "" becomes "octopus," and then "crab,octopus,".
     */
    public final void buyPet(int cost, String pet) {

        CoinManagerHolder.getInstance();
        if (cost > 0) {
            ReportUtil.putSharedValue("s_p_k_vcoin_count",
                    (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0) - cost);
        }

        ownedPets = new StringBuilder().append(pet).append(",").append(ownedPets).toString();
        ReportUtil.putSharedValue("s_p_k_own_pet", ownedPets);
        buyButton.setImageResource(DrawableIds.pet_own_button);
        buyButton.setEnabled(false);
        buyAnimator.end();

    }

}
