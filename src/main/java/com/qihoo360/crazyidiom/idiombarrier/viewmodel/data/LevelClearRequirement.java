/*
 * Holds one level's star conditions and the result of playing it. init sets time and combo limits
 * from the level number and the idiom count, and the game records the best combo with setMaxCombo.
 * payOff then takes the finish time, scores up to three stars and decides whether the level is
 * passed. The class is Parcelable, so both the limits and the results can travel between
 * components.
 */
package com.qihoo360.crazyidiom.idiombarrier.viewmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.AppContext;
import app.device.TimeUtils;
import app.res2.StringIds;

import java.util.concurrent.TimeUnit;

public class LevelClearRequirement implements Parcelable {

    public static final Creator<LevelClearRequirement> CREATOR = new Creator<LevelClearRequirement>() {
        @Override
        public LevelClearRequirement createFromParcel(Parcel in) {
            return new LevelClearRequirement(in);
        }

        @Override
        public LevelClearRequirement[] newArray(int size) {
            return new LevelClearRequirement[size];
        }
    };

    public int level;               // 关卡
    public int starLimit;           // 星星数量目标

    public int timeLimitSec1;       // 时间限制１（秒）
    public int timeLimitSec2;       // 时间限制２（秒）
    public int comboRequirements;   // 连击数限制
    public boolean justFinish;      // 是否是新手引导关，１休闲关，　了解游戏玩法


    public long finishTimeSec;          // 完成所用时间
    public boolean isFinished = false;  // 是否完成
    public boolean mPassed = false;     // 是否通关过
    public int starCount = 0;           // 得到的星数
    public int maxComboCount;           // 最大连击数.

    public LevelClearRequirement() {
    }

    /**
     * Clears only the results; the limits and justFinish are left for init to overwrite.
     */
    private void reset() {
        isFinished = false;
        finishTimeSec = 0;
        mPassed = false;
        starCount = 0;
        maxComboCount = 0;
    }

    /**
     * 按关卡和成语数量设置过关条件
     */
    public void init(int level, int count) {
        reset();

        this.level = level;
        // A level of 0 or less matches no branch, so the limits and justFinish from the previous
        // init stay in place. Level 30 with 5 idioms gives limits of 65 and 45 seconds and
        // ceil(1.5) = 2 combos; level 400 with 5 idioms gives 55 and 35 seconds and ceil(2.5) - 1
        // = 2 combos.
        if (level >= 1 && level <= 10) {
            justFinish = true;
            timeLimitSec1 = 15 * count;
            timeLimitSec2 = 10 * count;
            comboRequirements = 0;
            starLimit = 1;
        } else if (level > 10 && level <= 20) {
            justFinish = false;
            timeLimitSec1 = 15 * count;
            timeLimitSec2 = 10 * count;
            comboRequirements = 2;
            starLimit = 1;
        } else if (level > 20 && level <= 50) {
            justFinish = false;
            timeLimitSec1 = 13 * count;
            timeLimitSec2 = 9 * count;
            comboRequirements = (int)Math.ceil(count * 0.3);
            starLimit = 1;
        } else if (level > 50 && level <= 100) {
            justFinish = false;
            timeLimitSec1 = 13 * count;
            timeLimitSec2 = 8 * count;
            comboRequirements = (int)Math.ceil(count * 0.3);
            starLimit = 1;
        } else if (level > 100 && level <= 300) {
            justFinish = false;
            timeLimitSec1 = 11 * count;
            timeLimitSec2 = 8 * count;
            comboRequirements = (int)Math.ceil(count * 0.4);
            starLimit = 1;
        } else if (level > 300) {
            justFinish = false;
            timeLimitSec1 = 11 * count;
            timeLimitSec2 = 7 * count;
            comboRequirements = (int)Math.ceil(count * 0.5) - 1 ;
            starLimit = 1;
        }
    }

    public int getStarLimit() {
        return starLimit;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLimitFinish(int index) {
        // When justFinish is set, star slots 0 to 2 map to finishing, the first time limit and the
        // second time limit. Otherwise they map to the first time limit, the second time limit and
        // the combo target. Any index past these conditions counts as met, and a time check passes
        // when the finish time is at most the limit.
        index = justFinish ? index : index + 1;
        if (index == 0) {
            return isFinished;
        } else if (index == 1) {
            return finishTimeSec <= timeLimitSec1 ? true : false;
        } else if (index == 2) {
            return finishTimeSec <= timeLimitSec2 ? true : false;
        } else if (index == 3) {
            return maxComboCount >= comboRequirements ? true : false;
        } else {
            return true;
        }
    }

    public String getLimitString(int index) {
        // Applies the same slot shift as isLimitFinish, so each label lines up with the star it
        // describes.
        index = justFinish ? index : index + 1;
        switch(index) {
            case 0:
                return AppContext.getString(StringIds.idiom_just_finish);
            case 1: {
                String timeLimitStr = TimeUtils.formatDuration(timeLimitSec1, TimeUnit.SECONDS);
                return String.format(AppContext.getString(StringIds.idiom_time_limit), timeLimitStr);
            }
            case 2: {
                String timeLimitStr = TimeUtils.formatDuration(timeLimitSec2, TimeUnit.SECONDS);
                return String.format(AppContext.getString(StringIds.idiom_time_limit), timeLimitStr);
            }
            case 3:
                return String.format(AppContext.getString(StringIds.idiom_combo_limit), comboRequirements);
            default:
                return "";
        }
    }

    public int getStarCount() {
        return starCount;
    }

    public boolean isPassed() {
        return mPassed;
    }

    /**
     * 结余完成
     */
    public boolean payOff(int finishTime) {
        isFinished = true;
        finishTimeSec = finishTime;
        starCount = 0;

        // With limits of 65 and 45 seconds and 2 combos, a finish in 50 seconds with a best combo
        // of 3 meets the first limit and the combo target but not the second limit, giving 2
        // stars. setMaxCombo has to run before this call for the combo star to count.
        for ( int i = 0; i < 3; ++i) {
            if (isLimitFinish(i)) {
                ++starCount;
            }
        }

        // Every branch of init sets starLimit to 1, and on a justFinish level the finish slot is
        // already met by this method, so such a level always passes here.
        mPassed = starCount >= starLimit ? true : false;
        return mPassed;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public long getFinishTimeSec() {
        return finishTimeSec;
    }

    public void setMaxCombo(int count) {
        this.maxComboCount = count;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    public LevelClearRequirement(Parcel in) {
        level = in.readInt();
        comboRequirements = in.readInt();
        justFinish = in.readByte() != 0;
        timeLimitSec1 = in.readInt();
        timeLimitSec2 = in.readInt();

        finishTimeSec = in.readLong();
        isFinished = in.readByte() != 0;
        mPassed = in.readByte() != 0;
        maxComboCount = in.readInt();
        starCount = in.readInt();
        starLimit = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(comboRequirements);
        dest.writeByte((byte) (justFinish ? 1 : 0));
        dest.writeInt(timeLimitSec1);
        dest.writeInt(timeLimitSec2);

        dest.writeLong(finishTimeSec);
        dest.writeByte((byte) (isFinished ? 1 : 0));
        dest.writeByte((byte) (mPassed ? 1 : 0));
        dest.writeInt(maxComboCount);
        dest.writeInt(starCount);
        dest.writeInt(starLimit);
    }

}
