/*
 * Draws a fixed row of code boxes over an EditText and paints each typed character centered in its
 * own box. The constructor reads box size, gap, count and a required box drawable from XML
 * attributes, then caps input length at the box count. onDraw hides the framework's own text by
 * drawing it in a transparent color, then draws the boxes, highlights the next empty one, and
 * draws the characters itself, so drawStrokes and drawText share the same slot geometry.
 * onTextChanged reports progress to the listener and, once every box is filled, hides the keyboard
 * and reports completion.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import vch.qfq.raise_chicken_lib.R;

/**
 * 验证码输入框
 */
public class CodeEditText extends AppCompatEditText
{
    
    /* ----------------------------------------------- properties ---------------------------------------------------- */
    
    private int                strokeHeight;
    /**
     * Width of one box in pixels; like strokeHeight it stays 0 unless its XML attribute is
     * present, because the constructor loop only visits attributes that were actually set.
     */
    private int                strokeWidth;
    /**
     * Number of boxes; it also sets the maximum input length and the length at which input counts
     * as finished.
     */
    private int                strokeLength     = 4;
    private int                strokePadding    = 20;    // 相邻两个框之间的间隙
    private Drawable           strokeBackground;
    
    /**
     * Reused scratch rect: drawStrokes uses it as the box outline and drawText as the measured
     * glyph bounds, and each overwrites it before use.
     */
    private final Rect bounds           = new Rect();
    /**
     * Color captured in onDraw before the text color is made transparent, then used by drawText to
     * paint the characters.
     */
    private       int  textColor;
    
    private       TextFinishListener textFinishListener;
    
    /* ----------------------------------------------- construction ------------------------------------------------- */
    
    public CodeEditText(Context context)
    {
        this(context, null);
    }
    
