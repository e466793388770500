/*
 * Turns level data into board state for the UI. The view model observes a Data LiveData, and each
 * change rebuilds one reused BoardState and posts it on boardLiveData. Data without a
 * configuration only sets the score and a finished or paused flag. A configured level is laid out
 * on a square grid, where answer positions become selectable tiles and all other positions become
 * fixed, flagged tiles. The nested factory builds the view model with the LevelManager singleton,
 * and clearing it detaches the observer and posts null.
 */
package com.qihoo360.crazyidiom.idiombarrier.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import app.level.board.Item;
import app.level.board.SelectableItem;
import app.level.board.ui.BoardState;
import app.level.data.Data;
import app.level.data.LevelManager;
import ad.report.util.ReportUtil;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class GameViewModel extends BaseAndroidViewModel
        implements Observer {

    public final LevelManager levelParams;
    /**
     * Updated only through postValue, so posting may happen from any thread; a null value means
     * there is no board.
     */
    public final MutableLiveData<BoardState> boardLiveData;
    public LiveData<Data> levelLiveData;
    /**
     * Created on the first non-null data and reused afterwards, so every post hands out the same
     * object.
     */
    public BoardState boardState;

    public GameViewModel(
            final Application application,
            final LevelManager levelParams
    ) {
        super(application);
        this.levelParams = levelParams;
        this.boardLiveData = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // levelLiveData is assigned from outside this class; removing the observer stops onChanged
        // from running after the view model is cleared.
        if (null != levelLiveData) {
            levelLiveData.removeObserver(this);
        }
        boardLiveData.postValue(null);
    }

    @Override
    public void onChanged(Object object) {
        Data data = (Data)object;
        if (data == null) {
            boardLiveData.postValue(null);
        } else {
            if (null == boardState) {
                boardState = new BoardState();
            }
            // The level value of Data is used as the score; without a configuration, a score above
            // 6000 counts as finished and any other score as paused.
            boardState.score = data.level;
            if (data.conf == null) {
                boardState.finished = boardState.score > 6000;
                boardState.paused = !boardState.finished;
            } else {
                boardState.hintWords = data.conf.idioms;

                List<Integer> posXs = data.conf.posXs;
                List<Integer> posYs = data.conf.posYs;
                int maxX = ReportUtil.maxInt(posXs);
                int maxY = ReportUtil.maxInt(posYs);
                // The grid side is one more than the largest coordinate on either axis and is
                // never below 7: a largest x of 4 and y of 8 give 9, while 3 and 2 give 7.
                boardState.wordLimit = (Math.max(maxX, maxY) + 1);
                boardState.wordLimit = 7 < boardState.wordLimit ? boardState.wordLimit : 7;

                // foundWords is refilled with this level's idioms and the position map is emptied,
                // so neither collection keeps entries from the previous data.
                boardState.foundWords.clear();
                boardState.foundWords.addAll(data.conf.idioms);
                boardState.itemsByPosition.clear();

                int n = data.conf.words.size();
                // If the three lists differ in length, the state is posted with the refreshed
                // lists and empty map, but the grid from the previous data is left in place.
                if (data.conf.words.size() != data.conf.posXs.size() || n != data.conf.posYs.size()) {
                    boardLiveData.postValue(boardState);
                    return;
                }
                Item items[] = new Item[n];
                for (int i = 0; i < n; ++i) {
                    items[i] = new Item(
                            data.conf.words.get(i),
                            data.conf.posXs.get(i),
                            data.conf.posYs.get(i)
                    );
                }

                Item[][] initTiles = new Item[boardState.wordLimit][boardState.wordLimit];
                List<Integer> answers = data.conf.answers;
                for (int i = 0; i < n; ++i) {
                    int x = data.conf.posXs.get(i);
                    // Rows are flipped so that posY 0 lands in the last row: with side 9, posY 0
                    // gives y 8 and posY 8 gives y 0.
                    int y = boardState.wordLimit - 1 - data.conf.posYs.get(i);
                    if (x >= boardState.wordLimit || y >= boardState.wordLimit) {
                        continue;
                    }

                    // Items at indexes listed in answers become unselected, unflagged selectable
                    // tiles, keyed by their place in answers; answers [5, 2] put item 5 under key
                    // 0 and item 2 under key 1.
                    if (answers.contains(i)) {
                        items[i].flagged = false;
                        SelectableItem selectableItem = new SelectableItem(items[i]);
                        selectableItem.selected = false;
                        initTiles[x][y] = selectableItem;
                        boardState.itemsByPosition.put(answers.indexOf(i), selectableItem);
                    } else {
                        items[i].flagged = true;
                        initTiles[x][y] = items[i];
                    }
                }
                boardState.grid = initTiles;
            }
            boardLiveData.postValue(boardState);
        }
    }

    public static class ViewModelFactory extends
            ViewModelProvider.AndroidViewModelFactory {

        public final Application application;

        public ViewModelFactory(Application application) {
            super(application);
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Reflection looks up the (Application, LevelManager) constructor, so a GameViewModel
            // subclass must declare one. Any reflective failure is printed and control falls
            // through to the default factory.
            if (GameViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    return modelClass
                            .getConstructor(Application.class, LevelManager.class)
                            .newInstance(application, LevelManager.Holder.INSTANCE);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
            return super.create(modelClass);
        }
    }
}
