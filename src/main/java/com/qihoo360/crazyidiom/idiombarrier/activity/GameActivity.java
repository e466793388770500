/*
 * Runs one level of a grid word puzzle. loadLevelData reads the level's JSON from the first
 * download directory that holds it, parses it, and hands the result to the view model through a
 * LiveData it observes forever. applyBoardState then rebuilds the shared GameBoard singleton's
 * cell grid and answer-piece list from a BoardState. onHintUsed places the matching piece into the
 * selected cell. GameBoard and ElapsedTimer are process-wide singletons, so the lifecycle
 * callbacks pause and resume the timer and onDestroy clears the board's cells. updateComboFrames
 * animates combos, and handleRequirement moves to the done screen or shows an EnterDialog.
 */
package com.qihoo360.crazyidiom.idiombarrier.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.tracking.ClickTracker;
import ad.report.util.ReportUtil;
import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.animation.AnimatorBuilder;
import com.idiom.common.barrier.R;
import app.game.adapter.AnswerPieceAdapter;
import app.game.board.ElapsedTimer;
import app.game.board.GameBoard;
import app.level.data.Data;
import app.level.data.LevelDataResponse;
import app.level.data.LevelManager;
import app.game.listener.GameDismissListener;
import app.level.board.Item;
import app.level.board.SelectableItem;
import app.level.board.ui.BoardState;
import app.level.board.ui.ComboFrames;
import app.level.dialog.EnterDialog;
import app.idiom.effect.WordCellView;
import app.activity.GameBaseActivity;
import app.stat.Analytics;
import app.shard.dialog.ShardDialogBase;
import app.sound.SoundEffectPlayer;

import com.qihoo360.crazyidiom.idiombarrier.viewmodel.GameViewModel;
import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;
import com.qihoo360.crazyidiom.idiombarrier.widget.view.HintView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ARouter opens this activity by this path, and handleRequirement reaches GameDoneActivity the
 * same way.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/idiom_barrier/GameActivity")
public class GameActivity extends GameBaseActivity<GameViewModel> implements HintView.HintClickListener, View.OnClickListener {

    /**
     * gridLayout holds the board cells and gridView lists the answer pieces. applyBoardState and
     * setHintVisible use these views directly, so they must be bound before either runs.
     */
    public GridLayout gridLayout;
    public GridView gridView;
    public HintView hintView;

    public ProgressBar progressBar;
    public ImageView comboImage;
    public ImageView lightImage;

    /**
     * Holds the running combo countdown so a later call to updateComboFrames can cancel it before
     * starting another.
     */
    public ValueAnimator animator;