    public CodeEditText(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        
        // attrs
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        if (a != null) {
            final int n = a.getIndexCount();
            // getIndexCount covers only attributes given in XML or a style, so absent attributes
            // keep their field values (0 for height and width, 4 boxes, 20 px gap) rather than the
            // fallbacks written below.
            for (int i = 0; i < n; i++) {
                final int attr = a.getIndex(i);
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) a.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) a.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokePadding) {
                    strokePadding = (int) a.getDimension(attr, 20);
                } else if (attr == R.styleable.CodeEditText_strokeBackground) {
                    strokeBackground = a.getDrawable(attr);
                } else if (attr == R.styleable.CodeEditText_strokeLength) {
                    strokeLength = a.getInteger(attr, 4);
                }
            }
            a.recycle();
        }
        // Box drawing has no fallback drawable, so construction fails at once when the attribute
        // is missing.
        if (strokeBackground == null) {
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }
        // A LengthFilter rejects input beyond the last box, which also keeps drawText from placing
        // characters past the boxes.
        setMaxLength(strokeLength);
        // With long click off and onTextContextMenuItem returning false, the selection and paste
        // menus have no effect.
        setLongClickable(false);
        
        // default setting
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }
    
    /**
     * Replaces any existing input filters; a negative length removes all filters, so input becomes
     * unlimited.
     */
    private void setMaxLength(int maxLength)
    {
        if (maxLength >= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{});
        }
    }
    
    /* ----------------------------------------------- draw ---------------------------------------------------------- */
    
    private void drawText(Canvas canvas)
    {
        final int count = canvas.getSaveCount();
        canvas.translate(0, 0);
        final int len = getEditableText().length();
        for (int i = 0; i < len; i++) {
            final String content = String.valueOf(getEditableText().charAt(i));
            final TextPaint paint = getPaint();
            paint.setColor(textColor);
            paint.getTextBounds(content, 0, 1, bounds);
            // Horizontal center of slot i; for 60 px boxes with a 20 px gap, character 2 is
            // centered at 80 * 2 + 30 = 190, and subtracting the glyph's centerX aligns the
            // glyph's visual center there.
            final int start = (strokeWidth + strokePadding) * i + strokeWidth / 2;
            // The baseline is the canvas middle plus half the glyph height, which centers glyphs
            // vertically by their measured bounds rather than by font metrics.
            canvas.drawText(content,
                            start - bounds.centerX(),
                            canvas.getHeight() / 2 + bounds.height() / 2,
                            paint);
        }
        canvas.restoreToCount(count);
    }
    
    private void drawStrokes(Canvas canvas)
    {
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = strokeWidth;
        bounds.bottom = strokeHeight;
        // The loop pushes one save per box and accumulates translations of width plus gap, so
        // restoreToCount unwinds all of them at once back to the untranslated canvas.
        final int count1 = canvas.getSaveCount();
        canvas.save();
        for (int i = 0; i < strokeLength; i++) {
            strokeBackground.setBounds(bounds);
            // Every box is first drawn in the plain enabled state; the one at the cursor is
            // redrawn in the focused state below.
            strokeBackground.setState(new int[]{android.R.attr.state_enabled});
            strokeBackground.draw(canvas);
            final float translate = bounds.right + strokePadding;
            canvas.save();
            canvas.translate(translate, 0);
        }
        canvas.restoreToCount(count1);
        
        // draw focusing background
        canvas.translate(0, 0);
        // The next empty box has the index equal to the text length; with 60 px boxes, a 20 px gap
        // and two characters typed its left edge is 2*60 + 2*20 = 160. Once all boxes are full no
        // box is highlighted.
        final int current = Math.max(0, getEditableText().length());
        bounds.left = current * strokeWidth + current * strokePadding;
        bounds.right = bounds.left + strokeWidth;
        if (current < strokeLength) {
            strokeBackground.setState(new int[]{android.R.attr.state_focused});
            strokeBackground.setBounds(bounds);
            strokeBackground.draw(canvas);
        }
    }
    
    /**
     * super.onDraw must run while the color is transparent so the framework's text is invisible,
     * and the color is restored afterwards so getCurrentTextColor stays correct for the next
     * frame.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        // clear text before super
        textColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        // restore color
        setTextColor(textColor);
        drawStrokes(canvas);
        drawText(canvas);
    }
    
    /**
     * Keeps the parent's measurement but grows it to fit all boxes: 4 boxes of 60 px with 20 px
     * gaps need 4*60 + 3*20 = 300 px of width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        final int modeW = MeasureSpec.getMode(widthMeasureSpec);
        final int modeH = MeasureSpec.getMode(heightMeasureSpec);
        
        // correct height
        if (height < strokeHeight) {
            height = strokeHeight;
        }
        // correct width
        final int minWidth = strokeWidth * strokeLength + strokePadding * (strokeLength - 1);
        if (width < minWidth) {
            width = minWidth;
        }
        
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, modeW),
                             MeasureSpec.makeMeasureSpec(height, modeH));
    }
    
    /* ----------------------------------------------- interfaces ---------------------------------------------------- */
    
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        
        // Equality with the box count is the completion signal; the length filter keeps the text
        // from growing past it.
        if (getEditableText().length() == strokeLength) {
            hideKeyboard();
            if (textFinishListener != null) {
                textFinishListener.onInputFinished(getEditableText().toString(), strokeLength);
            }
        } else if (textFinishListener != null) {
            // Every other change, including deletions down to empty, reports the current text and
            // its length.
            textFinishListener.onInputChanged(getEditableText().toString(), getEditableText().toString().length());
        }
    }
    
    public void setOnTextFinishListener(TextFinishListener listener)
    {
        this.textFinishListener = listener;
    }
    
    /**
     * onInputFinished receives the full code together with the box count.
     */
    public interface TextFinishListener
    {
        void onInputFinished(CharSequence cs, int length);
        
        void onInputChanged(CharSequence charSequence, int length);
    }
    
    /* ----------------------------------------------- others -------------------------------------------------------- */
    
    public void hideKeyboard()
    {
        final InputMethodManager imm =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    
    /* ----------------------------------------------- unsupported --------------------------------------------------- */
    
    @Override
    public boolean onTextContextMenuItem(int id)
    {
        // Returning false without calling super leaves every context menu action unhandled, so
        // cut, copy and paste never change the text.
        return false;
    }
    
}
