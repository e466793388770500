/*
 * A single board cell that shows one piece's label in a centred, auto-sizing text view and reports
 * taps along with its grid position. The constructor builds the child text view and a blank
 * background. bindWordPiece fills the cell and flags the piece when its label equals correctWord,
 * so correctWord has to be set before it is called. setSelected and resetBackground choose a
 * background from the selection state and the bound piece, and playConfirmAnimation locks the cell
 * so later selection changes leave its look alone.
 */
package app.idiom.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.device.DensityUtils;
import app.game.callback.PieceSelectListener;
import app.level.board.Item;
import app.idiom.game.level.DimenResources;
import app.res2.DrawableIds;
import app.tracking.ClickTracker;

@SuppressLint("AppCompatCustomView")
public class WordCellView extends FrameLayout implements View.OnClickListener {
    public PieceSelectListener<WordCellView> mapClickListener;
    public String correctWord;
    public Item wordPiece;
    public int wordIndex;
    public int posX;
    public int posY;
    public TextView textView;
    /**
     * Once true, setSelected stops changing the background; only playConfirmAnimation sets it.
     */
    public boolean locked = false;

    public boolean hasWordPiece(){
        return wordPiece != null;
    }

    public WordCellView(Context context) {
        super(context, null, 0);

        int pdSpace = DensityUtils.dpToPx(context, 1f);
        this.setPadding(pdSpace,pdSpace,pdSpace, pdSpace);
        textView = new AppCompatTextView(getContext());
        // The -1 values make the text view fill the cell inside the 1dp padding; the click
        // listener sits on this child, so taps reach onClick through it, not through the frame.
        this.addView(textView, new LayoutParams(-1,-1));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);

        int bottom = getResources().getDimensionPixelSize(DimenResources.word_padding_bottom);
        textView.setPadding(0,0,0, bottom);
        textView.setOnClickListener(this);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        resetBackground();
    }

    public final void resetBackground(){
        // Only the text and background change; wordPiece, wordIndex and locked are kept, so
        // hasWordPiece can still return true afterwards.
        textView.setText("");
        if(isSelected())
            textView.setBackgroundResource(DrawableIds.bg_word_blank_selected);
        else
            textView.setBackgroundResource(DrawableIds.bg_word_blank);
    }

    public void shake(){
        // With CycleInterpolator(1) the x offset follows 8·sin(2πt): right 8 px, back, left 8 px,
        // back, all within 200 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 8, 0, 0);
        animation.setInterpolator(new CycleInterpolator(1));
        animation.setDuration(200);
        this.startAnimation(animation);
    }


    public String getCorrectWord() {
        return correctWord;
    }

    public String getCurrentWord(){
        return wordPiece!=null? wordPiece.label:"";
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public Item getWordPiece() {
        return wordPiece;
    }


    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        if(mapClickListener !=null)
            mapClickListener.onPieceSelected(this, posX, posY);
    }

    public void setMapClickListener(PieceSelectListener<WordCellView> mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so isSelected, which resetBackground reads, already holds the new
        // state; a bound piece keeps the fixed background whether or not it is selected.
        super.setSelected(selected);
        if(!locked){
            if(hasWordPiece()){
                textView.setBackgroundResource(DrawableIds.bg_word_fixed);
            }else{
                resetBackground();
            }
        }
    }

    public void bindWordPiece(Item wordPiece, int wordIndex) {
        this.wordIndex = wordIndex;
        this.wordPiece = wordPiece;
        // The label is read here, so the argument must not be null; a null one throws after the
        // two fields above are already set.
        String w = wordPiece.label;
        textView.setText(w);
        textView.setTextColor(0xff9c5e0e);
        textView.setBackgroundResource(DrawableIds.bg_word_fixed);
        // flagged is only set to true here and is never cleared; a null correctWord never matches.
        boolean isPassed = this.wordPiece != null && this.wordPiece.label.equals(correctWord);
        if(isPassed)
            wordPiece.flagged = true;
    }

    public void playConfirmAnimation(ScaleAnimation animation){
        // Locking and removing the click listener stop both later background changes and taps from
        // reaching onClick.
        locked = true;
        textView.setOnClickListener(null);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(DrawableIds.bg_word_confirm);
        this.startAnimation(animation);
    }

}
