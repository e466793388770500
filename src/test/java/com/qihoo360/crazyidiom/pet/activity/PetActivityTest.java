package com.qihoo360.crazyidiom.pet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.report.util.ReportUtil;
import app.idiom.resource.DrawableIds;
import app.idiom.resource.StringRes;
import app.strength.StrengthManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PetActivityTest {

    private StrengthManager strength;

    @Before
    public void setUp() {
        ReportUtil.putSharedData("s_p_k_own_pet", "");
        StrengthManager.instance = null;
        strength = StrengthManager.getInstance();
        strength.currentStrength = 10;
        strength.maxStrength = 15;
        strength.recoverInterval = 20 * 60 * 1000L;
    }

    private PetActivity open(int coins) {
        ReportUtil.putSharedData("s_p_k_vcoin_count", coins);
        return Robolectric.buildActivity(PetActivity.class).setup().get();
    }

    @Test
    public void eachTabShowsItsPetPowerAndPrice() {
        PetActivity activity = open(0);
        assertEquals(DrawableIds.pet_octopus, shadowOf(activity.dialogImage.getDrawable()).getCreatedFromResId());
        assertEquals(DrawableIds.pet_300_button, shadowOf(activity.buyButton.getDrawable()).getCreatedFromResId());
        activity.sharkTab.setChecked(true);
        assertEquals(DrawableIds.pet_shark, shadowOf(activity.dialogImage.getDrawable()).getCreatedFromResId());
        assertEquals(DrawableIds.pet_1000_button, shadowOf(activity.buyButton.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(StringRes.pet_dialog_shark_extra_power), activity.extraPowerText.getText().toString());
    }

    @Test
    public void buyingWithEnoughCoinsSpendsThemAndRaisesStrength() {
        PetActivity activity = open(1200);
        activity.crabTab.setChecked(true);
        activity.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(700, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));
        assertEquals("crab,", ReportUtil.getSharedValue("s_p_k_own_pet", ""));
        assertEquals(11, strength.currentStrength);
        assertEquals(17, strength.maxStrength);
        assertEquals(20 * 60 * 1000L * 90 / 100, strength.recoverInterval);
        assertEquals(DrawableIds.pet_own_button, shadowOf(activity.buyButton.getDrawable()).getCreatedFromResId());
        assertFalse(activity.buyButton.isEnabled());
        // an owned pet shows as owned when the shop opens again
        activity.finish();
        PetActivity again = open(700);
        again.crabTab.setChecked(true);
        assertFalse(again.buyButton.isEnabled());
    }

    @Test
    public void tooFewCoinsShowsAToastAndBuysNothing() {
        PetActivity activity = open(299);
        activity.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您当前元宝数为299，元宝不足", ShadowToast.getTextOfLatestToast());
        assertEquals(299, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));
        assertEquals("", ReportUtil.getSharedValue("s_p_k_own_pet", ""));
        assertEquals(10, strength.currentStrength);
        assertTrue(activity.buyButton.isEnabled());
    }
}
