/*
 * Sets up the game screen for a GameActivity: it binds the layout's views into the activity's
 * fields, resets the shared ElapsedTimer and GameBoard singletons, and subscribes the activity to
 * the view model's and board's LiveData. It then loads the level named by the launching intent.
 * getViewModel lazily fetches one GameViewModel from the activity's ViewModelStore, so the same
 * instance comes back while that store lives. Loading is posted to a Handler in both onCreate and
 * onNewIntent, so it runs after the lifecycle call returns. Each method casts this to
 * GameActivity, so a subclass of any other type fails with ClassCastException.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.game.board.ElapsedTimer;
import app.game.board.GameBoard;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.qihoo360.crazyidiom.idiombarrier.activity.GameActivity;
import com.qihoo360.crazyidiom.idiombarrier.viewmodel.GameViewModel;
import com.qihoo360.crazyidiom.idiombarrier.widget.view.HintView;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;

import java.lang.ref.WeakReference;

/**
 * 游戏Activity基类
 */
public abstract class GameBaseActivity<VM extends ViewModel> extends StatTrackingActivity {

    /**
     * Cached view model; it is null until the first getViewModel call fills it.
     */
    public VM viewModel;

    public VM getViewModel() {
        if (viewModel == null) {
            Activity activity = (GameActivity) this;
            GameViewModel.ViewModelFactory factory = new GameViewModel.ViewModelFactory(activity.getApplication());
            if (getApplication() == null) {
                throw new IllegalStateException("Your activity/fragment is not yet attached to " +
                        "Application. You can't request ViewModel before onCreate call.");
            }
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = GameViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            final String DEFAULT_KEY = "android.arch.lifecycle.ViewModelProvider.DefaultKey";
            final Class<GameViewModel> modelClass = GameViewModel.class;
            // The key has the same form ViewModelProvider uses for its default get(Class), so code
            // asking the default provider for GameViewModel gets this same instance.
            String key = DEFAULT_KEY + ":" + canonicalName;
            // A missing entry or one of another type is replaced by one the factory creates.
            ViewModel candidate = new ViewModelProvider(viewModelStore, factory).get(key, modelClass);

            // The cast is unchecked and VM is erased, so a VM type that GameViewModel does not
            // satisfy fails only where the value is used as VM.
            this.viewModel = (VM) candidate;
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(LayoutIds.activity_game);

        GameActivity activity = (GameActivity) this;
        activity.gridLayout = (GridLayout) activity.findViewById(ViewIds.gamePanel);
        activity.gridView = (GridView) activity.findViewById(ViewIds.answerPanel);
        // Back-button clicks go to the activity itself, which acts as the click listener.
        activity.findViewById(ViewIds.back).setOnClickListener(activity);
        activity.hintView = (HintView) activity.findViewById(ViewIds.hintview);
        TextView timerView = (TextView) activity.findViewById(ViewIds.timer);
        activity.progressBar = (ProgressBar) activity.findViewById(ViewIds.comboProgress);
        activity.lightImage = (ImageView) activity.findViewById(ViewIds.comboTag);
        activity.comboImage = (ImageView) activity.findViewById(ViewIds.comboCount);

        // The timer is a singleton that outlives the activity, so it holds the label weakly and is
        // reset to zero elapsed before the label is drawn.
        ElapsedTimer timer = ElapsedTimer.InstanceHolder.instance;
        timer.label = new WeakReference<>(timerView);
        timer.elapsed = 0;
        timer.updateLabel();
        // The board singleton also outlives the activity; its path, cells and combo are cleared so
        // a new screen starts empty.
        GameBoard board = GameBoard.InstanceHolder.instance;
        board.pathCells.clear();
        board.cells = null;
        board.resetCombo();
        // Setting null bumps the LiveData version, so handleRequirement receives null once it
        // starts observing and must accept it.
        board.requirementLive.setValue(null);
        // restored is only set to true here; nothing in this method sets it back to false.
        if (savedInstanceState != null) {
            board.restored = true;
        }

        ((GameViewModel) activity.getViewModel()).boardLiveData
                .observe(activity, gameBoard -> activity.applyBoardState(board, gameBoard));
        board.progressLive.observe(activity, activity::updateComboFrames);
        board.requirementLive.observe(activity, activity::handleRequirement);

        Intent intent = getIntent();
        // Posted so loadLevelData runs after onCreate returns and the observers are in place.
        new Handler().post(() -> activity.loadLevelData(intent));
    }

    /**
     * For a reused activity instance, the views and observers from onCreate stay in place and only
     * the new intent's level is loaded; the board is not reset here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GameActivity activity = (GameActivity) this;
        new Handler().post(() -> activity.loadLevelData(intent));
    }

}
