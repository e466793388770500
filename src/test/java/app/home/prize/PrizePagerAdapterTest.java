package app.home.prize;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.shard.model.ShardPrize;

import com.qihoo360.crazyidiom.homepage.view.PrizeItemView;

import modules.idiom.base.home.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrizePagerAdapterTest {

    @Test
    public void pagesFourTilesFoundByNameWithTheirShardProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ShardPrize> prizes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ShardPrize prize = new ShardPrize();
            prize.shardName = "prize" + i;
            prize.needShardCount = 5;
            prize.currentShardCount = new BigDecimal(i);
            prizes.add(prize);
        }
        PrizePagerAdapter adapter = new PrizePagerAdapter(prizes);
        FrameLayout container = new FrameLayout(activity);
        assertEquals(2, adapter.getCount());

        View first = (View) adapter.instantiateItem(container, 0);
        PrizeItemView third = first.findViewById(ViewIds.item3);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals("2/5", ((TextView) third.findViewById(ViewIds.tv_count)).getText().toString());
        ProgressBar bar = third.findViewById(ViewIds.pb_count);
        assertEquals(500, bar.getMax());
        assertEquals(200, bar.getProgress());

        View second = (View) adapter.instantiateItem(container, 1);
        assertEquals(View.VISIBLE, second.findViewById(ViewIds.item1).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(ViewIds.item2).getVisibility());
    }
}