    /**
     * The click listener is attached only when showing, so hiding keeps whatever listener was set
     * before.
     */
    public void setHintVisible(boolean visible) {
        if (!visible) {
            hintView.setVisibility(View.GONE);
            return;
        }

        hintView.setVisibility(View.VISIBLE);
        hintView.setHintClickListener(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A non-null bundle means the system restored this activity, so the shared board is
        // flagged as restored.
        GameBoard board = GameBoard.InstanceHolder.instance;
        if (savedInstanceState != null) {
            board.restored = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After saving, the shared restored flag is cleared, so only onRestoreInstanceState sets
        // it again.
        GameBoard.InstanceHolder.instance.restored = false;
    }

    public void loadLevelData(Intent intent) {
        GameViewModel gameViewModel = getViewModel();
        // LEVEL defaults to 1. Level 3 looks for "level_3.json".
        int desiredLevel = intent.getIntExtra("LEVEL", 1);
        LevelManager levelManager = gameViewModel.levelParams;
        Application application = gameViewModel.application;
        MutableLiveData liveData = new MutableLiveData<>();
        String fileName = String.format(Locale.getDefault(), "level_%d.json", desiredLevel);

        // use the first directory that holds the level file
        File file = null;
        // Directories are tried in order and the loop stops at the first existing file. If none
        // matches, file keeps the last candidate and the exists check below fails.
        for (String dir : LevelManager.levelZipNames) {
            file = new File(ReportUtil.getDirectory(application, dir), fileName);
            if (file.exists()) {
                break;
            }
        }

        String json = null;
        if (file.exists()) {
            // Copies the whole file into a string in 8192-char chunks. Any IOException leaves json
            // null, which takes the placeholder path below.
            StringWriter stringWriter = new StringWriter();
            InputStreamReader inputReader = null;
            BufferedReader reader = null;
            BufferedWriter writer = null;
            try {
                inputReader = new InputStreamReader(new FileInputStream(file));
                reader = new BufferedReader(inputReader);
                writer = new BufferedWriter(stringWriter);
                char[] buffer = new char[8192];
                int read;
                while ((read = reader.read(buffer, 0, 8192)) != -1) {
                    writer.write(buffer, 0, read);
                }
                writer.flush();
                json = stringWriter.toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closes the outer wrappers first. A failure on one close skips the closes
                    // after it.
                    if (writer != null) {
                        writer.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                    if (inputReader != null) {
                        inputReader.close();
                    }
                    stringWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Object levelData;
        // Missing or empty text and parse failures both produce a Data with null content for the
        // requested level. A null parse result gives null levelData.
        if (TextUtils.isEmpty(json)) {
            levelData = new Data(null, desiredLevel);
        } else {
            try {
                LevelDataResponse response = levelManager.downloader.fromJson(json, LevelDataResponse.class);
                levelData = response != null ? response.data : null;
            } catch (Exception e) {
                e.printStackTrace();
                levelData = new Data(null, desiredLevel);
            }
        }
        // The value is set before observeForever, and LiveData delivers an existing value to a
        // forever observer at once, so the view model receives the level right away. The observer
        // is not removed in this class.
        liveData.setValue(levelData);
        gameViewModel.levelLiveData = liveData;
        liveData.observeForever(gameViewModel);
    }

    public void applyBoardState(GameBoard board, BoardState state) {
        // Finished state means there is no level left to play. Paused means the level data failed
        // to load. Both show a toast and close the activity.
        if (state == null) return;
        //no data to play
        if (state.finished) {
            ReportUtil.showToast(this, getResources().getString(R.string.complete_highest_level), 1);
            finish();
            return;
        }

        //level data could not be loaded
        if (state.paused) {
            ReportUtil.showToast(this, getResources().getString(R.string.level_data_error_message), 1);
            finish();
            return;
        }

        // Both branches show the hint view, so the score has no effect on it here.
        if (state.score > 1) {
            setHintVisible(true);
        } else {
            setHintVisible(true);
        }

        ElapsedTimer timer = ElapsedTimer.InstanceHolder.instance;
        // Each new board restarts the elapsed time at zero.
        timer.elapsed = 0;
        timer.updateLabel();

        GridLayout parentView = gridLayout;
        GridView gridView = this.gridView;
        // restored is cleared first, so the block below runs on every call. It resets the
        // requirement and combo from the new state.
        if (board.restored) {
            board.restored = false;
        }
        if (!board.restored) {
            board.requirement.init(state.score, state.hintWords.size());
            ComboFrames combo = board.progress;
            int level = state.score;
            combo.frameIndex = 0;
            combo.comboLevel = 0;
            // Combo animation is enabled only past score 10. For example, score 12 gives true and
            // score 10 gives false.
            combo.animating = level > 10;
            board.requirementLive.setValue(board.requirement);
            board.publishProgress();
        }
        // The board is square, wordLimit cells per side. With 600 px of inner width and wordLimit
        // 6, each cell is 100 px. Integer division drops any remainder.
        board.boardSize = state.wordLimit;
        board.pathCells.clear();
        parentView.removeAllViews();

        int width = parentView.getMeasuredWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
        int size = board.boardSize;
        int cellSize = width / size;
        board.cells = new WordCellView[size][size];
        // x is the column and y the row, matching state.grid[x][y] and the cells array.
        for (int x = 0; x < board.boardSize; x++) {
            for (int y = 0; y < board.boardSize; y++) {
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.columnSpec = GridLayout.spec(x, 1);
                params.rowSpec = GridLayout.spec(y, 1);
                params.width = cellSize;
                params.height = cellSize;
                Item item = state.grid[x][y];
                if (item != null) {
                    WordCellView cell = new WordCellView(parentView.getContext());
                    board.cells[x][y] = cell;
                    cell.setLayoutParams(params);
                    // Flagged items are locked cells whose text is shown in black. Other cells
                    // start empty and join pathCells as places to fill.
                    if (item.flagged) {
                        // fixed word that is shown from the start
                        cell.posX = x;
                        cell.posY = y;
                        cell.locked = true;
                        cell.wordPiece = item;
                        String text = cell.correctWord = item.label;
                        cell.textView.setText(text);
                        cell.textView.setTextColor(Color.BLACK);
                        cell.textView.setBackgroundResource(R.drawable.bg_word_fixed);
                    } else {
                        String text = item.label;
                        cell.posX = x;
                        cell.posY = y;
                        cell.correctWord = text;
                        cell.resetBackground();
                        board.pathCells.add(cell);
                    }
                    cell.setMapClickListener(board.cellClickListener);
                    parentView.addView(cell);
                } else {
                    // Empty squares get a Space, so the GridLayout keeps every row and column
                    // position.
                    Space space = new Space(parentView.getContext());
                    space.setLayoutParams(params);
                    parentView.addView(space);
                }
            }
        }

        board.answers = state.foundWords;
        // The same list is reused and handed to the adapter below. The adapter and board therefore
        // share one list of pieces in map order.
        List<SelectableItem> pieces = board.wordPieces;
        if (pieces == null) {
            board.wordPieces = new ArrayList<>();
        } else {
            pieces.clear();
        }
        board.wordPieces.addAll(state.itemsByPosition.values());
        if (board.adapter == null) {
            board.adapter = new AnswerPieceAdapter();
        }
        gridView.setAdapter(board.adapter);
        // The piece list uses one column fewer than the board width. For example, wordLimit 6
        // gives 5 columns.
        gridView.setNumColumns(state.wordLimit - 1);
        gridView.setOnItemClickListener(board.itemClickListener);
        AnswerPieceAdapter adapter = board.adapter;
        adapter.pieces = board.wordPieces;
        adapter.notifyDataSetChanged();
        // Picks the first cell to fill after the board is built.
        board.selectNextCell();
    }

    @Override
    public void onBackPressed() {
        // Logs the back action and opens the chengyu page before closing.
        Analytics.trackAction("click", "screen_back");

        ReportUtil.openChengyuPage(true);

        finish();
    }

    /**
     * accept result in sequence：
     * {@link GameBaseActivity#onActivityResult(int, int, Intent)} -> {@link GameActivity#onActivityResult(int, int, Intent)}
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1 sets the hint count to 2.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            hintView.setTimes(2);
        }
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        int id = view.getId();
        // The click sound plays for every click, before the view id is checked.
        SoundEffectPlayer.getInstance().play(8, 0);
        if (id == R.id.back) {//返回按钮
            onBackPressed();
        }
    }

    @Override
    public void onHintUsed() {
        // A hint needs a selected cell. Negative row or column means nothing is selected, and null
        // cells mean the board was torn down, as onDestroy does.
        GameBoard board = GameBoard.InstanceHolder.instance;
        int selectedX = board.selRow;
        if (selectedX < 0) {
            return;
        }
        int selectedY = board.selCol;
        if (selectedY < 0) {
            return;
        }
        WordCellView[][] cells = board.cells;
        if (cells == null || cells[selectedX][selectedY] == null) {
            return;
        }
        // Remembers the piece already in the selected cell, so it can be returned to the pool
        // below.
        Item wordPiece = cells[selectedX][selectedY].getWordPiece();

        // find the piece that belongs to the selected cell
        SelectableItem answer = null;
        for (SelectableItem piece : board.wordPieces) {
            // Piece Y targets are counted from the opposite edge to the grid's Y, so they are
            // mirrored before matching. With size 5, a piece with length 0 matches selCol 4,
            // and length 4 matches selCol 0.
            if (piece.startPos == board.selRow && board.boardSize - 1 - piece.length == board.selCol) {
                answer = piece;
                break;
            }
        }
        // Nothing happens when no piece targets the selected cell.
        if (answer == null) {
            return;
        }

        // take the piece away from the cell where it was placed before
        if (answer.selected) {
            for (int i = 0; i < board.cells.length; i++) {
                for (int j = 0; j < board.cells[0].length; j++) {
                    WordCellView cell = board.cells[i][j];
                    if (cell != null && cell.getWordPiece() == answer) {
                        int oldIndex = cell.wordIndex;
                        cell.wordPiece.flagged = false;
                        cell.wordPiece = null;
                        cell.wordIndex = -1;
                        cell.resetBackground();
                    }
                }
            }
        }
        // The piece displaced from the selected cell becomes unselected again, so it is available
        // in the list.
        if (wordPiece instanceof SelectableItem) {
            ((SelectableItem) wordPiece).selected = false;
        }
        answer.selected = true;
        // Binds the correct piece with its index in wordPieces, then refreshes the piece list to
        // show its new state.
        board.cells[board.selRow][board.selCol].bindWordPiece(answer, board.wordPieces.indexOf(answer));
        board.adapter.notifyDataSetChanged();
        // Both the row and the column through the filled cell are checked for a completed chain.
        board.resolveMatch(board.findHorizontalChain(board.selRow, board.selCol));
        board.resolveMatch(board.findVerticalChain(board.selRow, board.selCol));
        SoundEffectPlayer.getInstance().play(4, 100);
        board.selectNextCell();
    }

    /**
     * 请求视频广告,看完后增加提示次数
     */
    @Override
    public void onHintEmpty() {
        //激励视频
        AdSdk.getInstance().requestRewardVideoAd(this, "game_hint", null, new ShardDialogBase() {
            @Override
            public void onReward(AdInfo info) {
                super.onReward(info);
                hintView.setTimes(2);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // The shared timer only counts while the activity is in the foreground.
        ElapsedTimer.InstanceHolder.instance.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        ElapsedTimer.InstanceHolder.instance.start(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clean data
        GameBoard board = GameBoard.InstanceHolder.instance;
        // Drops the singleton's references to this activity's cells and resets the combo, so the
        // next game starts empty.
        board.pathCells.clear();
        board.cells = null;
        board.resetCombo();
        board.progressLive.setValue(null);
    }

    /**
     * @param frames 进行时动画更新
     */
    public final void updateComboFrames(ComboFrames frames) {
        //初始情况下一局重新开始，需去除之前的动画
        if (animator != null) {
            // Listeners are removed before cancel because cancelling an Animator also calls
            // onAnimationEnd. Without this, the old countdown would call resetCombo on the new
            // combo.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }

        // A null frame or frameIndex of zero or less hides every combo view.
        if (frames == null || frames.frameIndex <= 0) {
            lightImage.setVisibility(View.GONE);
            comboImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        lightImage.setVisibility(View.VISIBLE);
        comboImage.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        // An animating combo shows a bar filling from 0 to 100 over 5 seconds. When the bar
        // finishes, the combo is reset on the board.
        if (frames.animating) {
            progressBar.setVisibility(View.VISIBLE);
            animator = ValueAnimator.ofInt(0, 100);
            //5s
            animator.setDuration(5000);
            animator.addUpdateListener(animation -> {
                Integer value = (Integer) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    GameBoard.InstanceHolder.instance.resetCombo();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // frameIndex 1 or 2 uses the first light frame and 3 or more uses the second. The combo
        // image is frameIndex - 1, clamped to the last frame, so frameIndex 1 gives image 0.
        lightImage.setImageResource(ComboFrames.lightFrames[frames.frameIndex < 3 ? 0 : 1]);
        comboImage.setImageResource(ComboFrames.comboFrames[Math.min(frames.frameIndex - 1, ComboFrames.comboFrames.length - 1)]);

        //放大->缩小->圆回原状
        AnimatorBuilder builder = AnimatorBuilder.getInstance();
        // The combo image scales from 0 up to 3x and back to 1x in 300 ms.
        builder.play(ObjectAnimator.ofFloat(comboImage, "scaleX", 0, 3.0F, 1.0F));
        builder.with(ObjectAnimator.ofFloat(comboImage, "scaleY", 0, 3.0F, 1.0F));
        builder.duration = 300;
        builder.start();
    }

    /**
     * enter the next level if current level complete.
     */
    public final void handleRequirement(LevelClearRequirement requirement) {
        if (requirement == null) {
            return;
        }

        // A finished requirement saves the passed level and opens GameDoneActivity with the
        // requirement and combo level.
        if (requirement.isFinished()) {
            Analytics.trackAction("close", "screen_ enter");

            ReportUtil.putSharedData("PASSED_LEVEL", requirement.getLevel());

            Postcard postcard = ARouter.getInstance().build("/idiom_barrier/GameDoneActivity");
            postcard.getExtras().putParcelable("PASS_DATA", requirement);
            // COMBO_LEVEL comes from this activity's launch intent and defaults to the
            // requirement's level when absent.
            int combo = getIntent().getIntExtra("COMBO_LEVEL", requirement.getLevel());
            postcard.getExtras().putInt("COMBO_LEVEL", combo);
            postcard.withTransition(0, 0);
            postcard.navigation(this);

            // Finishes after navigating, so back from the done screen does not return to this
            // level.
            finish(); //finish GameActivity
        } else {
            // An unfinished requirement shows an EnterDialog, and its dismissal is handled by a
            // GameDismissListener bound to this activity.
            Dialog dialog = new EnterDialog(this, requirement);
            dialog.setOnDismissListener(new GameDismissListener(this));

            Analytics.trackAction("show", "screen_ reply");
            dialog.show();
        }
    }
}
