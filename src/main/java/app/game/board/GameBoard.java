/*
 * Holds the state of one idiom-fill board and runs its play loop: tapping a grid cell selects it
 * and frees any piece it held, and tapping a listed piece places it in the selected cell. After
 * each placement the vertical and horizontal four-cell chains through that cell are found from the
 * solution words and judged by the placed pieces' flags, then shaken with the combo reset or
 * animated with the combo raised. selectNextCell moves the selection along pathCells and, once
 * none is left, stops ElapsedTimer and publishes the requirement through LiveData.
 */
package app.game.board;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;

import app.shard.event.ShardCountEvent;
import app.sound.SoundEffectPlayer;
import app.res2.DrawableIds;
import app.game.adapter.AnswerPieceAdapter;
import app.game.callback.PieceSelectListener;
import app.level.board.Item;
import app.level.board.SelectableItem;
import app.level.board.ui.ComboFrames;
import app.idiom.effect.WordCellView;

import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;

import android.arch.lifecycle.MutableLiveData;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GameBoard {
  /**
   * Both LiveData fields republish the same mutable objects each time, so observers read current
   * fields rather than a snapshot.
   */
  public final MutableLiveData<ComboFrames> progressLive = new MutableLiveData<>();
  public final ComboFrames progress = new ComboFrames();
  public final MutableLiveData<LevelClearRequirement> requirementLive = new MutableLiveData<>();
  public final LevelClearRequirement requirement = new LevelClearRequirement();

  public WordCellView[][] cells;
  public List<String> answers;
  public List<SelectableItem> wordPieces;
  public int boardSize = 7;

  /**
   * A locked cell ignores taps. Otherwise the old selection is cleared and this cell selected; a
   * piece it held loses its flag, leaves the cell and is marked unselected, so the adapter shows
   * it again.
   */
  public final PieceSelectListener<WordCellView> cellClickListener = (cell, posX, posY) -> {
    if (cell.locked) return;

    SoundEffectPlayer.getInstance().play(6, 0);
    if (this.selRow >= 0 && this.selCol >= 0 && cells[this.selRow][this.selCol] != null) {
      cells[this.selRow][this.selCol].setSelected(false);
    }
    cell.setSelected(true);

    this.selRow = posX;
    this.selCol = posY;
    Item wordPiece = cell.getWordPiece();
    if (wordPiece instanceof SelectableItem) {
      cell.wordPiece.flagged = false;
      cell.wordPiece = null;
      cell.wordIndex = -1;
      cell.resetBackground();
      ((SelectableItem) wordPiece).selected = false;
      this.adapter.notifyDataSetChanged();
    }
  };

  /**
   * -1 means no cell is selected; callers test these before indexing cells.
   */
  public int selRow = -1;
  public int selCol = -1;
  public AnswerPieceAdapter adapter;
  public boolean finished = false;
  public boolean restored;

  /**
   * A piece already placed is ignored; otherwise it fills the selected cell and any piece it
   * replaces is freed. The chain results are OR-ed: exactly 1 (a wrong chain, nothing correct)
   * keeps the selection, while 0, 2 or 3 move on and only 2 or 3 raise the combo. A wrong vertical
   * chain (1) with a correct horizontal one (2) gives 3, so the combo rises to 1 right after
   * resolveMatch reset it.
   */
  public final AdapterView.OnItemClickListener itemClickListener =
      (parent, view, position, id) -> {
        if (cells == null) return;

        SoundEffectPlayer.getInstance().play(2, 0);
        if (selRow >= 0 && selCol >= 0 && cells[selRow][selCol] != null) {
          WordCellView cell = cells[selRow][selCol];
          Item pieceInfo = cell.getWordPiece();
          SelectableItem clickPiece =
              adapter.pieces != null ? adapter.pieces.get(position) : null;
          if (clickPiece.selected) return;

          clickPiece.selected = true;
          cells[selRow][selCol].bindWordPiece(clickPiece, position);
          if (pieceInfo instanceof SelectableItem) {
            ((SelectableItem) pieceInfo).flagged = false;
            ((SelectableItem) pieceInfo).selected = false;
          }
          adapter.notifyDataSetChanged();

          int bitMask = resolveMatch(findVerticalChain(selRow, selCol));
          if ((bitMask |= resolveMatch(findHorizontalChain(selRow, selCol))) == 1) {
            return;
          }
          if ((bitMask & 2) == 2) {
            increaseCombo();
            SoundEffectPlayer.getInstance().play(4, 100);
          }
          selectNextCell();
        }
      };

  public final List<WordCellView> pathCells = new ArrayList<>();

  private GameBoard() {}

  public final void selectNextCell() {
    if (selRow >= 0 && selCol >= 0 && cells[selRow][selCol] != null) {
      cells[selRow][selCol].setSelected(false);
    }
    // Prefer the first empty cell, then the first cell holding a wrong piece.
    selRow = -1;
    for (WordCellView cell : pathCells) {
      if (!cell.hasWordPiece()) {
        selRow = cell.getPosX();
        selCol = cell.getPosY();
        break;
      }
    }
    if (selRow < 0) {
      for (WordCellView cell : pathCells) {
        if (cell.wordPiece == null || !cell.wordPiece.label.equals(cell.correctWord)) {
          selRow = cell.getPosX();
          selCol = cell.getPosY();
          break;
        }
      }
    }

    // No empty or wrong cell is left, so the level is done: the requirement gets the best combo
    // and the elapsed seconds, a ShardCountEvent carries its level, and the requirement is
    // published 500 ms later.
    if (selRow < 0) {
      if (finished) return;

      SoundEffectPlayer.getInstance().play(3, 100);

      requirement.setMaxCombo(progress.comboLevel);
      requirement.payOff(ElapsedTimer.InstanceHolder.instance.stop());
      EventBus.getDefault().post(new ShardCountEvent(requirement.getLevel()));
      new Handler().postDelayed(this::publishRequirement, 500L);
    } else cells[selRow][selCol].setSelected(true);
  }

  public final void publishProgress() {
    progressLive.setValue(this.progress);
  }

  public final void publishRequirement() {
    this.requirementLive.setValue(requirement);
  }

  /**
   * Only frameIndex, the running combo, returns to zero; comboLevel keeps the best reached.
   */
  public void resetCombo() {
    progress.frameIndex = 0;
    publishProgress();
  }

  public final void increaseCombo() {
    // Pre-increment, so combo 2 becomes 3 and comboLevel rises to 3 if it was lower.
    progress.comboLevel = Math.max(progress.comboLevel, ++progress.frameIndex);
    if (requirement != null) requirement.setMaxCombo(progress.comboLevel);
    publishProgress();
  }

  /**
   * placeY is the row and placeX the column. preY counts filled cells directly above, at most 3,
   * and nextY adds those directly below, at most 3, so nextY is 0 to 6.
   */
  public List<WordCellView> findVerticalChain(int placeY, int placeX) {
    if (cells[placeY][placeX] == null) return null;

    List<WordCellView> chain = new ArrayList<>(4);
    int preY = 0, nextY = 0;
    for (int i = 1; i < 4; i++) {
      int y = placeY - i;
      if (y < 0) break;

      if (cells[y][placeX] != null && cells[y][placeX].hasWordPiece()) ++preY;
      else break;
    }
    nextY = preY;
    for (int i = 1; i < 4; i++) {
      int y = placeY + i;
      if (y >= boardSize) break;

      if (cells[y][placeX] != null && cells[y][placeX].hasWordPiece()) ++nextY;
      else break;
    }

    // Exactly three neighbours make a run of four, taken whole without checking answers: with preY
    // 1 it spans rows placeY-1 to placeY+2.
    if (nextY == 3) {
      for (int offset = 0; offset < 4; offset++) {
        chain.add(cells[placeY + offset - preY][placeX]);
      }
    } else if (nextY >= 3) {
      int padStart = preY > 3 ? 3 : preY;
      int pad = nextY > 6 ? (nextY - padStart < 3 ? nextY - padStart : 3) : nextY - padStart;

      while (padStart >= 0) {
        StringBuffer word = new StringBuffer();
        for (int offset = 0; offset < padStart; offset++) {
          String cellWord = cells[placeY - padStart + offset][placeX].getCorrectWord();
          word.append(cellWord);
        }
        word.append(cells[placeY][placeX].getCorrectWord());
        // Cells after the placed one are limited to what the window still needs and to pad, the
        // filled count below.
        int trailing = 3 - padStart <= pad ? 3 - padStart : pad;
        for (int offset = 1; offset <= trailing; offset++) {
          String cellWord = cells[placeY + offset][placeX].getCorrectWord();
          word.append(cellWord);
        }

        boolean contains = false;
        for (String id : answers) {
          if (id.equals(word.toString())) {
            contains = true;
            break;
          }
        }

        if (contains) {
          for (int offset = 0; offset < 4; offset++) {
            WordCellView cell = cells[placeY - padStart + offset][placeX];
            if (!chain.contains(cell)) chain.add(cells[placeY - padStart + offset][placeX]);
          }
        }
        --padStart;
      }
    }
    return chain.size() != 0 ? chain : null;
  }

  // Returns 0 for no chain, 1 for a wrong chain and 2 for a correct one.
  public int resolveMatch(List<WordCellView> chain) {
    if (chain == null) return 0;

    // A chain is correct only when every cell's piece has flagged set; one unflagged piece makes
    // it wrong.
    boolean matched = true;
    for (WordCellView cell : chain) {
      matched &= cell.getWordPiece().flagged;
    }
    // Every cell shakes, and unlocked cells also get the error text colour and, when selected, the
    // error background; the running combo then resets.
    if (!matched) {
      SoundEffectPlayer.getInstance().play(5, 100);
      for (WordCellView cell : chain) {
        if (!cell.locked) {
          cell.textView.setTextColor(0xFFDB3800);
          if (cell.isSelected()) cell.textView.setBackgroundResource(DrawableIds.bg_word_error);
          cell.shake();
        }
        cell.shake();
      }
      resetCombo();
      return 1;
    }
    int iter = 0;
    // Each cell grows to 110% around its centre over 200 ms and reverses once, with starts
    // staggered 60 ms apart, so the fourth cell begins at 180 ms.
    for (WordCellView cell : chain) {
      ScaleAnimation anim =
          new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
      anim.setDuration(200L);
      anim.setInterpolator(new AccelerateDecelerateInterpolator());
      anim.setRepeatMode(2);
      anim.setRepeatCount(1);

      cell.postDelayed(() -> cell.playConfirmAnimation(anim), iter++ * 60);
    }
    return 2;
  }

  /**
   * Mirrors findVerticalChain along the row: posY is the row, posX the column, with preX and nextX
   * counting the same way.
   */
  public List<WordCellView> findHorizontalChain(int posY, int posX) {
    if (cells[posY][posX] == null) return null;

    List<WordCellView> chain = new ArrayList<>(8);
    int preX = 0, nextX = 0;
    for (int i = 1; i < 4; i++) {
      int x = posX - i;
      if (x < 0) break;

      if (cells[posY][x] != null && cells[posY][x].hasWordPiece()) ++preX;
      else break;
    }
    nextX = preX;
    for (int i = 1; i < 4; i++) {
      int x = posX + i;
      if (x >= boardSize) break;

      if (cells[posY][x] != null && cells[posY][x].hasWordPiece()) ++nextX;
      else break;
    }

    if (nextX == 3) {
      for (int i = 0; i < 4; i++) {
        chain.add(cells[posY][posX + i - preX]);
      }
    } else if (nextX >= 3) {
      int posA = preX > 3 ? 3 : preX;
      int fill = nextX > 6 ? nextX - posA < 3 ? nextX - posA : 3 : nextX - posA;

      while (posA >= 0) {
        StringBuffer word = new StringBuffer();
        for (int i = 0; i < posA; i++) {
          String test = cells[posY][posX - posA + i].getCorrectWord();
          word.append(test);
        }
        word.append(cells[posY][posX].getCorrectWord());
        int posB = 3 - posA <= fill ? 3 - posA : fill;

        for (int i = 1; i <= posB; i++) {
          String test = cells[posY][posX + i].getCorrectWord();
          word.append(test);
        }
        boolean contains = false;
        for (String k : answers) {
          if (k.equals(word.toString())) {
            contains = true;
            break;
          }
        }
        if (contains) {
          for (int i = 0; i < 4; i++) {
            WordCellView cell = cells[posY][posX - posA + i];
            if (!chain.contains(cell)) chain.add(cells[posY][posX - posA + i]);
          }
        }
        --posA;
      }
    }
    return chain.size() != 0 ? chain : null;
  }

  public static class InstanceHolder {
    public static final GameBoard instance = new GameBoard();
  }
}
