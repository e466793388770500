package com.qihoo360.crazyidiom.idiombarrier.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import app.level.board.SelectableItem;
import app.level.board.ui.BoardState;
import app.level.data.Data;
import app.level.data.LevelDataResponse;
import app.level.data.LevelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Level data parsed as the game screen parses it, turned into the board the screen builds. */
@RunWith(RobolectricTestRunner.class)
public class GameViewModelTest {
    static final String LEVEL = "{\"errcode\":0,\"errmsg\":\"\",\"data\":{\"lvl\":1,\"conf\":{\"id\":1,"
            + "\"idiom\":[\"画龙点睛\",\"龙飞凤舞\"],\"word\":[\"画\",\"龙\",\"点\",\"睛\",\"飞\",\"凤\",\"舞\"],"
            + "\"posx\":[0,1,2,3,1,1,1],\"posy\":[6,6,6,6,5,4,3],\"answer\":[6,2,5],\"barrier\":[]}}}";

    static BoardState board(Data data) {
        GameViewModel model = new GameViewModel.ViewModelFactory(RuntimeEnvironment.getApplication())
                .create(GameViewModel.class);
        MutableLiveData<Data> live = new MutableLiveData<>();
        live.setValue(data);
        model.levelLiveData = live;
        live.observeForever(model);
        shadowOf(Looper.getMainLooper()).idle();
        return model.boardLiveData.getValue();
    }

    @Test
    public void levelFileBecomesAFlippedGridWithAnswerPiecesInAnswerOrder() {
        Data data = LevelManager.Holder.INSTANCE.downloader.fromJson(LEVEL, LevelDataResponse.class).data;
        BoardState state = board(data);
        assertEquals(7, state.wordLimit);
        assertEquals(2, state.hintWords.size());
        // posy 6 is the top row
        assertEquals("画", state.grid[0][0].label);
        assertTrue(state.grid[0][0].flagged);
        assertEquals("舞", state.grid[1][3].label);
        assertTrue(state.grid[1][3] instanceof SelectableItem);
        assertFalse(state.grid[1][3].flagged);
        assertNull(state.grid[4][0]);
        // keyed by the place in "answer": 舞, 点, 凤
        assertEquals("舞", state.itemsByPosition.get(0).label);
        assertEquals("点", state.itemsByPosition.get(1).label);
        assertEquals("凤", state.itemsByPosition.get(2).label);
    }

    @Test
    public void missingLevelIsFinishedPastTheLastLevelElseAnError() {
        BoardState past = board(new Data(null, 6001));
        assertTrue(past.finished);
        assertFalse(past.paused);
        BoardState broken = board(new Data(null, 3));
        assertFalse(broken.finished);
        assertTrue(broken.paused);
    }
}
